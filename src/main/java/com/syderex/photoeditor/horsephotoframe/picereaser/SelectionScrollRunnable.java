/*
 * Posted by ImagePicker.selectBucket to smoothly scroll the album list to the newly selected row.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

class SelectionScrollRunnable implements Runnable {

    final ImagePicker owner;
    private final int position;

    public void run() {
        owner.bucketList.smoothScrollToPosition(position);
    }

    public SelectionScrollRunnable(ImagePicker imagePicker, int index) {
        this.owner = imagePicker;
        position = index;
    }
}
