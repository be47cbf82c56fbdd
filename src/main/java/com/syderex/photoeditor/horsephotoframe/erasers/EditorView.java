package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.picereaser.BitmapUtils;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The eraser's canvas. It shows editedBitmap at its own pixel size and applies the tool of MODE
 * to touches: 1 erases with the brush, 2 auto-erases the tapped colour (FloodEraseTask), 3 draws
 * a lasso that setCutMode applies, 4 paints the base bitmap back. Every step is kept in five
 * parallel lists, so undo and redo rebuild the result from the base.
 */
class EditorView extends ImageView implements View.OnTouchListener {
    /**
     * The five lists always share length and index. Each step is added and removed in all of them
     * together.
     */
    ArrayList<Path> paths = new ArrayList<Path>();
    ArrayList<Integer> sizes = new ArrayList<Integer>();
    /** A step's fill colour (auto) or its MODE (1, 3, 4); its size is the step count. */
    ArrayList<Integer> colors = new ArrayList<Integer>();
    /** Points an auto step cleared; empty for the other steps. */
    ArrayList<Vector<Point>> pointLists = new ArrayList<Vector<Point>>();
    /** isErasing when the step was recorded; for a lasso, true = inside was cut. */
    ArrayList<Boolean> erasingFlags = new ArrayList<Boolean>();
    /**
     * -1 means no step is applied. Steps after this index are the redo steps.
     */
    int historyIndex;
    UndoRedoCallback undoRedoCallback;
    int width, height;
    /** editedBitmap as it was at the last auto tap; null once another step or undo follows. */
    Bitmap sourceBitmap;
    Bitmap editedBitmap;
    Point touchPoint;
    int fillColor;
    int brushSize;
    boolean isErasing;
    int threshold;
    boolean busy;
    ProgressDialog progressDialog;

    private Bitmap baseBitmap;
    private Canvas editCanvas;
    private StatusListener statusListener;
    private int MODE;
    private int offset;
    private float zoom;
    private Path currentPath;
    private boolean lassoPending;
    private boolean touching;
    private float lastX, lastY;
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    EditorView(Context context) {
        super(context);
        historyIndex = -1;
        threshold = 30;
        zoom = 1;
        MODE = 0;
        isErasing = true;
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    /** The bitmap becomes the base: the restore source and the start of every replay. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        baseBitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // A mutable copy is edited so the base stays unchanged for restore strokes and for replay.
        setEdited(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        requestLayout();
        invalidate();
    }

    void setTouchEnabled(boolean enabled) {
        setOnTouchListener(enabled ? this : null);
    }

    void setMODE(int mode) {
        MODE = mode;
        // Switching tools drops any unfinished path or unapplied lasso.
        currentPath = null;
        lassoPending = false;
    }

    void setUndoRedoListener(UndoRedoCallback callback) {
        undoRedoCallback = callback;
    }

    void setActionListener(StatusListener listener) {
        statusListener = listener;
    }

    /** Applies a pending lasso as a step: true clears inside the path, false clears outside it. */
    void setCutMode(boolean erasing) {
        isErasing = erasing;
        if (lassoPending) {
            fillLasso(currentPath, erasing);
            record(currentPath, 0);
            lassoPending = false;
            currentPath = null;
            invalidate();
        }
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    int getOffset() {
        return offset;
    }

    void setRadius(int radius) {
        brushSize = BitmapUtils.dpToPx(getContext(), radius);
    }

    void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** Runs the last auto tap again, with the current threshold. */
    void runAutoErase() {
        if (sourceBitmap != null && !busy) {
            // While busy is set, further taps and re-runs are ignored.
            busy = true;
            new FloodEraseTask(this, fillColor).execute(new Void[0]);
        }
    }

    /** The container's scale: brush width and offset are divided by it to keep their screen size. */
    void setZoom(float zoom) {
        this.zoom = zoom;
    }

    Bitmap getFinalBitmap() {
        return editedBitmap;
    }

    void undo() {
        if (historyIndex >= 0) {
            historyIndex--;
            replay();
        }
    }

    void redo() {
        if (historyIndex < colors.size() - 1) {
            historyIndex++;
            replay();
        }
    }

    /**
     * FloodEraseTask's mapping into a getPixels array: rows 0 and 1 share the first array row, so
     * the task's reads of row y + 1 and writes at x == w stay inside the w * h array.
     */
    int getPixelIndex(int x, int y, int w) {
        return y == 0 ? x : x + w * (y - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is the bitmap's pixel size, so touch coordinates are bitmap pixels.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (editedBitmap != null) {
            canvas.drawBitmap(editedBitmap, 0, 0, null);
        }
        if (MODE == 3 && currentPath != null) {
            canvas.drawPath(currentPath, cursorPaint);
        } else if (touching && (MODE == 1 || MODE == 4)) {
            canvas.drawCircle(lastX, lastY, brushWidth() / 2f, cursorPaint);
        } else if (touching && MODE == 2) {
            canvas.drawCircle(lastX, lastY, 20 / zoom, cursorPaint);
            canvas.drawLine(lastX - 30 / zoom, lastY, lastX + 30 / zoom, lastY, cursorPaint);
            canvas.drawLine(lastX, lastY - 30 / zoom, lastX, lastY + 30 / zoom, cursorPaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false with no tool, or with two fingers, leaves the event to other handlers.
        if (MODE == 0 || event.getPointerCount() > 1) {
            return false;
        }
        if (statusListener != null) {
            statusListener.onPanelToggled(event.getAction());
        }
        int action = event.getAction();
        float x = event.getX();
        // Offset is divided by zoom so the shift stays the same on screen. Example: offset 100 at
        // zoom 2 moves 50 bitmap pixels.
        float y = event.getY() - offset / zoom;
        touching = action != MotionEvent.ACTION_UP;
        if (MODE == 1 || MODE == 4) {
            brush(action, x, y);
        } else if (MODE == 2 && action == MotionEvent.ACTION_UP) {
            autoErase((int) x, (int) y);
        } else if (MODE == 3) {
            lasso(action, x, y);
        }
        // These are set after the tool runs, because brush draws from the previous event's point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void brush(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            currentPath = new Path();
            currentPath.moveTo(x, y);
        } else if (currentPath != null) {
            currentPath.lineTo(x, y);
            // The segment is drawn now for feedback. The path keeps the same stroke for replay.
            editCanvas.drawLine(lastX, lastY, x, y, brushPaint(MODE, brushWidth()));
            if (action == MotionEvent.ACTION_UP) {
                record(currentPath, brushWidth());
                currentPath = null;
            }
        }
    }

    /** Starts FloodEraseTask on a visible pixel; the task records the step. */
    private void autoErase(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height || busy) {
            return;
        }
        int color = editedBitmap.getPixel(x, y);
        // A transparent pixel has nothing to erase, so the tap is ignored.
        if (Color.alpha(color) > 0) {
            touchPoint = new Point(x, y);
            fillColor = color;
            // This copy lets runAutoErase repeat the tap from the same pixels with a new
            // threshold.
            sourceBitmap = editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            busy = true;
            new FloodEraseTask(this, fillColor).execute(new Void[0]);
        }
    }

    private void lasso(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            currentPath = new Path();
            currentPath.moveTo(x, y);
            // A new lasso replaces one drawn but not yet applied. Until the next DOWN, moves after
            // a closed lasso are ignored.
            lassoPending = false;
        } else if (currentPath != null && !lassoPending) {
            currentPath.lineTo(x, y);
            if (action == MotionEvent.ACTION_UP) {
                currentPath.close();
                lassoPending = true;
                if (statusListener != null) {
                    statusListener.onPanelClosed(5);
                }
            }
        }
    }

    private int brushWidth() {
        // Example: brushSize 60 at zoom 2 gives 30 bitmap pixels, which is 60 on screen. The cast
        // truncates.
        return (int) (brushSize / zoom);
    }

    /** Pushes a brush or lasso step after historyIndex and drops the redo steps. */
    private void record(Path path, int size) {
        // Example: 5 steps, index 2 after two undos. The new step goes to 3, and the old steps 3
        // and 4, shifted to 4 and 5, are removed.
        int i = historyIndex + 1;
        paths.add(i, new Path(path));
        sizes.add(i, size);
        colors.add(i, MODE);
        // Replay treats a step with an empty path as an auto step and clears its points. These
        // steps get an empty list.
        pointLists.add(i, new Vector<Point>());
        erasingFlags.add(i, isErasing);
        historyIndex++;
        while (paths.size() > historyIndex + 1) {
            paths.remove(historyIndex + 1);
            sizes.remove(historyIndex + 1);
            colors.remove(historyIndex + 1);
            pointLists.remove(historyIndex + 1);
            erasingFlags.remove(historyIndex + 1);
        }
        sourceBitmap = null;
        notifyHistory();
    }

    /** The same counts FloodEraseTask reports; the callback names are swapped on both sides. */
    private void notifyHistory() {
        if (undoRedoCallback != null) {
            undoRedoCallback.onRedoStateChanged(historyIndex >= 0, historyIndex + 1);
            undoRedoCallback.onUndoStateChanged(historyIndex < colors.size() - 1,
                    colors.size() - (historyIndex + 1));
        }
    }

    /** Rebuilds editedBitmap from the base and the steps up to historyIndex. */
    private void replay() {
        // Replay always starts from a fresh base copy, so undone steps vanish. Its cost grows with
        // the number of steps.
        setEdited(baseBitmap.copy(Bitmap.Config.ARGB_8888, true));
        for (int k = 0; k <= historyIndex; k++) {
            int color = colors.get(k);
            if (paths.get(k).isEmpty()) {
                clearPoints(pointLists.get(k));
            } else if (color == 3) {
                fillLasso(paths.get(k), erasingFlags.get(k));
            } else {
                // Brush steps use their recorded width, so later zoom changes do not alter them.
                editCanvas.drawPath(paths.get(k), brushPaint(color, sizes.get(k)));
            }
        }
        sourceBitmap = null;
        notifyHistory();
        invalidate();
    }

    private void setEdited(Bitmap bitmap) {
        editedBitmap = bitmap;
        editCanvas = new Canvas(bitmap);
    }

    private void clearPoints(Vector<Point> points) {
        // One full width * height int array is made per auto step replayed.
        int[] pixels = new int[width * height];
        editedBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (Point point : points) {
            pixels[getPixelIndex(point.x, point.y, width)] = 0;
        }
        editedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private void fillLasso(Path path, boolean inside) {
        Path area = new Path(path);
        // INVERSE_WINDING fills everything outside the path, so false clears the outside.
        area.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        editCanvas.drawPath(area, paint);
    }

    /** Mode 4 paints the base back through a shader; any other mode clears. */
    private Paint brushPaint(int mode, int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mode == 4) {
            // With no shader matrix, base pixels land 1:1 on the edited bitmap of the same size.
            paint.setShader(new BitmapShader(baseBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            // CLEAR makes covered pixels transparent whatever the paint colour.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
