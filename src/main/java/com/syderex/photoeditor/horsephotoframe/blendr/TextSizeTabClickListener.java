/*
 * Handles the text colour tab of the Studyclass13 text dialog. textColorTabButton is painted with
 * colornumber9 and the other six tabs get the plain selector. The keyboard is hidden, every other
 * grid closes, and textColorGrid is filled through a PlainStickerAdapter on the studioa27 layout.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.PlainStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Selects the text colour tab and shows only the text colour grid; both bar panels are hidden.
 */
class TextSizeTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextSizeTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tab background is written on each click, so exactly one tab stays highlighted
        // whichever tab was active before.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.color.colornumber9);
        activity.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // With both bar panels hidden, neither the opacity bar nor the shadow bar can be reached
        // while the text colour grid is shown.
        activity.opacityBarPanel.setVisibility(View.GONE);
        activity.shadowBarPanel.setVisibility(View.GONE);
        // A new adapter is made on every click, from StickerData.textColors.
        activity.textColorAdapter = new PlainStickerAdapter(activity, R.layout.studioa27, StickerData.textColors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
