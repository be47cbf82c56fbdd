/*
 * Handles the tab for the text's background colour in the Studyclass13 text dialog. It paints that
 * tab with colornumber9, resets the other six tab buttons, hides the keyboard and swaps the
 * visible grids and bar panels. It then fills backgroundColorGrid through a ColorSwatchAdapter
 * built on the studioa27 layout.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorSwatchAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;

/**
 * Selects the background colour tab and shows its grid with the opacity bar; the rest is hidden.
 */
class TextFontTabClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextFontTabClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resetting six backgrounds and painting one leaves exactly one tab highlighted, whichever
        // tab was active before.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorTabButton.setBackgroundResource(R.color.colornumber9);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        // Of the four grids only backgroundColorGrid stays visible, and of the two bar panels only
        // opacityBarPanel, so the shadow controls close when this tab opens.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarPanel.setVisibility(View.VISIBLE);
        activity.shadowBarPanel.setVisibility(View.GONE);
        // A new adapter is made on every click, from StickerData.textColors.
        activity.backgroundColorAdapter = new ColorSwatchAdapter(activity, R.layout.studioa27, StickerData.textColors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
