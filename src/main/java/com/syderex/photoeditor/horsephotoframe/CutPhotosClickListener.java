package com.syderex.photoeditor.horsephotoframe;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass45;

/**
 * Home button that opens My Cut Photos: the saved cut photos.
 */
class CutPhotosClickListener implements View.OnClickListener {
	final Studyclass3 activity;

	CutPhotosClickListener(Studyclass3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// No flags, so My Cut Photos stacks on the home screen and back returns here.
		activity.startActivity(new Intent(activity, Studyclass45.class));
	}
}
