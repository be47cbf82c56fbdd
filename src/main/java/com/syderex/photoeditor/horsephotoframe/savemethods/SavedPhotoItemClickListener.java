package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;

//----------------------------
//Saved photo clicked: offer Delete or Photo Cutter
//----------------------------
class SavedPhotoItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Studyclass45 activity;

	SavedPhotoItemClickListener(Studyclass45 cutPhotosScreen) {
		activity = cutPhotosScreen;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position, long id) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle(R.string.deleteoredit);
		Button deleteButton = dialog.findViewById(R.id.cancleview);
		Button photoCutterButton = dialog.findViewById(R.id.btiview);
		TextView textview = dialog.findViewById(R.id.textdetials);
		deleteButton.setTextColor(Color.WHITE);
		photoCutterButton.setTextColor(Color.WHITE);
		deleteButton.setText("Delete");
		photoCutterButton.setText("Photo Cutter");
		// The position is passed only to Photo Cutter; Delete works on AppState.selectedPhotoPath,
		// set below to the tapped photo.
		textview.setText(R.string.cutpestphtoo);
		//----------------------------------
		//Delete the photo and go back to the home screen
		//----------------------------------
		AppState.selectedPhotoPath = ((ImageItem) activity.items.get(position)).getPath();
		deleteButton.setOnClickListener(new DeleteOrHomeClickListener(this, dialog));
		//----------------------------------
		//From Grid View to Photo Cutter
		//----------------------------------
		photoCutterButton.setOnClickListener(new PhotoCutterClickListener(this, position, dialog));
		dialog.show();
	}

}
