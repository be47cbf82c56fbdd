/*
 * Seek-bar listener for the edge-smoothing screen that does its work only when the user lets go of
 * the thumb, so dragging starts no background builds.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.widget.SeekBar;

class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Studyclass31 activity;

	BlurSeekListener(Studyclass31 owner) {
		activity=owner;
		}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Progress 0 restores the unsmoothed cut-out without processing; any other value is used
		// directly as the blur radius for processImage.
		if (seekBar.getProgress() == 0)
			activity.imageView.setImageBitmap(Studyclass31.currentBitmap = Studyclass30.finalBitmap);
		else {
			activity.processImage(
					Studyclass30.finalBitmap,
					seekBar.getProgress());
		}
	}
}
