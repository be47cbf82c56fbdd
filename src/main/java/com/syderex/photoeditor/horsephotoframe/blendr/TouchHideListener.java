package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hides secondContentLayout on its first touch and consumes the event.
 */
class TouchHideListener implements View.OnTouchListener {

    final TutorialTouchListener activity;

    TouchHideListener(TutorialTouchListener tutorialTouchListener) {
        activity = tutorialTouchListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 8 is GONE, so the layout also gives up its space.
        Studyclass12.secondContentLayout.setVisibility(8);
        return true;
    }
}
