package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Screen opened by the frame editor's next button and the photo editor's more button; it shows
 * its title only.
 */
public class Studyclass8 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title bar is removed before setContentView, as Android requires.
		setContentView(R.layout.studioa8);
	}
}
