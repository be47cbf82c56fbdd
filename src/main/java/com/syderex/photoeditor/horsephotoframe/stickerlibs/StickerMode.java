package com.syderex.photoeditor.horsephotoframe.stickerlibs;

/**
 * Modes of StickerView.setMode; DEFAULT leaves no sticker selected.
 */
public enum StickerMode {
	/**
	 * The only constant; setMode clears the selection whatever it is given.
	 */
	DEFAULT
}
