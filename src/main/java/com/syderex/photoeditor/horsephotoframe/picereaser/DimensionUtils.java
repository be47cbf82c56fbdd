package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.content.Context;

/**
 * The dp conversion under the name the smoothing screen uses.
 */
public class DimensionUtils {

	/**
	 * Uses the same rounding as BitmapUtils.dpToPx, so both screens get equal sizes.
	 */
	public static int dpToPx(Context context, int dp) {
		return BitmapUtils.dpToPx(context, dp);
	}
}
