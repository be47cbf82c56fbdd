/*
 * Handles the shadow colour tab of the Studyclass13 text dialog. shadowColorTabButton gets
 * colornumber9 and the other six tabs get the plain selector. The keyboard is hidden, only the
 * shadow grid and shadow bar stay visible, and the grid is filled through a ColorStickerAdapter on
 * the studioa27 layout.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorStickerAdapter;

/**
 * Selects the shadow colour tab and shows its grid with the shadow bar; the rest is hidden.
 */
class TextStyleTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextStyleTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Writing all seven tab backgrounds on every click leaves exactly one highlighted,
        // whichever tab came before.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabButton.setBackgroundResource(R.color.colornumber9);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.opacityBarPanel.setVisibility(View.GONE);
        activity.shadowBarPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click from StickerData.textColors, the same colour list
        // the text and background colour tabs use.
        activity.shadowColorAdapter = new ColorStickerAdapter(activity, R.layout.studioa27, StickerData.textColors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
