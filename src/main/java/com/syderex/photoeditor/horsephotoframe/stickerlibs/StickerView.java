/*
 * Keeps stickers in one list that is both draw order, later on top, and hit-test order, searched
 * from the end, plus one current sticker that the handles act on. onDown tries the current
 * sticker's handles first, then the topmost sticker under the finger, saves its matrix in
 * downMatrix and sets mode; onMove rebuilds the matrix from downMatrix on each event, and onUp
 * reports the finished gesture to the listener and clears mode.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children. The current sticker gets a border and three
 * handles: delete (top-left), flip (top-right) and zoom/rotate (bottom-right). One finger drags a
 * sticker, two fingers scale and rotate it; touches on no sticker reach the children. Locked, it
 * ignores touches and draws no border or handles, so a capture shows only the composition.
 */
public class StickerView extends FrameLayout {

	/**
	 * Indices of getMappedCorners pairs (0 top-left, 1 top-right, 3 bottom-right), so corner * 2
	 * is the x slot; handleAt checks them in HANDLE_CORNERS order, so overlapping handles on a
	 * small sticker favour delete, then flip.
	 */
	private static final int DELETE_CORNER = 0;
	private static final int FLIP_CORNER = 1;
	private static final int ZOOM_CORNER = 3;
	private static final int[] HANDLE_CORNERS = { DELETE_CORNER, FLIP_CORNER, ZOOM_CORNER };

	// Handle glyphs: line segments (x1, y1, x2, y2) in units of half the handle radius
	private static final float[] DELETE_GLYPH = { -1, -1, 1, 1, -1, 1, 1, -1 };
	private static final float[] FLIP_GLYPH = { 0, -1, 0, 1, -1, 0, -0.4f, 0, 0.4f, 0, 1, 0 };
	private static final float[] ZOOM_GLYPH = { -1, -1, 1, 1, 0.3f, 1, 1, 1, 1, 0.3f, 1, 1 };

	/**
	 * DRAG starts from a sticker's body, ZOOM from the zoom handle pivoting on the sticker's
	 * centre, PINCH from a second finger pivoting on the midpoint between the fingers.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private static final int PINCH = 3;

	private final List<Sticker> stickers = new ArrayList<Sticker>();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Matrix at the gesture's start; each move restarts from it and applies the whole change so
	 * far, so steps do not accumulate error and returning the finger restores the sticker.
	 */
	private final Matrix downMatrix = new Matrix();
	private final float handleRadius;
	private final int touchSlop;

	private Sticker current;
	private OnStickerOperationListener listener;
	private boolean locked;
	private boolean constrained;

	private int mode = NONE;
	private boolean moved;
	private float downX, downY;
	// Pivot of a zoom, and the distance and angle from it to the finger when the zoom started
	private float centerX, centerY, downDistance, downAngle;
	private Sticker lastTapped;
	private long lastTapTime;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		handleRadius = 12 * density;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(2 * density);
		glyphPaint.setColor(Color.WHITE);
		glyphPaint.setStrokeWidth(2 * density);
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	/**
	 * When set, drags pull the sticker's centre back inside the view; zooms are not limited.
	 */
	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(OnStickerOperationListener listener) {
		this.listener = listener;
	}

	/**
	 * Scales the sticker to half the view's smaller side, centres it and makes it current.
	 */
	public void addSticker(Sticker sticker) {
		// Example: a 1080 x 1920 view and a 400 x 200 sticker give scale 540 / 400 = 1.35, a 540 x
		// 270 result and an offset of (270, 825).
		float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
		sticker.matrix.setScale(scale, scale);
		sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
				(getHeight() - sticker.getHeight() * scale) / 2);
		stickers.add(sticker);
		selectSticker(sticker);
	}

	public void selectSticker(Sticker sticker) {
		current = sticker;
		invalidate();
	}

	/**
	 * DEFAULT, the only mode, leaves no sticker current, so no handles are drawn.
	 */
	public void setMode(StickerMode stickerMode) {
		selectSticker(null);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		for (Sticker sticker : stickers) {
			sticker.draw(canvas);
		}
		if (locked || current == null) {
			return;
		}
		float[] c = current.getMappedCorners();
		// Edges as line pairs: top (0 to 1), right (1 to 3), bottom (3 to 2), left (2 to 0), in
		// getMappedCorners numbering.
		canvas.drawLines(new float[] { c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7], c[6], c[7], c[4], c[5],
				c[4], c[5], c[0], c[1] }, borderPaint);
		drawHandle(canvas, c, DELETE_CORNER, Color.RED, DELETE_GLYPH);
		drawHandle(canvas, c, FLIP_CORNER, Color.BLUE, FLIP_GLYPH);
		drawHandle(canvas, c, ZOOM_CORNER, Color.rgb(0, 150, 0), ZOOM_GLYPH);
	}

	private void drawHandle(Canvas canvas, float[] corners, int corner, int color, float[] glyph) {
		float x = corners[corner * 2];
		float y = corners[corner * 2 + 1];
		handlePaint.setColor(color);
		canvas.drawCircle(x, y, handleRadius, handlePaint);
		float[] lines = new float[glyph.length];
		for (int i = 0; i < glyph.length; i++) {
			lines[i] = (i % 2 == 0 ? x : y) + glyph[i] * handleRadius / 2;
		}
		canvas.drawLines(lines, glyphPaint);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Only a DOWN that hits a handle or sticker is taken from the children; the rest of that
		// gesture then comes to onTouchEvent, while any other DOWN stays with the children.
		return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
				&& (handleAt(ev.getX(), ev.getY()) >= 0 || stickerAt(ev.getX(), ev.getY()) != null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (locked) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return onDown(ev.getX(), ev.getY());
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second finger starts a pinch; while just one finger remains, mode stays
			// PINCH and moves change nothing.
			if (current != null && ev.getPointerCount() == 2) {
				startZoom(PINCH, (ev.getX(0) + ev.getX(1)) / 2, (ev.getY(0) + ev.getY(1)) / 2, ev.getX(1), ev.getY(1));
			}
			break;
		case MotionEvent.ACTION_MOVE:
			onMove(ev);
			break;
		case MotionEvent.ACTION_UP:
			onUp(ev);
			break;
		case MotionEvent.ACTION_CANCEL:
			mode = NONE;
			break;
		}
		return true;
	}

	private boolean onDown(float x, float y) {
		int handle = handleAt(x, y);
		Sticker sticker = current;
		if (handle == DELETE_CORNER) {
			stickers.remove(sticker);
			selectSticker(null);
			if (listener != null) {
				listener.onStickerDeleted(sticker);
			}
		} else if (handle == FLIP_CORNER) {
			// Mirrors about the content's centre, so the sticker stays in place; getMappedCorners
			// then swaps its side corners, keeping delete at top-left.
			sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
			invalidate();
			if (listener != null) {
				listener.onStickerFlipped(sticker);
			}
		} else if (handle == ZOOM_CORNER) {
			float[] center = sticker.getMappedCenter();
			startZoom(ZOOM, center[0], center[1], x, y);
		} else {
			sticker = stickerAt(x, y);
			if (sticker == null) {
				return false;
			}
			downMatrix.set(sticker.matrix);
			downX = x;
			downY = y;
			moved = false;
			mode = DRAG;
			selectSticker(sticker);
		}
		return true;
	}

	private void startZoom(int zoomMode, float pivotX, float pivotY, float x, float y) {
		mode = zoomMode;
		centerX = pivotX;
		centerY = pivotY;
		downDistance = distance(pivotX, pivotY, x, y);
		downAngle = angle(pivotX, pivotY, x, y);
		downMatrix.set(current.matrix);
	}

	private void onMove(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		// A drag waits until the finger is more than touchSlop from its down point, so a shaky tap
		// does not nudge the sticker, and then stays on through moved.
		if (mode == DRAG && (moved || distance(downX, downY, x, y) > touchSlop)) {
			moved = true;
			current.matrix.set(downMatrix);
			current.matrix.postTranslate(x - downX, y - downY);
			if (constrained) {
				float[] center = current.getMappedCenter();
				// Example: in a 1080 px wide view, a centre moved to x 1200 is shifted back by
				// 120, onto the edge.
				current.matrix.postTranslate(clamp(center[0], getWidth()) - center[0],
						clamp(center[1], getHeight()) - center[1]);
			}
			invalidate();
		} else if (mode == ZOOM) {
			zoom(centerX, centerY, x, y);
		} else if (mode == PINCH && ev.getPointerCount() > 1) {
			// ev.getX() is pointer 0; the line runs from the fingers' current midpoint to finger
			// 1, while scaling and rotation stay about the midpoint saved at the pinch's start.
			zoom((x + ev.getX(1)) / 2, (y + ev.getY(1)) / 2, ev.getX(1), ev.getY(1));
		}
	}

	/**
	 * Scales and rotates the current sticker about the pivot by how the line from (fromX, fromY) to
	 * (x, y) differs in length and angle from the one at the start of the zoom.
	 */
	private void zoom(float fromX, float fromY, float x, float y) {
		// Example: a downDistance of 100 and a current length of 150 give 1.5x; an angle of 30
		// degrees against a start of 0 rotates by 30 degrees.
		float scale = distance(fromX, fromY, x, y) / downDistance;
		current.matrix.set(downMatrix);
		current.matrix.postScale(scale, scale, centerX, centerY);
		current.matrix.postRotate(angle(fromX, fromY, x, y) - downAngle, centerX, centerY);
		invalidate();
	}

	private void onUp(MotionEvent ev) {
		if (mode == ZOOM || mode == PINCH) {
			if (listener != null) {
				listener.onStickerZoomFinished(current);
			}
		} else if (mode == DRAG && moved) {
			if (listener != null) {
				listener.onStickerDragFinished(current);
			}
		} else if (mode == DRAG && current == lastTapped
				&& ev.getDownTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
			// Cleared so a third quick tap counts as a click, not another double tap.
			lastTapped = null;
			if (listener != null) {
				listener.onDoubleTapped(current);
			}
		} else if (mode == DRAG) {
			lastTapped = current;
			lastTapTime = ev.getEventTime();
			if (listener != null) {
				listener.onStickerClicked(current);
			}
		}
		mode = NONE;
	}

	private int handleAt(float x, float y) {
		if (current != null) {
			float[] c = current.getMappedCorners();
			for (int corner : HANDLE_CORNERS) {
				if (distance(c[corner * 2], c[corner * 2 + 1], x, y) <= handleRadius * 2) {
					return corner;
				}
			}
		}
		return -1;
	}

	private Sticker stickerAt(float x, float y) {
		// Searched from the end so the sticker drawn on top wins where stickers overlap.
		for (int i = stickers.size() - 1; i >= 0; i--) {
			if (stickers.get(i).contains(x, y)) {
				return stickers.get(i);
			}
		}
		return null;
	}

	private static float clamp(float value, int max) {
		return Math.max(0, Math.min(value, max));
	}

	private static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	private static float angle(float x1, float y1, float x2, float y2) {
		// atan2 gives -180 to 180 degrees; crossing that boundary changes the difference by 360,
		// which is the same rotation.
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
