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

	int effectStrength;
	int effectColor;
	Bitmap originalBitmap;
	Bitmap resultBitmap;
	ImageView previewImageView;

	/**
	 * The picture drawn at (strength, strength) on a canvas of the given colour that is
	 * 2 x strength larger each way.
	 */
	Bitmap applyEffect(Bitmap src, int strength, int color) {
		Bitmap result = Bitmap.createBitmap(src.getWidth() + 2 * strength,
				src.getHeight() + 2 * strength, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(color);
		canvas.drawBitmap(src, strength, strength, null);
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa43);

		originalBitmap = Studyclass13.savedBitmap;
		effectStrength = 0;
		effectColor = Color.WHITE;
		resultBitmap = originalBitmap;
		previewImageView = (ImageView) findViewById(R.id.borderimage);
		previewImageView.setImageBitmap(resultBitmap);

		SeekBar seekBar = (SeekBar) findViewById(R.id.borderwidth);
		seekBar.setMax(100);
		seekBar.setProgress(0);
		seekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
		findViewById(R.id.bordercolor).setOnClickListener(new BlurColorClickListener(this));
		findViewById(R.id.bordercompare).setOnTouchListener(new BlurPressListener(this));
		findViewById(R.id.borderdone).setOnClickListener(new BlurDoneClickListener(this));
	}
}
