/*
 * Inflates studioa23, hands the root to an ImagePicker, and on a choice opens Studyclass28 with
 * the chosen path under the "uri" extra.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.erasers.Studyclass28;

/**
 * Photo picker of the cut-out flow: the tapped photo's path goes to the crop screen.
 */
public class Studyclass37 extends Activity implements OnImageSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.studioa23, null);
		setContentView(root);
		// The picker is not stored; passing this activity as its OnImageSelectedListener is how a
		// choice comes back.
		new ImagePicker(this, root, this);
	}

	@Override
	public void onImageSelected(String imagePath) {
		startActivity(new Intent(this, Studyclass28.class).putExtra("uri", imagePath));
		// finish() takes this screen off the back stack, so Back from the crop screen skips it.
		finish();
	}
}
