package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Hands the rotated or flipped bitmap to Studyclass13 through the static savedBitmap, then closes.
 */
class RotateDoneClickListener implements View.OnClickListener {
    final Studyclass11 owner;

    RotateDoneClickListener(Studyclass11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Set before finish. If nothing was rotated or flipped, this is the same bitmap
        // Studyclass11 started with.
        Studyclass13.savedBitmap = owner.bitmap;
        owner.finish();
    }
}
