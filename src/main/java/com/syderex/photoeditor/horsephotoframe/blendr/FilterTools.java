package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The filter creation the saturation and sharpen sliders call; the same as FilterFactory.
 */
class FilterTools {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        return FilterFactory.createFilter(context, type);
    }
}
