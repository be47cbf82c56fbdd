/*
 * Posted by ImagePicker after the default album opens, it smoothly scrolls the album list to that
 * row.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

class InitialScrollRunnable implements Runnable {
    public InitialScrollRunnable(ImagePicker imagePicker, int index) {

        this.owner = imagePicker;
        position = index;
    }

    final ImagePicker owner;
    private final int position;

    public void run() {
        owner.bucketList.smoothScrollToPosition(position);
    }
}
