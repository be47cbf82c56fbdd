package com.syderex.photoeditor.horsephotoframe.editorgallery;

import java.util.Comparator;

/**
 * Orders albums by display name, ignoring case, so "beach" comes before "Camera". Display names
 * must not be null.
 */
class FolderNameComparator implements Comparator {
	@SuppressWarnings("unused")
	final EditorGallery gallery;

	FolderNameComparator(EditorGallery editorGallery) {
		this.gallery = editorGallery;
	}

	public int compareNames(AlbumItem albumItem, AlbumItem albumItem2) {
		return albumItem.getDisplayName().compareToIgnoreCase(albumItem2.getDisplayName());
	}

	@Override
	public int compare(Object obj, Object obj2) {
		return compareNames((AlbumItem) obj, (AlbumItem) obj2);
	}
}
