package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Locks the stickers, so no border or handles are drawn, then saves the composition.
 */
class SaveMainClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    SaveMainClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        // Locked first, because captureStickerView runs as the argument before processBitmap.
        owner.stickerView.setLocked(true);
        owner.processBitmap(owner.captureStickerView());
    }
}
