package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.FontStickerAdapter;

/**
 * Shows the font list and marks the font tab as selected, clearing the highlight from the other
 * six tabs.
 */
class StickerTabClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    StickerTabClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        owner.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shapeTabButton.setBackgroundResource(R.color.colornumber9);
        owner.thirdTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fourthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fifthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.sixthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.seventhTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden first so the list is not covered by it.
        Studyclass13.hideKeyboard(owner, owner.textPreview);
        owner.fontListView.setVisibility(View.VISIBLE);
        owner.secondOptionPanel.setVisibility(View.GONE);
        owner.thirdOptionPanel.setVisibility(View.GONE);
        owner.fourthOptionPanel.setVisibility(View.GONE);
        owner.fifthOptionPanel.setVisibility(View.GONE);
        owner.sixthOptionPanel.setVisibility(View.GONE);
        // A new adapter is built on every click, so the list always reflects the current
        // fontItems.
        owner.fontAdapter = new FontStickerAdapter(owner, R.layout.studioa25, owner.fontItems, owner);
        owner.fontListView.setAdapter(owner.fontAdapter);
    }
}
