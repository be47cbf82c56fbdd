/*
 * Smoothly scrolls the album list to the stored position. selectAlbum posts it after
 * notifyDataSetChanged, so the scroll runs on a later pass of the UI thread.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

class ScrollToFolderTask implements Runnable {
    private final int position;
    final EditorGallery gallery;

    ScrollToFolderTask(EditorGallery editorGallery, int index) {
        this.gallery = editorGallery;
        this.position = index;
    }

    @Override
    public void run() {
        this.gallery.albumList.smoothScrollToPosition(this.position);
    }
}
