package com.syderex.photoeditor.horsephotoframe;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.blendr.Studyclass12;

/**
 * Opens the frame editor; a cut photo saved just before comes in as its first photo layer.
 */
class FrameEditorClickListener implements View.OnClickListener {
	final Studyclass3 activity;

	FrameEditorClickListener(Studyclass3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// editMode is read before it is reset, so a saved cut photo feeds only the next editor
		// start.
		AppState.sourceMode = AppState.editMode == 2 ? 1 : 0;
		AppState.editMode = 0;
		activity.startActivity(new Intent(activity, Studyclass12.class));
	}
}
