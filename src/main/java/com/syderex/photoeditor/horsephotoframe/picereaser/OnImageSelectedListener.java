/*
 * Receives the filesystem path of the grid image the user tapped.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

public interface OnImageSelectedListener {
    void onImageSelected(String imagePath);
}
