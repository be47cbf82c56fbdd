/*
 * Builds its view once in the constructor, and the bars' listeners and OK read the colour back
 * through getColor. Bars hold whole steps, so a colour is rounded on the way in: saturation 0.456
 * becomes 46 and comes back as 0.46, unlike the library's picker, which keeps hue, saturation and
 * value as floats.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour picker library: a small dialog whose hue, saturation and value
 * bars (and an alpha bar when asked for) pick a colour, shown in a swatch; OK hands it to onOk.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final View swatch;
	private final SeekBar hue, saturation, value, alpha;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this(context, color, false, listener);
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		swatch = new View(context);
		layout.addView(swatch, new LinearLayout.LayoutParams(-1, 120));
		hue = addBar(context, layout, 360, Math.round(hsv[0]));
		saturation = addBar(context, layout, 100, Math.round(hsv[1] * 100));
		value = addBar(context, layout, 100, Math.round(hsv[2] * 100));
		alpha = supportsAlpha ? addBar(context, layout, 255, Color.alpha(color)) : null;
		swatch.setBackgroundColor(getColor());
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	private SeekBar addBar(Context context, LinearLayout layout, int max, int progress) {
		SeekBar bar = new SeekBar(context);
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
				swatch.setBackgroundColor(getColor());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
		return bar;
	}

	private int getColor() {
		int a = alpha == null ? 255 : alpha.getProgress();
		return Color.HSVToColor(a, new float[] { hue.getProgress(),
				saturation.getProgress() / 100f, value.getProgress() / 100f });
	}

	public void show() {
		dialog.show();
	}
}
