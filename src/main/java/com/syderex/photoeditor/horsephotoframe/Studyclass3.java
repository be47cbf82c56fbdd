package com.syderex.photoeditor.horsephotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.syderex.photoeditor.horsephotoframe.blendr.Studyclass13;

/**
 * Home screen: publishes the screen size the other screens lay out with, and opens each tool.
 */
public class Studyclass3 extends Activity {

	/** Screen size in pixels. */
	public static int screenWidth;
	public static int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Set before any button can open another screen, so those screens find the size. It is set
		// again on every onCreate, such as after a rotation.
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		setContentView(R.layout.studioa1);
		findViewById(R.id.homeframeeditor).setOnClickListener(new FrameEditorClickListener(this));
		findViewById(R.id.homephotoeditor).setOnClickListener(new PhotoEditorClickListener(this));
		findViewById(R.id.homecreations).setOnClickListener(new CreationsClickListener(this));
		findViewById(R.id.homecutphotos).setOnClickListener(new CutPhotosClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The gallery hands the cropped photo over in AppState.croppedBitmap; data only has to be
		// non-null.
		if (requestCode == 108 && data != null) {
			// The bitmap goes on through a static field, not through the intent.
			Studyclass13.savedBitmap = AppState.croppedBitmap;
			startActivity(new Intent(this, Studyclass13.class));
		}
	}
}
