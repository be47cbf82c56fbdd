package com.syderex.photoeditor.horsephotoframe.erasers;

/**
 * Reports whether the undo or redo control should be enabled, together with the count to show.
 */
public interface UndoRedoCallback {
    void onRedoStateChanged(boolean z, int i);

    void onUndoStateChanged(boolean z, int i);
}
