/*
 * Maps the brush-radius seek bar onto the edit view and redraws it on each change.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.widget.SeekBar;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Studyclass30	editor;

	RadiusSeekListener(Studyclass30 editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (editor.editView != null) {
			// Adding 2 keeps the radius at least 2 when progress is 0.
			editor.editView.setRadius(progress + 2);
			editor.editView.invalidate();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
