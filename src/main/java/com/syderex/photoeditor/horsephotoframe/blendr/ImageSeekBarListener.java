/*
 * Drives the Studyclass12 blur-shadow slider and one tutorial step. Each move re-renders the
 * cached bitmap through addBlurShadow into the preview image. Releasing the bar while the saved
 * "tut" step is 3 hides the earlier hints, shows the drag, save and continue hints, disables the
 * six tool buttons, arms the tutorial overlay and saves step 4.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class ImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass12 activity;

    ImageSeekBarListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Re-feathers Studyclass12.cachedBitmap with the bar's value as radius; BlurMaskFilter
        // refuses 0, so the smallest radius is 1.
        int radius = Math.max(1, progress);
        Studyclass12.previewImage.setImageBitmap(activity.addBlurShadow(Studyclass12.cachedBitmap, radius));
        // The applied radius is also kept as text in the content description, so progress 0 stores
        // "1".
        Studyclass12.previewImage.setContentDescription("" + radius);
        activity.blurRadius = 0;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A missing "tut" key reads as 9, so this block runs only when step 3 is stored.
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
            // The next touch on the overlay goes to TutorialOverlayTouchListener, which turns the
            // tool buttons back on.
            Studyclass12.tutorialLayout.setOnTouchListener(new TutorialOverlayTouchListener(this));
            SharedPreferences.Editor edit = Studyclass12.preferences.edit();
            edit.putInt("tut", 4);
            edit.commit();
        }
    }
}
