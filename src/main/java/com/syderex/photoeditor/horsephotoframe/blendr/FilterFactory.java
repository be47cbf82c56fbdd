package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Creates the filter of a slider at its neutral value, the one progress 50 gives, so a new filter
 * leaves the picture as it is.
 */
class FilterFactory {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                // Each value equals FilterAdjuster's mapping at 50, e.g. contrast (2 - 0) * 50 /
                // 100 + 0 = 1.
                return new GPUImageBrightnessFilter(0f);
            case CONTRAST:
                return new GPUImageContrastFilter(1f);
            case SATURATION:
                return new GPUImageSaturationFilter(1f);
            // default serves SHARPEN; a type added later also lands here unless it gets its own
            // case.
            default:
                return new GPUImageSharpenFilter(0f);
        }
    }
}
