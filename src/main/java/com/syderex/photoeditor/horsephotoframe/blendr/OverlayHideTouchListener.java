/*
 * TutorialOverlayTouchListener registers this on closeTipsLayout once the tutorial overlay is
 * gone, and a touch there hides that layout. Returning true tells Android the touch was handled.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides closeTipsLayout on its first touch and consumes the event.
 */
class OverlayHideTouchListener implements View.OnTouchListener {

    final TutorialOverlayTouchListener owner;

    OverlayHideTouchListener(TutorialOverlayTouchListener tutorialOverlayTouchListener) {
        owner = tutorialOverlayTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Studyclass12.closeTipsLayout.setVisibility(View.GONE);
        return true;
    }
}
