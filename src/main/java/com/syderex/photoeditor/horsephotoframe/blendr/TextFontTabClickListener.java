package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorSwatchAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Selects the font tab and shows the font grid with its container; the other panels are hidden.
 */
class TextFontTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextFontTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the selected tab gets the colornumber9 background; the other tabs are reset.
        activity.presetTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.sizeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.color.colornumber9);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.actionTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        activity.mainPanel.setVisibility(8);
        activity.sizeGrid.setVisibility(8);
        activity.fontGrid.setVisibility(0);
        activity.styleGrid.setVisibility(8);
        activity.fontContainer.setVisibility(0);
        activity.styleContainer.setVisibility(8);
        // A new adapter is made on every click, from StickerData.textOptions.
        activity.fontAdapter = new ColorSwatchAdapter(activity, R.layout.studioa27, StickerData.textOptions, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
