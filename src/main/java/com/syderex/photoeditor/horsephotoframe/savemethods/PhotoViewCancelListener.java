package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.view.View;

class PhotoViewCancelListener implements android.view.View.OnClickListener {
	final Studyclass43 activity;
	private final Dialog dialog;

	PhotoViewCancelListener(Studyclass43 studyclass,
			Dialog dialog) {
		activity = studyclass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
