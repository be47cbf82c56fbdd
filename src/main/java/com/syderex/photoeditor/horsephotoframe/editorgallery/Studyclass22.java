package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.blendr.Studyclass18;

/**
 * Photo picker started for request 108: hands the tapped photo back through AppState.croppedBitmap,
 * cropped first in Studyclass18 when the "phtoocropdiog" extra is true.
 */
public class Studyclass22 extends Activity implements PhotoSelectListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.studioa23, null);
		setContentView(root);
		new EditorGallery(this, root, this);
	}

	@Override
	public void onPhotoSelected(String photoPath) {
		if (getIntent().getBooleanExtra("phtoocropdiog", false)) {
			// Request code 1 is the one onActivityResult checks. The crop screen takes the file
			// path as "uri".
			startActivityForResult(new Intent(this, Studyclass18.class).putExtra("uri", photoPath), 1);
		} else {
			AppState.croppedBitmap = BitmapFactory.decodeFile(photoPath);
			returnResult();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result keeps the gallery open for another pick.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// Studyclass18 stores its crop in this static field before returning RESULT_OK.
			AppState.croppedBitmap = Studyclass18.croppedImage;
			returnResult();
		}
	}

	/** The caller only checks that data is not null; the bitmap travels in AppState. */
	private void returnResult() {
		// The Intent is empty, but it is not null, which is all the caller checks.
		setResult(RESULT_OK, new Intent());
		finish();
	}
}
