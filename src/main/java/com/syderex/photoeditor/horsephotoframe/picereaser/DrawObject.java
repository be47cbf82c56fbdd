package com.syderex.photoeditor.horsephotoframe.picereaser;

/**
 * Declared by the frame editor; it holds nothing.
 */
public class DrawObject {
}
