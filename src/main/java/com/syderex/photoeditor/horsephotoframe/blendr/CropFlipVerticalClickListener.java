/*
 * Mirrors Studyclass18's working bitmap top to bottom and shows it; each click replaces
 * activity.bitmap, so two clicks bring back the starting orientation.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class CropFlipVerticalClickListener implements View.OnClickListener {
    final Studyclass18 activity;

    CropFlipVerticalClickListener(Studyclass18 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors across the horizontal axis; createBitmap shifts the result back
        // into positive coordinates, so a 400x300 picture stays 400x300.
        matrix.preScale(1.0F, -1.0F);
        this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
        this.activity.imageView.setImageBitmap(this.activity.bitmap);
    }
}
