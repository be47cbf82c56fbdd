/*
 * Public static, non-final int arrays of drawable resource ids, three per set; because they are
 * shared and mutable, a change to an element is seen by every reader.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * The sticker sets of the pickers (drawable ids) and the colours of the text dialog's grids.
 */
public class StickerData {

	public static int[] stickers = { R.drawable.stickers_01, R.drawable.stickers_02, R.drawable.stickers_03 };

	public static int[] stickers1 = { R.drawable.stickers1_01, R.drawable.stickers1_02, R.drawable.stickers1_03 };

	public static int[] stickers2 = { R.drawable.stickers2_01, R.drawable.stickers2_02, R.drawable.stickers2_03 };

	public static int[] stickers3 = { R.drawable.stickers3_01, R.drawable.stickers3_02, R.drawable.stickers3_03 };

	public static int[] stickers4 = { R.drawable.stickers4_01, R.drawable.stickers4_02, R.drawable.stickers4_03 };

	public static int[] stickers5 = { R.drawable.stickers5_01, R.drawable.stickers5_02, R.drawable.stickers5_03 };

	public static int[] decorStickers = { R.drawable.decorstickers_01, R.drawable.decorstickers_02,
			R.drawable.decorstickers_03 };

	public static int[] frameStickers = { R.drawable.framestickers_01, R.drawable.framestickers_02,
			R.drawable.framestickers_03 };

	public static int[] borderStickers = { R.drawable.borderstickers_01, R.drawable.borderstickers_02,
			R.drawable.borderstickers_03 };

	/**
	 * Refers to the same array as StickerResources.colors, not a copy, so entries 0 and 1 are its
	 * two codes rather than colours, and a write through either name shows through both.
	 */
	public static int[] textColors = StickerResources.colors;
}
