/*
 * Starts the creations screen from the home screen with a plain intent that carries no extras and
 * changes no AppState value.
 */
package com.syderex.photoeditor.horsephotoframe;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass40;

/**
 * Home button that opens My Creations: the saved creations.
 */
class CreationsClickListener implements View.OnClickListener {
	/**
	 * Home activity that supplies the intent's context and starts the screen.
	 */
	final Studyclass3 activity;

	CreationsClickListener(Studyclass3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, Studyclass40.class));
	}
}
