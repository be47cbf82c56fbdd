/*
 * Smoothly scrolls the album list to the position captured at construction. selectDefaultAlbum
 * posts it, so it runs after pending list updates.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

class ScrollToAlbumTask implements Runnable {
    private final int position;
	final EditorGallery gallery;

	ScrollToAlbumTask(EditorGallery editorGallery, int index) {
		gallery = editorGallery;
		position = index;
	}

	@Override
	public void run() {
		gallery.albumList.smoothScrollToPosition(position);
	}
}
