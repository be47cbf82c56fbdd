/*
 * Selects the font tab of the text editor. It highlights fontTabButton and resets the other tab
 * buttons, hides the soft keyboard and shows only the font grid among the option panels. It then
 * fills the grid with a new FontStickerAdapter over owner.fontItems.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.FontStickerAdapter;

class StickerTabClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    StickerTabClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        // Keeps one tab highlighted, following KeyboardToggleClickListener's pattern with the font
        // button as the colored one.
        owner.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontTabButton.setBackgroundResource(R.color.colornumber9);
        owner.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard tab may have forced the keyboard open with SHOW_FORCED, so it is hidden
        // before the grid is shown.
        Studyclass13.hideKeyboard(owner, owner.stickerTextView);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.backgroundColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.opacityBarPanel.setVisibility(View.GONE);
        owner.shadowBarPanel.setVisibility(View.GONE);
        // A new adapter is built on every click over the same fontItems list; owner is passed both
        // as the context and as the last argument.
        owner.fontAdapter = new FontStickerAdapter(owner, R.layout.studioa25, owner.fontItems, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
