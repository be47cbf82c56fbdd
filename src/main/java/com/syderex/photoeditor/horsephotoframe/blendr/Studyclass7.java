package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Screen opened from the photo editor's settings button; it shows its title only.
 */
public class Studyclass7 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa7);
	}
}
