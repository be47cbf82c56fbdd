package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Puts Studyclass13.savedBitmap in a coloured border: the slider sets its width in pixels, the
 * colour button its colour.
 */
public class Studyclass15 extends Activity {

	int borderWidth;
	int borderColor;
	Bitmap originalBitmap;
	Bitmap resultBitmap;
	ImageView previewImageView;

	/**
	 * The picture drawn at (width, width) on a canvas of the given colour that is
	 * 2 x width larger each way.
	 */
	Bitmap addBorder(Bitmap src, int width, int color) {
		// Example: a 400x300 picture with width 10 gives 420x320, and the picture is drawn at (10,
		// 10).
		Bitmap result = Bitmap.createBitmap(src.getWidth() + 2 * width,
				src.getHeight() + 2 * width, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(color);
		canvas.drawBitmap(src, width, width, null);
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa43);

		originalBitmap = Studyclass13.savedBitmap;
		// With width 0, resultBitmap is the original object itself until the slider moves.
		borderWidth = 0;
		borderColor = Color.WHITE;
		resultBitmap = originalBitmap;
		previewImageView = findViewById(R.id.borderimage);
		previewImageView.setImageBitmap(resultBitmap);

		SeekBar seekBar = findViewById(R.id.borderwidth);
		// At most 100 px of border on each side.
		seekBar.setMax(100);
		seekBar.setProgress(0);
		seekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(this));
		findViewById(R.id.bordercolor).setOnClickListener(new BorderColorClickListener(this));
		findViewById(R.id.bordercompare).setOnTouchListener(new BorderPressListener(this));
		findViewById(R.id.borderdone).setOnClickListener(new BorderDoneClickListener(this));
	}
}
