package com.syderex.photoeditor.horsephotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens hand to each other, and whether ads may be requested.
 */
public class AppState {

	/** 1 when the frame editor starts from the cut-out just saved, 0 otherwise. */
	public static int sourceMode;

	/** 2 once a cut photo was saved; the home screen reads and resets it. */
	public static int editMode;

	public static int captureMode;

	/** The photo picked and cropped in the gallery. */
	public static Bitmap croppedBitmap;

	/** The creation the viewer deletes. */
	public static String selectedImagePath;

	/** The cut photo the cut-photo gallery deletes or edits. */
	public static String selectedPhotoPath;

	/** The file the share screen shows when shareSource is 1. */
	public static String imagePath;

	/** 1: share imagePath; otherwise the file just saved, named imageName. */
	public static int shareSource;

	/** Name, without extension, of the creation just saved. */
	public static String imageName;

	/** Name, without extension, of the cut photo just saved. */
	public static String savedFileName;

	/**
	 * Ads are only requested when a network is connected.
	 */
	public static boolean shouldShowAds(Context context) {
		// Every call asks for the service again; nothing is cached between calls.
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which counts as offline. Reading it needs the
		// ACCESS_NETWORK_STATE permission.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
