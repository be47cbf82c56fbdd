/*
 * Posted to the UI thread by DelayedDismissRunnable to call undo on the activity's editor view.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

class UndoRunnable implements Runnable {
    final DelayedDismissRunnable delayed;

    UndoRunnable(DelayedDismissRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        delayed.activity.editView.undo();
    }
}
