/*
 * Press-and-hold comparison on the adjust screen: originalPreview is made visible while a finger
 * is down and invisible again on release or cancel.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FilterPressListener implements View.OnTouchListener {
    final Studyclass16 owner;

    FilterPressListener(Studyclass16 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // INVISIBLE keeps the layout space.
                owner.originalPreview.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                owner.originalPreview.setVisibility(View.INVISIBLE);
                break;
        }
        // Consuming the event keeps the later UP or CANCEL coming to this listener, so the preview
        // can't stay visible after the finger lifts.
        return true;
    }
}
