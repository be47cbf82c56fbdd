/*
 * Shows Studyclass13.savedBitmap in the preview and fetches the controls view for the listeners.
 * It connects an intensity slider, ten preset buttons, a compare touch listener and a done
 * listener, each holding this activity. The listeners read and replace the shared fields.
 * applyEffect is a static compositor that builds a blended copy and only reads its two input
 * bitmaps.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Lays an overlay over Studyclass13.savedBitmap at an adjustable intensity (alpha 0..255).
 */
public class Studyclass19 extends Activity {

	Bitmap originalBitmap;
	Bitmap iconBitmap;
	Bitmap filteredBitmap;
	int intensity;
	ImageView previewView;
	View controls;

	/**
	 * The base picture with the overlay stretched over it at alpha intensity / 255.
	 */
	static Bitmap applyEffect(Context context, Bitmap base, Bitmap overlay, int intensity) {
		// A fresh ARGB_8888 bitmap of the base's size receives both layers, so the base itself is
		// never drawn on.
		Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(base, 0, 0, null);
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(), overlay);
		// The bounds stretch the overlay to the base's size whatever its own size: a 500 x 500
		// overlay on a 1000 x 750 base is drawn 1000 x 750.
		drawable.setBounds(0, 0, base.getWidth(), base.getHeight());
		// Alpha 128 draws the overlay at about 128 / 255 = 50 % opacity; 0 hides it and 255 draws
		// it fully.
		drawable.setAlpha(intensity);
		drawable.draw(canvas);
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa46);

		originalBitmap = Studyclass13.savedBitmap;
		// filteredBitmap starts as the same object as originalBitmap, so the preview shows the
		// unchanged picture until something replaces it.
		filteredBitmap = originalBitmap;
		intensity = 128;
		previewView = findViewById(R.id.overlayimage);
		previewView.setImageBitmap(filteredBitmap);
		controls = findViewById(R.id.overlaycontrols);

		// The listener needs iconBitmap, which a preset sets, so it is attached after the start value.
		SeekBar seekBar = findViewById(R.id.overlayintensity);
		// The slider's range equals the alpha range, and its start of 128 matches the intensity
		// field.
		seekBar.setMax(255);
		seekBar.setProgress(128);
		seekBar.setOnSeekBarChangeListener(new EffectIntensitySeekListener(this));

		findViewById(R.id.overlay1).setOnClickListener(new EffectPreset1ClickListener(this));
		findViewById(R.id.overlay2).setOnClickListener(new EffectPreset2ClickListener(this));
		findViewById(R.id.overlay3).setOnClickListener(new EffectPreset3ClickListener(this));
		findViewById(R.id.overlay4).setOnClickListener(new EffectPreset4ClickListener(this));
		findViewById(R.id.overlay5).setOnClickListener(new EffectPreset5ClickListener(this));
		findViewById(R.id.overlay6).setOnClickListener(new EffectPreset6ClickListener(this));
		findViewById(R.id.overlay7).setOnClickListener(new EffectPreset7ClickListener(this));
		findViewById(R.id.overlay8).setOnClickListener(new EffectPreset8ClickListener(this));
		findViewById(R.id.overlay9).setOnClickListener(new EffectPreset9ClickListener(this));
		findViewById(R.id.overlay10).setOnClickListener(new EffectPreset10ClickListener(this));
		findViewById(R.id.overlaycompare).setOnTouchListener(new CompareOriginalTouchListener(this));
		findViewById(R.id.overlaydone).setOnClickListener(new SaveEffectClickListener(this));
	}
}
