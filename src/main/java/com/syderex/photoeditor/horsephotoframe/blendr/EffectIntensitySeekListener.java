/*
 * Re-renders Studyclass19's effect preview as the slider moves: each progress value becomes
 * activity.intensity, and applyEffect runs again on originalBitmap with the current iconBitmap
 * before the result is shown.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.widget.SeekBar;

class EffectIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass19 activity;

    EffectIntensitySeekListener(Studyclass19 activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is stored on the activity so that later preset clicks apply their effect at
        // this same intensity.
        this.activity.intensity = progress;
        // Starting from originalBitmap each time keeps successive slider moves from compounding
        // the effect.
        this.activity.filteredBitmap = Studyclass19.applyEffect(this.activity, this.activity.originalBitmap, this.activity.iconBitmap, this.activity.intensity);
        this.activity.previewView.setImageBitmap(this.activity.filteredBitmap);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }


}
