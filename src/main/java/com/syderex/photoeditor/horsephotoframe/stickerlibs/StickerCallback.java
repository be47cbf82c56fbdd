/*
 * Receiver for picks from the sticker grids: image resource ids, font asset paths and color ints.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

public interface StickerCallback {
	void onImageSelected(int id);

	void onFontSelected(Object fontPath);

	void onPlainColorSelected(int colorCode);

	void onBackgroundColorSelected(int colorCode);

	void onColorSelected(int colorCode);
}
