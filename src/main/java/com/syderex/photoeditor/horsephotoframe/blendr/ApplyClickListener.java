/*
 * Click handler tied to a single Studyclass13 instance, which it holds for its whole life and
 * calls on every click.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Passes the click on to showStickerPicker.
 */
class ApplyClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    ApplyClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v){
        owner.showStickerPicker();
    }
}
