package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.blendr.ExifRotation;
import com.syderex.photoeditor.horsephotoframe.croping.CropImageView;
import com.syderex.photoeditor.horsephotoframe.picereaser.BitmapUtils;

public class Studyclass28 extends Activity {
	Bitmap bitmap;
	public static Bitmap loadedBitmap = null;
	CropImageView cropView;

	private Button verticalFlipButton, horizontalFlipButton, doneButton;

	/**
	 * Hands a crop to Studyclass30: cropBitmap and its size for the restore overlay, and
	 * loadedBitmap, the crop framed by the same 42 dp transparent margin that
	 * Studyclass30.createOverlayBitmap adds, so the two line up.
	 */
	public static void publishCrop(Context context, Bitmap crop) {
		Studyclass30.cropBitmap = crop;
		Studyclass30.cropWidth = crop.getWidth();
		Studyclass30.cropHeight = crop.getHeight();
		int margin = BitmapUtils.dpToPx(context, 42);
		Bitmap framed = Bitmap.createBitmap(margin + crop.getWidth() + margin,
				margin + crop.getHeight() + margin, Bitmap.Config.ARGB_8888);
		new Canvas(framed).drawBitmap(crop, margin, margin, null);
		loadedBitmap = framed;
	}

	/**
	 * Scales the bitmap to the screen while keeping its aspect ratio. Example: a 2000x1000 bitmap
	 * on a 1080-wide screen becomes 1080x540. A bitmap too wide is fitted to the width only when
	 * it is no taller in proportion than the screen; otherwise it is fitted to the height.
	 */
	Bitmap fitToScreen(Bitmap mBitmap) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

		float mDeviceWidth = mDisplayMetrics.widthPixels;
		float mDeviceHeight = mDisplayMetrics.heightPixels;

		float mBitmapWidth = mBitmap.getWidth();
		float mBitmapHeight = mBitmap.getHeight();

		float mBitmapRatio = mBitmapWidth / mBitmapHeight;
		float mBitmapRatio_inverse = mBitmapHeight / mBitmapWidth;

		float mTargetWidth = 0f;
		float mTargetHeight = 0.0f;

		if (mBitmapWidth > mDeviceWidth && mBitmapRatio >= mDeviceWidth / mDeviceHeight) {
			mTargetWidth = mDeviceWidth;
			mTargetHeight = mTargetWidth * mBitmapRatio_inverse;
		} else if (mBitmapHeight > mDeviceHeight) {
			mTargetHeight = mDeviceHeight;
			mTargetWidth = mTargetHeight * mBitmapRatio;
		} else {
			// Bitmaps that already fit are enlarged too: wider than 3:4 fills the width, and
			// taller than 1:1.5 fills the height.
			if (mBitmapRatio > 0.75) {
				mTargetWidth = mDeviceWidth;
				mTargetHeight = mTargetWidth * mBitmapRatio_inverse;
			} else if (mBitmapRatio_inverse > 1.5) {
				mTargetHeight = mDeviceHeight;
				mTargetWidth = mTargetHeight * mBitmapRatio;
			} else {
				mTargetWidth = mDeviceWidth;
				mTargetHeight = mTargetWidth * mBitmapRatio_inverse;
			}
		}
		// A ratio that gives a dimension under one pixel truncates to 0, which createScaledBitmap
		// rejects.
		mBitmap = Bitmap.createScaledBitmap(mBitmap, (int) mTargetWidth,
				(int) mTargetHeight, false);
		return mBitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.studioa2);

		// decodeFile returns null when the path is missing or unreadable; the screen then closes.
		bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
		if (bitmap == null) {
			finish();
			return;
		}
		// A photo stored sideways is turned by its EXIF orientation before it is fitted.
		Matrix matrix = new Matrix();
		matrix.postRotate(ExifRotation.getExifRotation(getIntent().getStringExtra("uri")));
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		bitmap = fitToScreen(bitmap);

		cropView = findViewById(R.id.picroperviews);
		// A free aspect ratio lets the user crop to any rectangle.
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(bitmap);

		verticalFlipButton = findViewById(R.id.verticalflipers);

		horizontalFlipButton = findViewById(R.id.horiflipers);

		doneButton = findViewById(R.id.buttondoners);
		
		
		verticalFlipButton.setOnClickListener(new FlipVerticalListener(this));

		horizontalFlipButton.setOnClickListener(new FlipHorizontalListener(this));

		doneButton.setOnClickListener(new DoneClickListener(this));

	}
}
