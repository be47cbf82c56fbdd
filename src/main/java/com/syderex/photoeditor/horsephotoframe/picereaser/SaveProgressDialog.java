package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.content.Context;

/**
 * The save progress dialog under the name the photo editor uses.
 */
public class SaveProgressDialog extends LoadingDialog {

	/**
	 * Identical to LoadingDialog, so it fits wherever a LoadingDialog is expected.
	 */
	public SaveProgressDialog(Context context) {
		super(context);
	}
}
