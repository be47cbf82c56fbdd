/*
 * Click handler that sends the share screen's image to one fixed messaging app. It chooses the
 * file from AppState.shareSource, either the stored full path or DCIM/<app_name>/<imageName>.png
 * on external storage. It then builds an ACTION_SEND intent with the file URI and promotional text
 * and launches it through a chooser. Any exception from building or launching is caught and
 * logged.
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

class WhatsAppShareListener implements android.view.View.OnClickListener {

	WhatsAppShareListener(Studyclass39 shareScreen) {
		activity = shareScreen;

	}

	public void onClick(View view) {
		try {
			File imageFile;

			// This uses the same rule as Studyclass39.onCreate, so the file sent is the one shown
			// on screen.
			if (AppState.shareSource == 1) {
				imageFile = new File(AppState.imagePath);
			} else {

				imageFile = new File(Environment
						.getExternalStorageDirectory()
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
			// The text is the account name string followed by a store page address built from the
			// package name.
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Developer By:"
									+ activity.getResources().getString(
											R.string.accountname)
									+ "\nhttps://play.google.com/store/apps/details?id="
									+ activity.getPackageName());
			// The image travels as the stream extra, and the text above goes along with it in the
			// same intent.
			shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			// Limiting the intent to one package means the chooser lists no app when that app is
			// missing.
			shareIntent.setPackage("com.whatsapp");

			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);

		} catch (Exception e) {
			// The exception message is written to the log and the share screen stays open.
			Log.i("Exception", e.getMessage().toString());
		}

	}

	final Studyclass39 activity;
}
