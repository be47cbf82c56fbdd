/*
 * Turns undo/redo availability into button updates. onUndoStateChanged drives the redo button and
 * label, and onRedoStateChanged drives the undo ones. Each picks a drawable from the enabled flag
 * and hands the update to postUiUpdate.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import com.syderex.photoeditor.horsephotoframe.R;

class UndoRedoStateListener implements UndoRedoCallback {
    final Studyclass30 activity;

    UndoRedoStateListener(Studyclass30 activity) {
        this.activity = activity;
    }

    /**
     * The drawable depends on enabled; the flag and count are passed straight through to postUiUpdate.
     */
    @Override
    public void onUndoStateChanged(boolean enabled, int count) {
        if (enabled) {
            activity.postUiUpdate(activity.redoLabel, count, activity.redoButton, R.drawable.undoredo, enabled);
        } else {
            activity.postUiUpdate(activity.redoLabel, count, activity.redoButton, R.drawable.undoredoone, enabled);
        }
    }

    @Override
    public void onRedoStateChanged(boolean enabled, int count) {
        // When FloodEraseTask.trimHistory calls this, count is historyIndex + 1, so index 2 shows
        // 3 on the undo label.
        if (enabled) {
            activity.postUiUpdate(activity.undoLabel, count, activity.undoButton, R.drawable.unpressundo, enabled);
        } else {
            activity.postUiUpdate(activity.undoLabel, count, activity.undoButton, R.drawable.undotouch1, enabled);
        }
    }
}
