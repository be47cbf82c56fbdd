/*
 * Receives sticker view callbacks for Studyclass13. Only a click does any work, selecting drawable
 * stickers and redrawing; every callback writes a debug log line under the owner's TAG.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.util.Log;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.OnStickerOperationListener;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.Sticker;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerDrawable;

class StickerEventListener2 implements OnStickerOperationListener {
    final Studyclass13 owner;

    StickerEventListener2(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only StickerDrawable stickers are selected and redrawn here; other Sticker types are
        // just logged.
        if ((sticker instanceof StickerDrawable)) {
            owner.stickerView.selectSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(Studyclass13.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
