/*
 * Hands the stickers3 array from StickerData to the picker adapter's setIds, swapping the grid's
 * contents; this listener leaves the dialog open and adds no sticker.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Loads the sticker set 3 into the sticker picker's grid.
 */
class Sticker3ClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    Sticker3ClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setIds(StickerData.stickers3);
    }
}
