/*
 * Sets scrollIdle back to true on any album list scroll state change. This re-enables thumbnail
 * loading in AlbumListAdapter.getView after an album tap turned it off.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {

	final EditorGallery gallery;

	ListScrollListener(EditorGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		this.gallery.scrollIdle = true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
