/*
 * Maps the offset seek bar onto the edit view and redraws it on each change.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.widget.SeekBar;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Studyclass30	editor;
	OffsetSeekListener(Studyclass30 editor) {
		this.editor = editor;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (editor.editView != null) {
			// Centers the range on zero: progress 150 gives offset 0, progress 0 gives -150.
			editor.editView.setOffset(progress - 150);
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
