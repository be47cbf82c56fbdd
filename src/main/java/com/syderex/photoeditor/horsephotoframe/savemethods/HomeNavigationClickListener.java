/*
 * Returns from a Studyclass39 dialog to Studyclass3 with clear-task and clear-top flags, then
 * cancels the dialog and finishes Studyclass39.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.Studyclass3;

class HomeNavigationClickListener implements android.view.View.OnClickListener {
	final Studyclass39 activity;
	private final Dialog dialog;

	HomeNavigationClickListener(Studyclass39 shareScreen,
			Dialog dialog) {
		activity = shareScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity,
				Studyclass3.class);
		// setFlags replaces any earlier flags, so CLEAR_TOP has to be added after it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		dialog.cancel();
		activity.finish();
	}
}
