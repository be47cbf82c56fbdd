package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides secondContentLayout on its first touch and consumes the event.
 */
class OverlayHideTouchListener implements View.OnTouchListener {

    final TutorialOverlayTouchListener activity;

    OverlayHideTouchListener(TutorialOverlayTouchListener tutorialOverlayTouchListener) {
        activity = tutorialOverlayTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Studyclass12.secondContentLayout.setVisibility(8);
        return true;
    }
}
