package com.syderex.photoeditor.horsephotoframe.erasers;

class DismissDialogRunnable implements Runnable {
    final DelayedDismissRunnable delayed;

    DismissDialogRunnable(DelayedDismissRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        // Runs on the UI thread, posted by DelayedDismissRunnable.
        delayed.activity.editView.clearEdits();
    }
}
