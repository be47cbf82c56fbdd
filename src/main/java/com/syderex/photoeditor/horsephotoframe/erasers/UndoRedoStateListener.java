package com.syderex.photoeditor.horsephotoframe.erasers;

import com.syderex.photoeditor.horsephotoframe.R;

class UndoRedoStateListener implements UndoRedoCallback {
    final Studyclass30 activity;

    UndoRedoStateListener(Studyclass30 activity) {
        this.activity = activity;
    }

    /**
     * The drawable depends on z; the flag and count are passed straight through to postUiUpdate.
     */
    @Override
    public void onUndoStateChanged(boolean z, int i) {
        if (z) {
            activity.postUiUpdate(activity.redoLabel, i, activity.redoButton, R.drawable.undoredo, z);
        } else {
            activity.postUiUpdate(activity.redoLabel, i, activity.redoButton, R.drawable.undoredoone, z);
        }
    }

    @Override
    public void onRedoStateChanged(boolean z, int i) {
        if (z) {
            activity.postUiUpdate(activity.undoLabel, i, activity.undoButton, R.drawable.unpressundo, z);
        } else {
            activity.postUiUpdate(activity.undoLabel, i, activity.undoButton, R.drawable.undotouch1, z);
        }
    }
}
