package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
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

	SavedPhotoItemClickListener(Studyclass45 studyclass) {
		activity = studyclass;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle(R.string.deleteoredit);
		Button button = (Button) dialog.findViewById(R.id.cancleview);
		Button button1 = (Button) dialog.findViewById(R.id.btiview);
		TextView textview = (TextView) dialog.findViewById(R.id.textdetials);
		// -1 is the ARGB int for opaque white.
		button.setTextColor(-1);
		button1.setTextColor(-1);
		button.setText("Delete");
		button1.setText("Photo Cutter");
		// The position is passed only to Photo Cutter; Delete works on AppState.selectedPhotoPath,
		// set below to the tapped photo.
		textview.setText(R.string.cutpestphtoo);
		//----------------------------------
		//Delete the photo and go back to the home screen
		//----------------------------------
		AppState.selectedPhotoPath = ((ImageItem) activity.items.get(i)).getPath();
		button.setOnClickListener(new DeleteOrHomeClickListener(this, dialog));
		//----------------------------------
		//From Grid View to Photo Cutter
		//----------------------------------
		button1.setOnClickListener(new PhotoCutterClickListener(this, i, dialog));
		dialog.show();
	}

}
