package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Loads the first sticker set (the bird tab) into the sticker picker's grid.
 */
class StickerBirdClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerBirdClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        // Uses stickers, the set with no number, while Sticker1 to Sticker5 use stickers1 to
        // stickers5.
        owner.stickerAdapter.setIds(StickerData.stickers);
    }
}
