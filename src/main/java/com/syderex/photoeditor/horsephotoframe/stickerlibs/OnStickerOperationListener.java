package com.syderex.photoeditor.horsephotoframe.stickerlibs;

/**
 * Told by StickerView what the user did to a sticker.
 */
public interface OnStickerOperationListener {
	/**
	 * StickerView calls these, passing the sticker the action concerns.
	 */
	void onStickerClicked(Sticker sticker);

	void onStickerDeleted(Sticker sticker);

	void onStickerDragFinished(Sticker sticker);

	void onStickerZoomFinished(Sticker sticker);

	void onStickerFlipped(Sticker sticker);

	void onDoubleTapped(Sticker sticker);
}
