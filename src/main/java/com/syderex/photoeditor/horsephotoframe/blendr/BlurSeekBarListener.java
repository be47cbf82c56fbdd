package com.syderex.photoeditor.horsephotoframe.blendr;

import android.widget.SeekBar;

/**
 * Rebuilds the effect from the original on every change of progress, including changes not made by
 * the user.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass15 owner;

    BlurSeekBarListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.effectStrength = progress;
        // This runs on the UI thread for every step of the slider.
        owner.resultBitmap = owner.applyEffect(owner.originalBitmap, owner.effectStrength, owner.effectColor);
        owner.previewImageView.setImageBitmap(owner.resultBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
