/*
 * Passes the data URI of the activity's launch intent to loadImage.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

class LoadIntentDataRunnable implements Runnable {
    final Studyclass30 activity;

    LoadIntentDataRunnable(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadImage(activity.getIntent().getData());
    }
}
