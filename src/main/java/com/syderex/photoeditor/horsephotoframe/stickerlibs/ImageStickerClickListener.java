/*
 * Click handler that forwards the drawable resource id stored as the tapped ImageView's id to the
 * adapter's callback.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class ImageStickerClickListener implements View.OnClickListener {
    private final ImageView imageView;
    final ImageStickerAdapter adapter;

    ImageStickerClickListener(ImageStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        // The id is read when the click happens, not when the listener is built.
        adapter.callback.onImageSelected(imageView.getId());
    }
}
