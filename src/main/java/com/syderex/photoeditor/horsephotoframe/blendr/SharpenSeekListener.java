/*
 * Drives the sharpen adjustment on Studyclass16's GPUImageView preview. Touching the slider may
 * first capture the current render and rebuild the view around it, then switches to a new sharpen
 * filter; moving it passes progress to activity.filterAdjuster and re-renders. Releasing it sets
 * brightnessChanged, contrastChanged and rebuildForSaturation and clears rebuildForSharpen, the
 * mirror image of SaturationSeekListener's flags.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SharpenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass16 activity;

    SharpenSeekListener(Studyclass16 activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // filterAdjuster is null-checked before use; the render request runs either way.
        if(activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }

        activity.gpuImageView.requestRender();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Recreate the preview from the captured current image before switching filters
        if(activity.rebuildForSharpen) {
            // Capturing keeps the previous filter's effect baked into the pixels, so the sharpen
            // filter switched in below works on top of it instead of discarding it.
            Bitmap bitmap = null;

            try {
                bitmap = activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(this.activity.getApplicationContext());
            // The ratio keeps the new view's shape matching the capture; a 1200x800 capture gives
            // 1.5.
            activity.gpuImageView.setRatio((float)bitmap.getWidth() / (float)bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }

        // The filter is switched on every touch, whether or not the view was rebuilt.
        activity.switchFilter(FilterFactory.createFilter(activity, FilterType.SHARPEN));
        activity.gpuImageView.requestRender();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.brightnessChanged = true;
        activity.contrastChanged = true;
        activity.rebuildForSaturation = true;
        // Sharpen is not marked for rebuild, so touching this slider again restarts sharpening
        // from the same base image rather than stacking on its own result.
        activity.rebuildForSharpen = false;
    }
}
