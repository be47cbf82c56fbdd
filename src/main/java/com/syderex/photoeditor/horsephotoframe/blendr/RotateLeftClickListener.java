/*
 * Turns Studyclass11's working bitmap a quarter turn and shows it; each click replaces
 * activity.bitmap with the rotated copy, so turns accumulate.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftClickListener implements View.OnClickListener {
    final Studyclass11 activity;

    RotateLeftClickListener(Studyclass11 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // 270 degrees clockwise equals 90 counterclockwise; createBitmap sizes the output to the
        // rotated bounds, so a 400x300 picture becomes 300x400.
        matrix.postRotate(270.0F);
        this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
        this.activity.imageView.setImageBitmap(this.activity.bitmap);

    }

}
