package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Ends the tutorial overlay on any touch, restoring every button that step 4 disabled.
 */
class TutorialTouchListener implements View.OnTouchListener {

    final TutorialSeekBarListener activity;

    TutorialTouchListener(TutorialSeekBarListener tutorialListener) {
        activity = tutorialListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Studyclass12.changerButton.setEnabled(true);
        Studyclass12.galleryButton.setEnabled(true);
        Studyclass12.photoOpacityButton.setEnabled(true);
        Studyclass12.overButton.setEnabled(true);
        Studyclass12.saveButton.setEnabled(true);
        Studyclass12.saveMainButton.setEnabled(true);
        Studyclass12.clickTextView.setVisibility(8);
        Studyclass12.viewPhotoTextView.setVisibility(8);
        Studyclass12.adjustHintView.setVisibility(8);
        Studyclass12.onceFilterTextView.setVisibility(8);
        Studyclass12.observeTextView.setVisibility(8);
        Studyclass12.viewLikesTextView.setVisibility(8);
        Studyclass12.clickerTextView.setVisibility(8);
        Studyclass12.seekBarTextView.setVisibility(8);
        // Hides the overlay and shows secondContentLayout, which the next listener closes on
        // touch.
        Studyclass12.tutorialLayout.setVisibility(8);
        Studyclass12.secondContentLayout.setVisibility(0);
        Studyclass12.onFloorTextView.setVisibility(0);
        Studyclass12.secondContentLayout.setOnTouchListener(new TouchHideListener(this));
        // Returning true consumes the touch, so it does not reach the views underneath.
        return true;
    }
}
