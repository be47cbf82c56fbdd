/*
 * Receives an enabled flag and a count whenever undo or redo availability changes.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

public interface UndoRedoCallback {
    void onRedoStateChanged(boolean enabled, int count);

    void onUndoStateChanged(boolean enabled, int count);
}
