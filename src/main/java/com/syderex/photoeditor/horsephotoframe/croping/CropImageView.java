package com.syderex.photoeditor.horsephotoframe.croping;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop view of the crop screens: the cropper library's view under the app's own name.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

	public CropImageView(Context context) {
		super(context);
	}

	/**
	 * Layout inflation uses this two-argument constructor when the view is declared in XML.
	 */
	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
