/*
 * Receives the file path of the photo tapped in the grid.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

public interface PhotoSelectListener {
	void onPhotoSelected(String photoPath);
}
