package com.syderex.photoeditor.horsephotoframe.stickerlibs;

/**
 * Receives grid selections: resource ids, color ints, or font asset paths.
 */
public interface StickerCallback {
	void onImageSelected(int id);

	void onFontSelected(Object object);

	void onPlainColorSelected(int colorCode);

	void onSlotSelected(int id);

	void onColorSelected(int colorCode);
}
