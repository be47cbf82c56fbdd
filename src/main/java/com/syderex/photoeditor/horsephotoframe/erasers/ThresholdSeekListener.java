/*
 * Applies the colour threshold only when the user releases the seek bar, then reruns the automatic
 * erase. Dragging does nothing, and nothing happens without an editor view.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.widget.SeekBar;

class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass30 activity;

    ThresholdSeekListener(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.editView != null) {
            // Offset by 10, so progress 0 gives threshold 10.
            activity.editView.setThreshold(seekBar.getProgress() + 10);
            activity.editView.runAutoErase();
        }
    }
}
