/*
 * Ends the tutorial path that starts at the fade slider. TutorialSeekBarListener sets this on
 * tutorialLayout at step 4. A touch there turns the six tool buttons back on, hides all hints and
 * the overlay, and opens closeTipsLayout with a TouchHideListener, which closes it on its next
 * touch.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements View.OnTouchListener {

    final TutorialSeekBarListener owner;

    TutorialTouchListener(TutorialSeekBarListener tutorialListener) {
        owner = tutorialListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Re-enables exactly the six buttons that the step 3 handler turned off.
        Studyclass12.backgroundButton.setEnabled(true);
        Studyclass12.cutButton.setEnabled(true);
        Studyclass12.photoOpacityButton.setEnabled(true);
        Studyclass12.clearButton.setEnabled(true);
        Studyclass12.removeButton.setEnabled(true);
        Studyclass12.saveMainButton.setEnabled(true);
        // Every hint view is hidden, including the ones the step 3 handler had made visible.
        Studyclass12.backgroundHintView.setVisibility(View.GONE);
        Studyclass12.cutHintView.setVisibility(View.GONE);
        Studyclass12.adjustHintView.setVisibility(View.GONE);
        Studyclass12.barsHintView.setVisibility(View.GONE);
        Studyclass12.dragHintView.setVisibility(View.GONE);
        Studyclass12.saveHintView.setVisibility(View.GONE);
        Studyclass12.continueHintView.setVisibility(View.GONE);
        Studyclass12.seekBarTextView.setVisibility(View.GONE);
        // Hides the overlay and shows closeTipsLayout, which the next listener closes on
        // touch.
        Studyclass12.tutorialLayout.setVisibility(View.GONE);
        Studyclass12.closeTipsLayout.setVisibility(View.VISIBLE);
        Studyclass12.closeTipsHintView.setVisibility(View.VISIBLE);
        Studyclass12.closeTipsLayout.setOnTouchListener(new TouchHideListener(this));
        // Returning true marks the touch handled; no preference is written here, so "tut" stays at
        // 4.
        return true;
    }
}
