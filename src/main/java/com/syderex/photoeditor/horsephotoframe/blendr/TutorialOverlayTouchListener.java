/*
 * Ends the tutorial path that starts at the blur slider. ImageSeekBarListener installs this on
 * tutorialLayout at step 4. A touch there re-enables the six tool buttons, hides every hint and
 * the tutorial overlay, and opens closeTipsLayout with an OverlayHideTouchListener to close it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class TutorialOverlayTouchListener implements View.OnTouchListener {

    final ImageSeekBarListener owner;

    TutorialOverlayTouchListener(ImageSeekBarListener imageSeekBarListener) {
        owner = imageSeekBarListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // These six buttons are the ones the step 3 handler disabled, so the editor becomes usable
        // again.
        Studyclass12.backgroundButton.setEnabled(true);
        Studyclass12.cutButton.setEnabled(true);
        Studyclass12.photoOpacityButton.setEnabled(true);
        Studyclass12.clearButton.setEnabled(true);
        Studyclass12.removeButton.setEnabled(true);
        Studyclass12.saveMainButton.setEnabled(true);
        Studyclass12.backgroundHintView.setVisibility(View.GONE);
        Studyclass12.cutHintView.setVisibility(View.GONE);
        Studyclass12.adjustHintView.setVisibility(View.GONE);
        Studyclass12.barsHintView.setVisibility(View.GONE);
        Studyclass12.dragHintView.setVisibility(View.GONE);
        Studyclass12.saveHintView.setVisibility(View.GONE);
        Studyclass12.continueHintView.setVisibility(View.GONE);
        Studyclass12.seekBarTextView.setVisibility(View.GONE);
        // The tutorial overlay goes away and closeTipsLayout appears; the next touch hides it.
        Studyclass12.tutorialLayout.setVisibility(View.GONE);
        Studyclass12.closeTipsLayout.setVisibility(View.VISIBLE);
        Studyclass12.closeTipsHintView.setVisibility(View.VISIBLE);
        Studyclass12.closeTipsLayout.setOnTouchListener(new OverlayHideTouchListener(this));
        // Returning true marks the touch handled; the "tut" preference is not changed here, so it
        // stays at 4.
        return true;
    }
}
