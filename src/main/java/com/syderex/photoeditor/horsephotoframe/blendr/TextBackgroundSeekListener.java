/*
 * Recolours the background of the Studyclass13 text view as the bar moves; the start and stop of
 * tracking are ignored.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The seek progress sets only the alpha of the text background; the colour stays
 * textBackgroundColor.
 */
class TextBackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass13 activity;

    TextBackgroundSeekListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha byte, so progress 128 over a red textBackgroundColor gives
        // half-transparent red and progress 0 makes the background fully clear.
        activity.stickerTextView.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
