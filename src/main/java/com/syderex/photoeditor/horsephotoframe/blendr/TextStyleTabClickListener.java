package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorStickerAdapter;

/**
 * Selects the style tab and shows the style grid with its container; the other panels are hidden.
 */
class TextStyleTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextStyleTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the selected tab gets the colornumber9 background.
        activity.presetTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.sizeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.color.colornumber9);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.actionTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        activity.mainPanel.setVisibility(8);
        activity.sizeGrid.setVisibility(8);
        activity.fontGrid.setVisibility(8);
        activity.styleGrid.setVisibility(0);
        activity.fontContainer.setVisibility(8);
        activity.styleContainer.setVisibility(0);
        // A new adapter is made on every click.
        activity.styleAdapter = new ColorStickerAdapter(activity, R.layout.studioa27, StickerData.textOptions, activity);
        activity.styleGrid.setAdapter(activity.styleAdapter);
    }
}
