package com.syderex.photoeditor.horsephotoframe.erasers;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ProcessDismissListener implements DialogInterface.OnDismissListener {
	final Studyclass31 activity;

	private final Bitmap[] results;

	ProcessDismissListener(Studyclass31 activity,
			final Bitmap[] results) {
		this.activity = activity;
		this.results = results;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// A null result from a failed build keeps the image and currentBitmap as they were.
		if (results[0] != null)
			activity.imageView.setImageBitmap(Studyclass31.currentBitmap = results[0]);
	}
}
