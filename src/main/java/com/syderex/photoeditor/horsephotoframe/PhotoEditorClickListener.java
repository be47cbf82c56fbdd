package com.syderex.photoeditor.horsephotoframe;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.editorgallery.Studyclass22;

/**
 * Home button that opens the photo editor: first the gallery picks and crops a photo (request 108).
 */
class PhotoEditorClickListener implements View.OnClickListener {
	final Studyclass3 activity;

	PhotoEditorClickListener(Studyclass3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, Studyclass22.class);
		intent.setType("image/*");
		intent.putExtra("phtoocropdiog", true);
		intent.putExtra("phooviwers", 2);
		// Studyclass3.onActivityResult matches 108, so a change to this request code must be made
		// in both places.
		activity.startActivityForResult(intent, 108);
	}
}
