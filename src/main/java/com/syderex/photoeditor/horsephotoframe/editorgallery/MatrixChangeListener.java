/*
 * Notified by the touch, fling, scale and zoom-animation code after the image matrix changes.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

public interface MatrixChangeListener {
    void onMatrixChanged();
}
