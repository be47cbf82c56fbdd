package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.graphics.Color;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * The colours of the text dialog's grids and the decor picker's three categories (drawable ids).
 */
public class StickerResources {

	/**
	 * [0] and [1] are codes, not colours: #123123 is "no colour" (or the palette in the text-colour
	 * grid), #f2f1f0 opens the colour picker.
	 */
	public static int[] colors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"), Color.WHITE,
			Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY };

	/**
	 * Each category holds three drawables; the decor picker's tabs (stikbutonsbird, stikbutons1,
	 * stikbutons2 in the frame editor test) show these arrays in this order.
	 */
	public static int[] firstCategory = { R.drawable.firstcategory_01, R.drawable.firstcategory_02,
			R.drawable.firstcategory_03 };

	public static int[] secondCategory = { R.drawable.secondcategory_01, R.drawable.secondcategory_02,
			R.drawable.secondcategory_03 };

	public static int[] thirdCategory = { R.drawable.thirdcategory_01, R.drawable.thirdcategory_02,
			R.drawable.thirdcategory_03 };
}
