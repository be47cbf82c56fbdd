package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The seek progress sets the shadow alpha; the offset stays fixed at -3,3 with a very small
 * radius.
 */
class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass13 activity;

    TextShadowSeekListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The alpha needs a range of 0–255, as in Color.argb.
        activity.stickerTextView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
