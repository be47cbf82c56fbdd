/*
 * Handles a tap on an album row once albums have loaded: it highlights that album and refills the
 * photo grid with the photos from the album's media bucket.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
	final EditorGallery gallery;

	AlbumClickListener(EditorGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View v, int position, long id) {
		if (this.gallery.loaded) {
			// Stops thumbnail loading in album rows until the album list's scroll state next
			// changes.
			this.gallery.scrollIdle = false;
			this.gallery.selectAlbum(position);
			this.gallery.loadPhotos(((AlbumItem) this.gallery.albums.get(position)).bucketId);
		}
	}
}
