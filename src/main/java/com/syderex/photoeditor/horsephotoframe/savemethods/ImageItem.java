package com.syderex.photoeditor.horsephotoframe.savemethods;

//--------------------------------------
// Image item with a title and a file path
//--------------------------------------
public class ImageItem {

    /**
     * Title and path never change once the item is built.
     */
    private String title;
    private String path;

    public ImageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
