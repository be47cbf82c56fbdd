package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Uses the picked colour as a plain background in place of the image, and moves the tutorial from
 * step 0 to step 1.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final ColorPickerOpenListener opener;

    ColorPickedListener(ColorPickerOpenListener colorPickerOpenListener) {
        opener = colorPickerOpenListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored in pickedColor, so the picker opens on it next time.
        opener.activity.cropLayout.setBackgroundColor(color);
        opener.activity.pickedColor = color;
        opener.activity.cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clears the image and the preset behind it so the solid colour shows through.
        opener.activity.mainImageView.setImageBitmap(null);
        opener.activity.mainImageView.setBackgroundResource(0);
        // Closes both panels and sets their flags to match, so the next toggle click opens them
        // again.
        Studyclass12.layerPanel.setVisibility(View.GONE);
        Studyclass12.layerPanelHidden = true;
        Studyclass12.backgroundPanel.setVisibility(View.GONE);
        Studyclass12.backgroundPanelHidden = true;
        // Step 0 only; the default of 9 keeps a missing key out of this branch.
        if (Studyclass12.preferences.getInt("tut", 9) == 0) {
            Studyclass12.backgroundPanel.setVisibility(View.GONE);
            Studyclass12.backgroundPanelHidden = true;
            Studyclass12.backgroundHintView.setVisibility(View.GONE);
            Studyclass12.cutHintView.setVisibility(View.VISIBLE);
            Studyclass12.backgroundButton.setEnabled(false);
            // Only the cut button stays enabled, which leads the user to the next tutorial
            // step.
            Studyclass12.cutButton.setEnabled(true);
            Studyclass12.photoOpacityButton.setEnabled(false);
            Studyclass12.clearButton.setEnabled(false);
            Studyclass12.removeButton.setEnabled(false);
            Studyclass12.saveMainButton.setEnabled(false);
            SharedPreferences.Editor edit = Studyclass12.preferences.edit();
            edit.putInt("tut", 1);
            // commit() writes at once, so later checks see step 1.
            edit.commit();
        }
    }
}
