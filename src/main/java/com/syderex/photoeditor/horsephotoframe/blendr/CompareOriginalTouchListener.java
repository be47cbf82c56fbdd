package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the original while the view is pressed and the effect once it is released.
 */
class CompareOriginalTouchListener implements View.OnTouchListener {
    final Studyclass19 activity;

    CompareOriginalTouchListener(Studyclass19 activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // 0 is ACTION_DOWN and 1 is ACTION_UP; a cancelled gesture leaves the original on
            // screen.
            case 0:
                this.activity.previewView.setImageBitmap(this.activity.originalBitmap);
                break;
            case 1:
                this.activity.previewView.setImageBitmap(this.activity.filteredBitmap);
        }

        // Returning true consumes the down event, so the matching up event also arrives.
        return true;
    }
}
