package com.syderex.photoeditor.horsephotoframe.blendr;

import android.util.Log;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.stickerlibs.OnStickerOperationListener;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.Sticker;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerDrawable;

/**
 * Handles sticker events: it logs each one and hides the remove button whenever a sticker changes.
 */
class StickerEventListener implements OnStickerOperationListener
{
  StickerEventListener(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  public void onStickerClicked(Sticker sticker)
  {
    // Only text stickers are refreshed on click; other stickers are only logged.
    if(sticker instanceof StickerDrawable)
    {
      owner.stickerView.selectSticker(sticker);
      owner.stickerView.invalidate();
    }
    Log.d(Studyclass12.TAG, "onStickerClicked");
  }

  @Override
  public void onStickerDeleted(Sticker sticker)
  {
    Log.d(Studyclass12.TAG, "onStickerDeleted");
    // Any change to the stickers hides the remove button.
    Studyclass12.removeButton.setVisibility(View.GONE);
  }

  @Override
  public void onStickerDragFinished(Sticker sticker)
  {
    Log.d(Studyclass12.TAG, "onStickerDragFinished");
    Studyclass12.removeButton.setVisibility(View.GONE);
  }

  @Override
  public void onStickerZoomFinished(Sticker sticker)
  {
    Log.d(Studyclass12.TAG, "onStickerZoomFinished");
    Studyclass12.removeButton.setVisibility(View.GONE);
  }

  @Override
  public void onStickerFlipped(Sticker sticker)
  {
    Log.d(Studyclass12.TAG, "onStickerFlipped");
    Studyclass12.removeButton.setVisibility(View.GONE);
  }

  @Override
  public void onDoubleTapped(Sticker sticker)
  {
    // Double taps are only logged; they do not hide the remove button.
    Log.d(Studyclass12.TAG, "onDoubleTapped: double tap will be with two click");
  }

  final Studyclass12 owner;
}
