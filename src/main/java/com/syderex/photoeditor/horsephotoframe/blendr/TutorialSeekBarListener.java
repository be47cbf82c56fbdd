/*
 * Drives the Studyclass12 fade slider and sets the preview image's alpha as the bar moves. On
 * release at tutorial step 3, it switches off the earlier hints and the tool buttons and shows the
 * drag, save and continue hints. It then puts a TutorialTouchListener on tutorialLayout and saves
 * "tut" as 4.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass12 activity;

    TutorialSeekBarListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets the selected layer's opacity: 0 leaves it opaque, the maximum makes it clear.
        if (Studyclass12.previewImage != null) {
            // The alpha runs against the bar: with a max of 255, progress 0 gives alpha 255 and
            // progress 55 gives 200. While there is no preview image, moving the bar does nothing.
            Studyclass12.previewImage.setImageAlpha(Studyclass12.fadeSeekBar.getMax() - progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // An absent "tut" key reads as 9, so only a stored step of 3 enters here.
        if (Studyclass12.preferences.getInt("tut", 9) == 3) {
            Studyclass12.backgroundHintView.setVisibility(View.GONE);
            Studyclass12.cutHintView.setVisibility(View.GONE);
            Studyclass12.adjustHintView.setVisibility(View.GONE);
            Studyclass12.barsHintView.setVisibility(View.GONE);
            Studyclass12.seekBarTextView.setVisibility(View.GONE);
            Studyclass12.dragHintView.setVisibility(View.VISIBLE);
            Studyclass12.saveHintView.setVisibility(View.VISIBLE);
            Studyclass12.continueHintView.setVisibility(View.VISIBLE);
            Studyclass12.backgroundButton.setEnabled(false);
            Studyclass12.cutButton.setEnabled(false);
            Studyclass12.photoOpacityButton.setEnabled(false);
            Studyclass12.clearButton.setEnabled(false);
            Studyclass12.removeButton.setEnabled(false);
            Studyclass12.saveMainButton.setEnabled(false);
            Studyclass12.tutorialLayout.setOnTouchListener(new TutorialTouchListener(this));
            SharedPreferences.Editor edit = Studyclass12.preferences.edit();
            edit.putInt("tut", 4);
            // commit writes the step synchronously, so step 4 is stored before the handler
            // returns.
            edit.commit();
        }
    }
}
