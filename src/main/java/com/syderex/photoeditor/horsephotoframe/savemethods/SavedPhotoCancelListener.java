/*
 * Cancel button for a Studyclass44 dialog: it only cancels the dialog, leaving the image file and
 * the screen untouched.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.view.View;

class SavedPhotoCancelListener implements android.view.View.OnClickListener {
	final Studyclass44 activity;
	private final Dialog dialog;

	SavedPhotoCancelListener(Studyclass44 viewer,
			Dialog dialog) {
		activity = viewer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
