/*
 * Holds one album row: its folder display name, the media bucket id used to query its photos, the
 * path of the image shown as its thumbnail, and whether the row is highlighted.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

public class AlbumItem {

    String displayName;
    public String bucketId;
    String path;
    private boolean selected;
    @SuppressWarnings("unused")
	final EditorGallery gallery;

    public AlbumItem(EditorGallery editorGallery) {
        gallery = editorGallery;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }
}
