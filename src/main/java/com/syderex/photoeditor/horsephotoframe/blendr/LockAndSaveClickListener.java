/*
 * Locks the sticker view so stickers can no longer be changed, then renders the composed image and
 * hands it to startSave.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import java.io.FileNotFoundException;

class LockAndSaveClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    LockAndSaveClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        owner.stickerView.setLocked(true);
        try {
            // A FileNotFoundException from creating the bitmap is only printed, and then nothing
            // is saved.
            owner.startSave(owner.createResultBitmap());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
