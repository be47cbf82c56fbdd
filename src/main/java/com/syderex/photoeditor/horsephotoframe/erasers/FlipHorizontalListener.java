package com.syderex.photoeditor.horsephotoframe.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
	final Studyclass28 activity;

	FlipHorizontalListener(Studyclass28 owner) {
		activity = owner;
	}

	@Override
	public void onClick(View view) {
		Matrix matrix = new Matrix();

		// A -1 x-scale mirrors the image left to right; the crop view is reset with the result.
		matrix.preScale(-1, 1);
		// With the matrix, createBitmap returns a new mirrored bitmap of the same size.
		// activity.bitmap is replaced by it.
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
				activity.bitmap.getHeight(), matrix, true);
		activity.cropView.setImageBitmap(activity.bitmap);
	}
}
