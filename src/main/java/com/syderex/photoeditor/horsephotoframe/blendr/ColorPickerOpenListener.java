package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker, starting from the activity's current pickedColor colour.
 */
class ColorPickerOpenListener implements View.OnClickListener {

    final Studyclass12 activity;

    ColorPickerOpenListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(activity, activity.pickedColor, new ColorPickedListener(this)).show();
    }
}
