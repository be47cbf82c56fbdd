package com.syderex.photoeditor.horsephotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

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
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		setContentView(R.layout.studioa1);
		findViewById(R.id.homeframeeditor).setOnClickListener(new FrameEditorClickListener(this));
		findViewById(R.id.homecreations).setOnClickListener(new CreationsClickListener(this));
		findViewById(R.id.homecutphotos).setOnClickListener(new CutPhotosClickListener(this));
	}
}
