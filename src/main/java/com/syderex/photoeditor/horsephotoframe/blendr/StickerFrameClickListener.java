/*
 * Clicking gives the Studyclass13 sticker menu the StickerData.frameStickers ids through setIds,
 * as the border and decor listeners do with their sets.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

class StickerFrameClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    StickerFrameClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerMenu.setIds(StickerData.frameStickers);
    }
}
