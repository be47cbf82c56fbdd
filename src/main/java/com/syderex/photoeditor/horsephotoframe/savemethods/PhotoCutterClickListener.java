package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.erasers.Studyclass28;
import com.syderex.photoeditor.horsephotoframe.erasers.Studyclass30;

//Go to Cut Image
class PhotoCutterClickListener implements View.OnClickListener {

	private final Dialog dialog;
	
	final SavedPhotoItemClickListener onItemClickListener;
	private final int position;

	PhotoCutterClickListener(SavedPhotoItemClickListener onItemClickListener, int position, Dialog dialog) {
		this.onItemClickListener = onItemClickListener;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		//Remember the selected photo and load it
		AppState.selectedPhotoPath = 	((ImageItem) onItemClickListener.activity.items.get(position)).getPath();
		// Handed to the eraser as a crop is (Studyclass28.publishCrop); decodeFile returns null for
		// a file it cannot decode, and publishCrop then throws.
		Studyclass28.publishCrop(onItemClickListener.activity,
		BitmapFactory.decodeFile(AppState.selectedPhotoPath));
		//Go to photo cutter and finish saved photo list
		Intent intent = new Intent(onItemClickListener.activity,
				Studyclass30.class);
		onItemClickListener.activity.startActivity(intent);
		// The list is finished here, so going back from the cutter does not return to it.
		onItemClickListener.activity.finish();
		dialog.cancel();

	}

}
