/*
 * Sets up a GPU-rendered copy of Studyclass13.savedBitmap beside a plain ImageView of the same
 * bitmap. It hands this activity to four slider listeners, a compare touch listener and a done
 * listener. The listeners share the view, the container, the current FilterAdjuster and the four
 * flags through these package-private fields. switchFilter is the one place here that installs a
 * filter, and it keeps the view's filter and filterAdjuster in step.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.syderex.photoeditor.horsephotoframe.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Brightness, contrast, saturation and sharpness of Studyclass13.savedBitmap, one slider each.
 * A drag on one pair first bakes the render into a new view when the other pair changed it.
 */
public class Studyclass16 extends Activity {

	GPUImageView gpuImageView;
	RelativeLayout imageContainer;
	ImageView originalPreview;
	FilterAdjuster filterAdjuster;
	/**
	 * The slider listeners read and write these flags; onCreate leaves all four false.
	 */
	boolean brightnessChanged;
	boolean contrastChanged;
	boolean rebuildForSaturation;
	boolean rebuildForSharpen;

	void switchFilter(GPUImageFilter filter) {
		gpuImageView.setFilter(filter);
		filterAdjuster = new FilterAdjuster(filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa44);

		Bitmap bitmap = Studyclass13.savedBitmap;
		imageContainer = findViewById(R.id.adjustcontainer);
		gpuImageView = new GPUImageView(this);
		// The float cast keeps the fraction: a 1200 x 800 bitmap gives 1.5, where integer division
		// would give 1.
		gpuImageView.setRatio(bitmap.getWidth() / (float) bitmap.getHeight());
		gpuImageView.setImage(bitmap);
		imageContainer.addView(gpuImageView);
		originalPreview = findViewById(R.id.adjustoriginal);
		originalPreview.setImageBitmap(bitmap);

		initSeekBar(R.id.adjustbrightness, new BrightnessSeekBarListener(this));
		initSeekBar(R.id.adjustcontrast, new ContrastSeekBarListener(this));
		initSeekBar(R.id.adjustsaturation, new SaturationSeekListener(this));
		initSeekBar(R.id.adjustsharpen, new SharpenSeekListener(this));
		findViewById(R.id.adjustcompare).setOnTouchListener(new FilterPressListener(this));
		findViewById(R.id.adjustdone).setOnClickListener(new SaveAndFinishClickListener(this));
	}

	/** 0..100, starting at the neutral 50. */
	private void initSeekBar(int id, SeekBar.OnSeekBarChangeListener listener) {
		SeekBar seekBar = findViewById(id);
		seekBar.setMax(100);
		// The start value is set before the listener is attached, so the initial 50 triggers no
		// change callback.
		seekBar.setProgress(50);
		seekBar.setOnSeekBarChangeListener(listener);
	}
}
