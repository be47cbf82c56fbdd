package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog shown while a picture is saved.
 */
public class LoadingDialog extends ProgressDialog {

	/**
	 * Behaves as a plain ProgressDialog. The class only gives it its own name.
	 */
	public LoadingDialog(Context context) {
		super(context);
	}
}
