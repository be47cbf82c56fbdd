package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog, whose content becomes a text sticker.
 */
public class Studyclass57 extends EditText {

	/**
	 * Adds no behaviour to EditText; it only passes the constructor through.
	 */
	public Studyclass57(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
