/*
 * Turns a slider position into a setting on one GPUImage filter, picked by testing the filter's
 * type in turn; the filter object given at construction is changed in place on every call.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Maps a slider's 0..100 onto its filter's range, 50 being the neutral value: brightness -1..1,
 * contrast 0..2, saturation 0..2, sharpness -4..4. Other filters are left as they are.
 */
class FilterAdjuster {
    private final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Percent is not clamped, so values outside 0..100 give settings beyond each range; for
     * example 120 gives brightness 1.4.
     */
    void adjust(int percent) {
        if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percent, -1f, 1f));
        } else if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percent, 0f, 2f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(percent, 0f, 2f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(percent, -4f, 4f));
        }
    }

    /**
     * Linear map with start at 0 and end at 100; for example 25 on contrast gives 2*25/100+0 =
     * 0.5, and 75 on sharpness gives 8*75/100-4 = 2.
     */
    private static float range(int percent, float start, float end) {
        return (end - start) * percent / 100f + start;
    }
}
