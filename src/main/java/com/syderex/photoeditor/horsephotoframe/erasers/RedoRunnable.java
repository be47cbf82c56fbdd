/*
 * Posted to the UI thread by DelayedCompleteRunnable to call redo on the activity's editor view.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

class RedoRunnable implements Runnable {
    final DelayedCompleteRunnable delayed;

    RedoRunnable(DelayedCompleteRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        delayed.activity.editView.redo();
    }
}
