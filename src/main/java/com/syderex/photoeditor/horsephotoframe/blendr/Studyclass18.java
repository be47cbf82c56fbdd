package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.croping.CropImageView;

/**
 * Crops the photo picked in the gallery (extra "uri"): flip buttons, free crop rectangle, and done,
 * which publishes the crop in croppedImage.
 */
public class Studyclass18 extends Activity {
	Bitmap bitmap;
	CropImageView imageView;
	/**
	 * Static, so Studyclass22 reads the result from here after this screen returns RESULT_OK.
	 */
	public static Bitmap croppedImage;

	/**
	 * Scales the bitmap, keeping its aspect ratio, to the screen's width, or to the screen's height
	 * when it is no wider than the screen and either taller than the screen or more than 1.5 times
	 * as tall as wide. Small bitmaps are enlarged too (as erasers.Studyclass28.fitToScreen).
	 */
	Bitmap fitToScreen(Bitmap mBitmap) {
		// Example on a 1080x1920 screen: 900x1600 (ratio 1.78 > 1.5) becomes 1080x1920, and
		// 3000x2000 becomes 1080x720.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float width = mBitmap.getWidth();
		float height = mBitmap.getHeight();
		boolean fillHeight = width <= metrics.widthPixels
				&& (height > metrics.heightPixels || height / width > 1.5);
		if (fillHeight) {
			return Bitmap.createScaledBitmap(mBitmap, (int) (metrics.heightPixels * width / height),
					metrics.heightPixels, false);
		}
		return Bitmap.createScaledBitmap(mBitmap, metrics.widthPixels,
				(int) (metrics.widthPixels * height / width), false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.studioa2);

		// The "uri" extra is used as a file path, since decodeFile takes a path.
		bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
		// decodeFile returns null when the path is missing or unreadable; the screen then closes.
		if (bitmap == null) {
			finish();
			return;
		}
		// A photo stored sideways is turned by its EXIF orientation before it is fitted.
		Matrix matrix = new Matrix();
		// The value from getExifRotation is passed to postRotate as degrees.
		matrix.postRotate(ExifRotation.getExifRotation(getIntent().getStringExtra("uri")));
		// The full-size decode is rotated before fitting, so the width and height that fitToScreen
		// compares are the upright ones.
		bitmap = fitToScreen(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));

		imageView = findViewById(R.id.picroperviews);
		imageView.setFixedAspectRatio(false);
		imageView.setImageBitmap(bitmap);

		findViewById(R.id.verticalflipers).setOnClickListener(new CropFlipVerticalClickListener(this));
		findViewById(R.id.horiflipers).setOnClickListener(new CropFlipHorizontalClickListener(this));
		findViewById(R.id.buttondoners).setOnClickListener(new ConfirmCropResultClickListener(this));
	}
}
