/*
 * Records each checkbox's checked state in the grid adapter's checkedStates. The key is the
 * Integer position, which must already be stored in the button's tag.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PhotoGridAdapter adapter;

	CheckChangeListener(PhotoGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		this.adapter.checkedStates.put(((Integer) compoundButton.getTag()).intValue(), isChecked);
	}
}
