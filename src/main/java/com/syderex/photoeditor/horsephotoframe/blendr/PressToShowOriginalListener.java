/*
 * Press-and-hold comparison on the main editor. While the preview is pressed it shows
 * originalBitmap; on release or cancel it shows the static Studyclass13.savedBitmap, which other
 * screens such as the border screen also write.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PressToShowOriginalListener implements View.OnTouchListener {
    final Studyclass13 owner;

    PressToShowOriginalListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Other actions leave the image as it is.
            case MotionEvent.ACTION_DOWN:
                owner.previewImageView.setImageBitmap(owner.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restores the shared static bitmap rather than an owner field, so an edit saved
                // by another screen is what comes back.
                owner.previewImageView.setImageBitmap(Studyclass13.savedBitmap);
                break;
        }
        return true;
    }
}
