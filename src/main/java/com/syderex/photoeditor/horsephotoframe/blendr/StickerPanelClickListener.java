/*
 * Forwards a tap to the frame editor's showStickerDialog, which builds the picker; this listener
 * holds only the editor.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Opens the sticker picker.
 */
class StickerPanelClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerPanelClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        owner.showStickerDialog();
    }
}
