package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Uses the picked colour as a plain background in place of the image, and moves the tutorial from
 * step 0 to step 1.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final ColorPickerOpenListener activity;

    ColorPickedListener(ColorPickerOpenListener colorPickerOpenListener) {
        activity = colorPickerOpenListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored in selectedFont, so the picker opens on it next time.
        activity.activity.cropLayout.setBackgroundColor(color);
        activity.activity.selectedFont = color;
        activity.activity.cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Clears the image and the preset behind it so the solid colour shows through.
        activity.activity.mainImageView.setImageBitmap(null);
        activity.activity.mainImageView.setBackgroundResource(0);
        // Closes both panels and sets their flags to match, so the next toggle click opens them
        // again.
        Studyclass12.relativeContainer.setVisibility(8);
        Studyclass12.visibleFlag = true;
        Studyclass12.backRelativeLayout.setVisibility(8);
        Studyclass12.enabledFlag = true;
        // Step 0 only; the default of 9 keeps a missing key out of this branch.
        if (Studyclass12.preferences.getInt("tut", 9) == 0) {
            Studyclass12.backRelativeLayout.setVisibility(8);
            Studyclass12.enabledFlag = true;
            Studyclass12.clickTextView.setVisibility(8);
            Studyclass12.viewPhotoTextView.setVisibility(0);
            Studyclass12.changerButton.setEnabled(false);
            // Only the gallery button stays enabled, which leads the user to the next tutorial
            // step.
            Studyclass12.galleryButton.setEnabled(true);
            Studyclass12.photoOpacityButton.setEnabled(false);
            Studyclass12.overButton.setEnabled(false);
            Studyclass12.saveButton.setEnabled(false);
            Studyclass12.saveMainButton.setEnabled(false);
            SharedPreferences.Editor edit = Studyclass12.preferences.edit();
            edit.putInt("tut", 1);
            // commit() writes at once, so later checks see step 1.
            edit.commit();
        }
    }
}
