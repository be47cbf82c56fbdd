/*
 * Click handler that sends the color held as the tapped ImageView's id to the adapter's
 * onPlainColorSelected.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class PlainStickerClickListener implements View.OnClickListener {
    private final ImageView imageView;
    final PlainStickerAdapter adapter;

    PlainStickerClickListener(PlainStickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        // The id is read at click time, so the value reported is whatever id the view holds then.
        adapter.callback.onPlainColorSelected(imageView.getId());
    }
}
