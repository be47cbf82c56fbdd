/*
 * Points the Studyclass13 sticker menu at the StickerData.borderStickers ids on click; the decor
 * and frame listeners do the same for their own sets.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

class StickerBorderClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    StickerBorderClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerMenu.setIds(StickerData.borderStickers);
    }
}
