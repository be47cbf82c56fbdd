package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows originalPreview while the view is held down and hides it when released.
 */
class FilterPressListener implements View.OnTouchListener {
    final Studyclass16 owner;

    FilterPressListener(Studyclass16 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                // 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE keeps the layout space.
                owner.originalPreview.setVisibility(0);
                break;
            case 1:
            case 3:
                owner.originalPreview.setVisibility(4);
                break;
        }
        return true;
    }
}
