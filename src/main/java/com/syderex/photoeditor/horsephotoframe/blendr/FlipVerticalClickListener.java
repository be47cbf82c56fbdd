/*
 * Flips the Studyclass11 image upside down on each click, stores the new bitmap back in the
 * activity and shows it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {

    final Studyclass11 activity;

    FlipVerticalClickListener(Studyclass11 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // A y-scale of -1 mirrors rows top to bottom, while the width and height stay those of the
        // source bitmap.
        matrix.preScale(1.0f, -1.0f);
        // Each click replaces bitmap, so two clicks give back the original orientation.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
