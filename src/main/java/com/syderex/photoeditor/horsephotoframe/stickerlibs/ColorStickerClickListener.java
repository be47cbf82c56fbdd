/*
 * Click handler that forwards the color stored as the tapped ImageView's id to the owning
 * adapter's callback.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class ColorStickerClickListener implements View.OnClickListener {
    private final ImageView imageView;
    final ColorStickerAdapter adapter;

    ColorStickerClickListener(ColorStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        // The id is read at click time, so a later setId on this view changes what gets reported.
        adapter.callback.onColorSelected(imageView.getId());
    }
}
