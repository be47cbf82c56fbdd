package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callback for album covers. The override only passes the call on to the base class.
 */
class AlbumImageListener extends com.a.a.b.f.c {
	@SuppressWarnings("unused")
	final AlbumListAdapter adapter;

	AlbumImageListener(AlbumListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(String str, View view, Bitmap bitmap) {
		super.a(str, view, bitmap);
	}
}
