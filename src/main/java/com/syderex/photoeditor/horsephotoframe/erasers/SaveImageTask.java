/*
 * Background save of the canvas snapshot. onPreExecute shows a loading dialog on the activity. The
 * work runs off the UI thread: it trims transparent borders, names the file and writes a PNG. The
 * result step then dismisses the dialog and either opens the next screen or reports failure; the
 * saved flag carries the outcome between threads.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.picereaser.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final Studyclass31 activity;

	private Context context;
	private Bitmap bitmap;
	/**
	 * Set only by the background step; stays false when the bitmap has zero size or writing fails.
	 */
	private boolean saved;
	private int width;
	private int height;

	public SaveImageTask(Studyclass31 activity, Context context,
			Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	/**
	 * Crops to the bounding box of pixels that are not fully transparent. The width is
	 * right-left+1, so the last column and row are kept.
	 */
	private Bitmap trimTransparent(Bitmap inputBMP) {
		// top and left start at the far edge and bottom and right at 0, so the first
		// non-transparent pixel sets all four.
		int top = inputBMP.getHeight(), bottom = 0, left = inputBMP.getWidth(), right = 0;
		int moveY = 0, moveX = 0;

		for (int i = 0; i < inputBMP.getWidth(); i++) {
			for (int j = 0; j < inputBMP.getHeight(); j++) {
				// Compares the whole ARGB value with 0, so a pixel with zero alpha but some color
				// still counts as content.
				if (inputBMP.getPixel(i, j) != Color.TRANSPARENT) {
					top = (top>j) ? j:top;
					bottom = (bottom<j) ? j:bottom;
					left = (left>i) ? i:left;
					right = (right<i) ? i:right;
				}
			}
		}
		moveX = right - left + 1;
		moveY = bottom - top + 1;
		// A zero-width or zero-height box, such as a fully transparent image, keeps the bitmap as
		// it is.
		if (moveX > 0 && moveY > 0) {
			inputBMP = Bitmap.createBitmap(inputBMP, left, top, moveX, moveY);
		}

		return inputBMP;
	}

	protected Void runSave(Void[] params) {

		// A zero-sized bitmap is not saved, which leaves saved false and shows "Save Failed".
		if ((this.width != 0) && (this.height != 0)) {
			bitmap =trimTransparent(bitmap);
			// The name goes through AppState because saveToFile builds the path from it; the
			// millisecond time keeps names distinct between saves.
			AppState.savedFileName=this.context.getString(R.string.cutpersts) + "_"+ Calendar.getInstance().getTimeInMillis();
			this.saved = saveToFile("", 100, bitmap);
		}

		return null;
	}

	/**
	 * Runs on the UI thread after the save and closes the dialog opened in onPreExecute.
	 */
	protected void onSaveFinished(Void result) {
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		if (this.saved) {
			Toast.makeText(this.context,
					"Save Photo in Your Creations. Now You More Photo Edit In Photo Editor...",
					Toast.LENGTH_LONG).show();
			// Set before the next screen starts so that screen can read it.
			AppState.editMode =2;
			Intent localIntent = new Intent(this.context, Studyclass3.class);
			this.context.startActivity(localIntent);
			// Closes the smoothing screen so Back does not return to it.
			activity.finish();
		}else {
			Toast.makeText(this.context, "Save Failed",
					Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	public boolean saveToFile(String name, int quality,Bitmap bitmap) {
		
		boolean ok = true;
		// Saves under the DCIM folder on external storage, in a subfolder named by the same string
		// resource as the file.
		String mTargetPath = Environment.getExternalStorageDirectory().toString()+ "/DCIM/"+ activity.getApplicationContext().getResources().getString(R.string.cutpersts) + "/";
		try {
				File mTarget = new File(mTargetPath);
				if (!mTarget.exists()) {
				mTarget.mkdirs();
			}
			// The PNG is compressed into memory first, then written to the file in one call.
			ByteArrayOutputStream mBAOStream = new ByteArrayOutputStream();
			Intent mIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(mTargetPath, ""+ AppState.savedFileName + ".png");
			mIntent.setData(Uri.fromFile(file));
			file.createNewFile();
			FileOutputStream mFOStream = new FileOutputStream(file, true);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, mBAOStream);
			try {
				mFOStream.write(mBAOStream.toByteArray());
			} finally {
				// The stream is closed even when the write throws.
				mFOStream.close();
			}
			// The scan request makes the new file show up in gallery apps.
			activity.sendBroadcast(mIntent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ok = false;
		} catch (IOException e) {
			e.printStackTrace();
			ok = false;
		}
		return ok;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return runSave(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);

	}

	@Override
	protected void onPreExecute() {
		// The dialog is kept on the activity so onSaveFinished can dismiss it.
		activity.loadingDialog = new LoadingDialog(
				context);
		activity.loadingDialog.setMessage("Save Photo...");
		activity.loadingDialog.show();
		super.onPreExecute();
	}

}
