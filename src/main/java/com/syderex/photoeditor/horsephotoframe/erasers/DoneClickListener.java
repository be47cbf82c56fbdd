package com.syderex.photoeditor.horsephotoframe.erasers;

import android.content.Intent;
import android.view.View;

/**
 * The crop screen's done button hands the cropped image to Studyclass30.
 */
class DoneClickListener implements View.OnClickListener {
	final Studyclass28 activity;

	DoneClickListener(Studyclass28 owner) {
		activity = owner;
	}

	@Override
	public void onClick(View view) {
		// The crop goes to the eraser screen, and this screen closes so back does not return here.
		Studyclass28.publishCrop(activity, activity.cropView.getCroppedImage());
		activity.startActivity(new Intent(activity, Studyclass30.class));
		activity.finish();
	}
}
