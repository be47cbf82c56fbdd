package com.syderex.photoeditor.horsephotoframe.erasers;

/**
 * Told by the editor when the tool panels should hide or show while it is touched.
 */
public interface StatusListener {
    /**
     * Receives the touch's MotionEvent action.
     */
    void onPanelToggled(int state);

    /**
     * EditorView passes 5 when a lasso closes.
     */
    void onPanelClosed(int state);
}
