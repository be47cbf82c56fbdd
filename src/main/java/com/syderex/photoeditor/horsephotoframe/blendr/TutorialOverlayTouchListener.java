package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the step-4 overlay on any touch and restores all the buttons disabled there.
 */
@SuppressLint("ClickableViewAccessibility")
class TutorialOverlayTouchListener implements View.OnTouchListener {

    final ImageSeekBarListener activity;

    TutorialOverlayTouchListener(ImageSeekBarListener imageSeekBarListener) {
        activity = imageSeekBarListener;
    }

    @Override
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
        // The tutorial overlay goes away and secondContentLayout appears; the next touch hides it.
        Studyclass12.tutorialLayout.setVisibility(8);
        Studyclass12.secondContentLayout.setVisibility(0);
        Studyclass12.onFloorTextView.setVisibility(0);
        Studyclass12.secondContentLayout.setOnTouchListener(new OverlayHideTouchListener(this));
        // Returning true consumes the touch, so it does not reach the controls underneath.
        return true;
    }
}
