package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.PlainStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Selects the size tab and shows only the size grid; both containers are hidden.
 */
class TextSizeTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextSizeTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presetTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shapeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only the selected tab gets the colornumber9 background.
        activity.sizeTabButton.setBackgroundResource(R.color.colornumber9);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.actionTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        activity.mainPanel.setVisibility(8);
        activity.sizeGrid.setVisibility(0);
        activity.fontGrid.setVisibility(8);
        activity.styleGrid.setVisibility(8);
        activity.fontContainer.setVisibility(8);
        activity.styleContainer.setVisibility(8);
        // A new adapter is made on every click, from StickerData.textOptions.
        activity.sizeAdapter = new PlainStickerAdapter(activity, R.layout.studioa27, StickerData.textOptions, activity);
        activity.sizeGrid.setAdapter(activity.sizeAdapter);
    }
}
