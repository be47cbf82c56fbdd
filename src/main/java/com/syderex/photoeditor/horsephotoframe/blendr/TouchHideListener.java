package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hides closeTipsLayout on its first touch and consumes the event.
 */
class TouchHideListener implements View.OnTouchListener {

    final TutorialTouchListener owner;

    TouchHideListener(TutorialTouchListener tutorialTouchListener) {
        owner = tutorialTouchListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Gone rather than invisible, so the layout also gives up its space.
        Studyclass12.closeTipsLayout.setVisibility(View.GONE);
        return true;
    }
}
