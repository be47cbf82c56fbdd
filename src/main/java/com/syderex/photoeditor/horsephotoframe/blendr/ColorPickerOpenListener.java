package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker, starting from the activity's current selectedFont colour.
 */
class ColorPickerOpenListener implements View.OnClickListener {

    final Studyclass12 activity;

    ColorPickerOpenListener(Studyclass12 studyclass12) {
        activity = studyclass12;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(activity, activity.selectedFont, new ColorPickedListener(this)).show();
    }
}
