/*
 * Posted to the UI thread from onCreate, it shows the current bitmap and sizes the canvas to that
 * bitmap's pixels.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.annotation.SuppressLint;

class ImageFitRunnable implements Runnable {
	final Studyclass31 activity;

	ImageFitRunnable(Studyclass31 activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		activity.imageView.setImageBitmap(Studyclass31.currentBitmap);
		// The canvas matches the bitmap size, so captureCanvas later snapshots exactly the image
		// area.
		activity.canvasLayout.getLayoutParams().width = Studyclass31.currentBitmap
				.getWidth();
		activity.canvasLayout.getLayoutParams().height = Studyclass31.currentBitmap
				.getHeight();

		// Shrinks the canvas on screen to 90 percent without changing its layout size.
		activity.canvasLayout.setScaleX(0.9f);
		activity.canvasLayout.setScaleY(0.9f);

	}
}
