/*
 * Rotate screen button handler that replaces the owner's bitmap with a rotated copy and shows it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Each click rotates bitmap a further 90 degrees clockwise.
 */
class RotateClickListener implements View.OnClickListener {
    final Studyclass11 owner;

    RotateClickListener(Studyclass11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        // Rotating by 90 through the matrix swaps the sides, e.g. 800x600 becomes 600x800;
        // filtering is on, and four clicks bring back the first orientation.
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.imageView.setImageBitmap(owner.bitmap);
    }
}
