/*
 * Click handler that reports the font asset path held in the tapped TextView's tag to the
 * adapter's callback.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.view.View;
import android.widget.TextView;

class FontStickerClickListener implements View.OnClickListener {
    private final TextView textView;
    final FontStickerAdapter adapter;

    FontStickerClickListener(FontStickerAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    public void onClick(View v) {
        // The tag is passed as a plain Object, matching the callback's parameter type.
        adapter.callback.onFontSelected(textView.getTag());
    }
}
