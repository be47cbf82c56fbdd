/*
 * Cycles the alignment of the text being styled in Studyclass13. Each click highlights the align
 * tab with colornumber9, resets the other six tabs to their plain selector and steps to the next
 * gravity.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.Gravity;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;

class TextAlignToggleClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextAlignToggleClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabButton.setBackgroundResource(R.color.colornumber9);
        activity.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // alignMode goes 1 → 2 → 3 → 1 and applies left, right, then centre, each with a matching
        // icon; from 3, for example, the text is centred and the mode returns to 1. Any other
        // value changes neither gravity nor icon.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.stickerTextView.setGravity(Gravity.LEFT);
            activity.alignTabButton.setImageResource(R.drawable.textleft);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.stickerTextView.setGravity(Gravity.RIGHT);
            activity.alignTabButton.setImageResource(R.drawable.textright);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.stickerTextView.setGravity(Gravity.CENTER);
            activity.alignTabButton.setImageResource(R.drawable.textmiddel);
        }
    }
}
