/*
 * Worker-thread job that builds the smoothed bitmap, stores it in a shared one-slot array and
 * dismisses the progress dialog.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class ProcessImageRunnable implements Runnable {
	final Studyclass31 activity;

	private final Bitmap source;
	private final Bitmap[] results;
	private final int radius;
	private final ProgressDialog dialog;

	ProcessImageRunnable(Studyclass31 activity, final Bitmap[] results,
			final Bitmap source, final int radius,
			final ProgressDialog dialog) {
		this.activity = activity;
		this.results = results;
		this.source = source;
		this.radius = radius;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// The result must be written before dismiss, because the dismiss listener reads
		// results[0]; a null result means the build failed.
		results[0] = activity.buildEraserBitmap(source, radius);
		dialog.dismiss();
	}
}
