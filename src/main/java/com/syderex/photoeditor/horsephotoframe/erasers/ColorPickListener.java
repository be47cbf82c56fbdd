/*
 * Applies the color chosen in the color-picker dialog as the canvas background; cancelling leaves
 * the color unchanged.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	 final Studyclass31 activity;
	ColorPickListener(Studyclass31 activity) {
		this.activity=activity;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored as well, so the next dialog opens on this color and number buttons and picker
		// share one current value.
		activity.selectedColor = color;
		activity.canvasLayout.setBackgroundColor(activity.selectedColor);
		
	}

}
