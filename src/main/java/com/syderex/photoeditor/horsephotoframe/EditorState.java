package com.syderex.photoeditor.horsephotoframe;

/**
 * How the last crop screen returned; 2 after a confirmed crop.
 */
public class EditorState {

	/**
	 * Static, so the value outlives the crop screen; nothing here resets it.
	 */
	public static int resultMode;
}
