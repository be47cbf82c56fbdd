/*
 * Click handler holding one Studyclass13; the mode change goes to its stickerView, the same view
 * LockAndSaveClickListener locks before saving.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerMode;

/**
 * Puts the sticker view back into DEFAULT mode.
 */
class StickerModeClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    StickerModeClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerView.setMode(StickerMode.DEFAULT);
    }
}
