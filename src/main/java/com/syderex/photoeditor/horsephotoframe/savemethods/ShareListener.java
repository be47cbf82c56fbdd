package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;

import java.io.File;

class ShareListener implements View.OnClickListener {

	ShareListener(Studyclass39 shareScreen) {
		activity = shareScreen;
	}

	public void onClick(View view) {
		try {

			File imageFile;
			// This mirrors the path choice in Studyclass39.onCreate, so the shared file is the one
			// being previewed.
			if (AppState.shareSource == 1) {
				imageFile = new File(AppState.imagePath);
			} else {

				imageFile = new File(Environment.getExternalStorageDirectory()
						+ "/DCIM/"
						+ activity
								.getApplicationContext().getResources()
								.getString(R.string.app_name) + "/"
						+ AppState.imageName + ".png");
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			Uri imageUri = Uri.fromFile(imageFile);
			shareIntent.setType("image/*");
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Developer By:"
									+ activity.getResources().getString(
											R.string.accountname)
									+ "\nhttps://play.google.com/store/apps/details?id="
									+ activity.getPackageName());
			shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);

		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}

	}

	final Studyclass39 activity;
}
