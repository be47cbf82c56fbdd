/*
 * Deletes the photo whose path SavedPhotoItemClickListener stored in AppState.selectedPhotoPath,
 * tells the media system, then opens Studyclass3 and cancels the dialog. The activity used for
 * broadcasts, the toast and navigation is reached through the item click listener passed in.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;

import java.io.File;

//Delete the photo, then go to the home screen
class DeleteOrHomeClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final SavedPhotoItemClickListener onItemClickListener;

	DeleteOrHomeClickListener(SavedPhotoItemClickListener itemClickListener,
			Dialog dialog) {

		super();
		onItemClickListener = itemClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Any exception ends the click silently, skipping the home screen and the dialog cancel.
		try {
			// A missing path or a directory skips deletion and the broadcasts, but the home screen
			// still opens.
			if (new File(AppState.selectedPhotoPath).isFile()) {
				boolean deleted = new File(AppState.selectedPhotoPath).delete();
				// ---------------------------
				// Tell the gallery about the deleted photo
				// ---------------------------
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					// The version checks are complementary: API 19 and later rescan this one file,
					// and API 18 and earlier get a storage-wide mount broadcast. Exactly one goes
					// out, even when delete returned false.
					onItemClickListener.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.fromFile(new File(
											AppState.selectedPhotoPath))));
				}
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					onItemClickListener.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
									+ Environment.getExternalStorageDirectory())));
				}
				if (deleted) {
					Toast.makeText(onItemClickListener.activity, "Creation deleted.",
							Toast.LENGTH_SHORT).show();
				}
			}
			// Go to Home Page
			Intent homeintent = new Intent(onItemClickListener.activity,
					Studyclass3.class);
			onItemClickListener.activity.startActivity(homeintent);
			
			dialog.cancel();

		} catch (Exception exception) {
		}

	}

}
