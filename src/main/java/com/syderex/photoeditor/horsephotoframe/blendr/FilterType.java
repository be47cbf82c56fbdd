package com.syderex.photoeditor.horsephotoframe.blendr;

/**
 * The four adjustments of the Studyclass16 sliders.
 */
enum FilterType {
    /**
     * FilterFactory switches on these names, so the order here picks no filter.
     */
    BRIGHTNESS, CONTRAST, SATURATION, SHARPEN
}
