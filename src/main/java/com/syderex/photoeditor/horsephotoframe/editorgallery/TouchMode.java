/*
 * Interaction states that the touch, gesture, fling and zoom classes set and check.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

enum TouchMode {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
