/*
 * Scales Studyclass13.savedBitmap to the screen, less the height passed in the "forcal" extra, and
 * loads it into the app's CropImageView. It then wires sixteen ratio buttons, a free button and a
 * done button to listeners that each receive this activity. fitToScreen computes the scaled copy,
 * and cropView and croppedImage are the fields those listeners share.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.croping.CropImageView;

/**
 * Crops Studyclass13.savedBitmap, free or at one of sixteen fixed ratios.
 */
public class Studyclass17 extends Activity {

	CropImageView cropView;
	Bitmap croppedImage;

	/**
	 * Scales the bitmap as erasers.Studyclass28.fitToScreen does, keeping its aspect ratio, with
	 * the height limit lowered by barHeight (the hub's button bar): to the screen width, or to the
	 * height limit when only the height is too large or the bitmap is taller than 1:1.5.
	 */
	Bitmap fitToScreen(Bitmap bitmap, int barHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// With a 1080 x 1920 screen and a 150 px bar, maxHeight is 1770.
		int maxHeight = metrics.heightPixels - barHeight;
		float width = bitmap.getWidth();
		float height = bitmap.getHeight();
		// An 800 x 1600 bitmap is no wider than the screen and has a ratio of 2 > 1.5, so it
		// becomes 885 x 1770. A 2000 x 1000 bitmap is wider than the screen and becomes 1080 x
		// 540. A bitmap wider than the screen takes the width branch whatever its height.
		if (width <= metrics.widthPixels && (height > maxHeight || height / width > 1.5)) {
			return Bitmap.createScaledBitmap(bitmap, (int) (maxHeight * width / height), maxHeight, false);
		}
		return Bitmap.createScaledBitmap(bitmap, metrics.widthPixels,
				(int) (metrics.widthPixels * height / width), false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa45);

		// Without the extra the bar height is 0, so the full screen height is the limit.
		int barHeight = getIntent().getIntExtra("forcal", 0);
		cropView = findViewById(R.id.cropimage);
		cropView.setFixedAspectRatio(false);
		// The view holds the scaled copy, so a crop it returns is measured in that copy's pixels,
		// not in savedBitmap's.
		cropView.setImageBitmap(fitToScreen(Studyclass13.savedBitmap, barHeight));

		findViewById(R.id.crop1x1).setOnClickListener(new CropRatio1x1ClickListener(this));
		findViewById(R.id.crop1x2).setOnClickListener(new CropRatio1x2ClickListener(this));
		findViewById(R.id.crop2x1).setOnClickListener(new CropRatio2x1ClickListener(this));
		findViewById(R.id.crop2x3).setOnClickListener(new CropRatio2x3ClickListener(this));
		findViewById(R.id.crop3x2).setOnClickListener(new CropRatio3x2ClickListener(this));
		findViewById(R.id.crop3x4).setOnClickListener(new CropRatio3x4ClickListener(this));
		findViewById(R.id.crop3x5).setOnClickListener(new CropRatio3x5ClickListener(this));
		findViewById(R.id.crop4x3).setOnClickListener(new CropRatio4x3ClickListener(this));
		findViewById(R.id.crop4x5).setOnClickListener(new CropRatio4x5ClickListener(this));
		findViewById(R.id.crop4x7).setOnClickListener(new CropRatio4x7ClickListener(this));
		findViewById(R.id.crop5x3).setOnClickListener(new CropRatio5x3ClickListener(this));
		findViewById(R.id.crop5x4).setOnClickListener(new CropRatio5x4ClickListener(this));
		findViewById(R.id.crop5x6).setOnClickListener(new CropRatio5x6ClickListener(this));
		findViewById(R.id.crop5x7).setOnClickListener(new CropRatio5x7ClickListener(this));
		findViewById(R.id.crop9x16).setOnClickListener(new CropRatio9x16ClickListener(this));
		findViewById(R.id.crop16x9).setOnClickListener(new CropRatio16x9ClickListener(this));
		findViewById(R.id.cropfree).setOnClickListener(new FreeAspectClickListener(this));
		findViewById(R.id.cropdone).setOnClickListener(new CropConfirmClickListener(this));
	}
}
