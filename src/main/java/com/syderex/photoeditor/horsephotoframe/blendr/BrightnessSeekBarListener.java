/*
 * Drives brightness on the adjust screen through a GPUImage filter. Touch start switches in the
 * brightness filter, each progress tick adjusts it and re-renders, and touch stop records
 * brightness as the latest edit. Flags shared with the contrast listener decide whether the
 * earlier contrast result must first be captured into a new GPUImageView, so switching filters
 * keeps it. Touch stop also sets rebuildForSaturation and rebuildForSharpen for the code that
 * reads them.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass16 owner;

    BrightnessSeekBarListener(Studyclass16 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With a null filterAdjuster the adjustment is skipped, but the view is still re-rendered.
        if (owner.filterAdjuster != null) {
            owner.filterAdjuster.adjust(progress);
        }
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // After a contrast change, bake the current result into a fresh view before adjusting brightness
        if (owner.contrastChanged) {
            Bitmap image;
            try {
                image = owner.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
                image = null;
            }
            // The captured bitmap becomes the base image of a fresh view, so the brightness filter
            // then applies on top of the contrast already shown; setRatio keeps the captured
            // width-to-height ratio.
            owner.imageContainer.removeAllViews();
            owner.gpuImageView = new GPUImageView(owner.getApplicationContext());
            owner.gpuImageView.setRatio(((float) image.getWidth()) / ((float) image.getHeight()));
            owner.gpuImageView.setImage(image);
            owner.gpuImageView.requestRender();
            owner.imageContainer.addView(owner.gpuImageView);
        }
        owner.switchFilter(FilterFactory.createFilter(owner, FilterType.BRIGHTNESS));
        owner.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Marks brightness as the latest edit so the next contrast touch bakes it in, and clears
        // contrastChanged so this listener won't capture again on its next start.
        owner.brightnessChanged = true;
        owner.contrastChanged = false;
        owner.rebuildForSaturation = true;
        owner.rebuildForSharpen = true;
    }
}
