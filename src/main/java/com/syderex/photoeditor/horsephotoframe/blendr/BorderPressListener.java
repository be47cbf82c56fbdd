/*
 * Press-and-hold comparison on the border screen: while a finger is down the preview shows the
 * unbordered original, and lifting it restores the bordered result.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class BorderPressListener implements View.OnTouchListener {
    final Studyclass15 owner;

    BorderPressListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                owner.previewImageView.setImageBitmap(owner.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                owner.previewImageView.setImageBitmap(owner.resultBitmap);
                break;
        }
        // Returning true consumes the gesture so ACTION_UP is delivered here; other actions,
        // including ACTION_CANCEL, leave whichever bitmap is showing.
        return true;
    }
}
