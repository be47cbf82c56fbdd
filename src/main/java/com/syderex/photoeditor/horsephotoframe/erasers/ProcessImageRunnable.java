package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class ProcessImageRunnable implements Runnable {
	final Studyclass31 activity;

	private final Bitmap source;
	private final Bitmap[] results;
	private final int radius;
	private final ProgressDialog dialog;

	ProcessImageRunnable(Studyclass31 ProcessImageRunnable, final Bitmap[] actualImage,
			final Bitmap image, final int Intencity,
			final ProgressDialog dialog) {
		this.activity = ProcessImageRunnable;
		this.results = actualImage;
		this.source = image;
		this.radius = Intencity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// Runs off the UI thread. The result may be null on failure, and it is handed over through
		// the shared array.
		results[0] = activity.buildEraserBitmap(source, radius);
		dialog.dismiss();
	}
}
