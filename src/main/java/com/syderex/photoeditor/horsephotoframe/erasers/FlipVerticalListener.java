/*
 * Click handler that flips the crop screen's image upside down and shows the flipped copy in the
 * crop view.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
	final Studyclass28 activity;

	FlipVerticalListener(Studyclass28 owner) {
		activity=owner;
		}

	@Override
	public void onClick(View view) {
		Matrix matrix = new Matrix();

		// A y scale of -1 mirrors across the horizontal axis; the new bitmap replaces the field,
		// so later flips and the crop act on it.
		matrix.preScale(1, -1);
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
				activity.bitmap.getHeight(), matrix, true);
		activity.cropView.setImageBitmap(activity.bitmap);
	}
}
