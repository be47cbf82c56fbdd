/*
 * Lets the user hold a finger on the preview to compare with the unedited picture: pressing shows
 * originalBitmap and lifting shows filteredBitmap again, both read from the activity's fields at
 * the moment of each event.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.MotionEvent;
import android.view.View;

class CompareOriginalTouchListener implements View.OnTouchListener {
    final Studyclass19 activity;

    CompareOriginalTouchListener(Studyclass19 activity) {
        this.activity = activity;
    }

    /**
     * Returns true for every event so this view keeps the gesture; if ACTION_DOWN were not
     * consumed, the matching ACTION_UP would never reach this listener.
     */
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // A cancelled gesture leaves the original on screen.
            case MotionEvent.ACTION_DOWN:
                this.activity.previewView.setImageBitmap(this.activity.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.previewView.setImageBitmap(this.activity.filteredBitmap);
        }

        return true;
    }
}
