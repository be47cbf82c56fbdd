/*
 * Click handler on the share screen that sends the current image to one fixed app through an
 * ACTION_SEND intent. It resolves the file the same way Studyclass39 does, from
 * AppState.shareSource and either the stored path or the stored name. It then attaches the file
 * URI and a promotional text line and wraps the intent in a chooser. Any exception while building
 * or launching is caught and only logged.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;

import java.io.File;

class FacebookShareListener implements View.OnClickListener {

	FacebookShareListener(Studyclass39 activity) {
		this.activity = activity;

	}

	public void onClick(View view) {
		try {

			File imageFile;
			// shareSource 1 means the viewer screens already put a full path in
			// AppState.imagePath; any other value builds DCIM/<app_name>/<imageName>.png under
			// external storage.
			if (AppState.shareSource == 1) {
				imageFile = new File(AppState.imagePath);
			} else {

				imageFile = new File(Environment
						.getExternalStorageDirectory()
						+ "/DCIM/"
						+ activity.getApplicationContext().getResources()
								.getString(R.string.app_name)
						+ "/"
						+ AppState.imageName + ".png");
			}

			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			Uri imageUri = Uri.fromFile(imageFile);
			shareIntent.setType("image/*");
			// The text is the account name string plus a store page address built from this app's
			// package name, the same text Studyclass39 builds into shareText.
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Developer By:"
									+ activity.getResources().getString(
											R.string.accountname)
									+ "\nhttps://play.google.com/store/apps/details?id="
									+ activity.getPackageName());
			shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			shareIntent.setPackage("com.facebook.orca");
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			// If the target package is not installed, the chooser lists no app.
			activity.startActivity(chooser);

		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}

	}

	final Studyclass39 activity;
}
