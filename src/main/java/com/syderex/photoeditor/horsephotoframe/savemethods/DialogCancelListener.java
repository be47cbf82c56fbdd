/*
 * Click handler that cancels the dialog it was given, closing the share screen's leave prompt
 * without navigating anywhere.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements android.view.View.OnClickListener {

	DialogCancelListener(Studyclass39 shareScreen, Dialog dialog) {
		activity = shareScreen;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.cancel();
	}

	final Studyclass39 activity;
	private final Dialog dialog;
}
