/*
 * Cancel button for a Studyclass43 dialog: closing the dialog is its only effect, and the file and
 * screen stay as they are.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.view.View;

class PhotoViewCancelListener implements android.view.View.OnClickListener {
	final Studyclass43 activity;
	private final Dialog dialog;

	PhotoViewCancelListener(Studyclass43 viewer,
			Dialog dialog) {
		activity = viewer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
