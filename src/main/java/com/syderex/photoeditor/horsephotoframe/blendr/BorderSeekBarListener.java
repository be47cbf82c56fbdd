/*
 * Live border width control: each progress value becomes borderWidth, and the border is redrawn on
 * the original bitmap and shown at once.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.widget.SeekBar;

class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass15 owner;

    BorderSeekBarListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.borderWidth = progress;
        // Recomputed on every tick, including programmatic changes where fromUser is false, so the
        // preview always matches the current width and color.
        owner.resultBitmap = owner.addBorder(owner.originalBitmap, owner.borderWidth, owner.borderColor);
        owner.previewImageView.setImageBitmap(owner.resultBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
