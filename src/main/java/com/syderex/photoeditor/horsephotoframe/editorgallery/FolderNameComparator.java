/*
 * Orders albums by display name, ignoring case. EditorGallery uses it to sort the album list
 * before it chooses a default album.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import java.util.Comparator;

class FolderNameComparator implements Comparator {
	@SuppressWarnings("unused")
	final EditorGallery gallery;

	FolderNameComparator(EditorGallery editorGallery) {
		this.gallery = editorGallery;
	}

	public int compareNames(AlbumItem first, AlbumItem second) {
		return first.getDisplayName().compareToIgnoreCase(second.getDisplayName());
	}

	@Override
	public int compare(Object first, Object second) {
		return compareNames((AlbumItem) first, (AlbumItem) second);
	}
}
