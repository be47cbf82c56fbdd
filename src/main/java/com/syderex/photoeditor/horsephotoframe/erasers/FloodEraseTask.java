package com.syderex.photoeditor.horsephotoframe.erasers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * Background task that flood-erases outward from the view's touch point and records the erased
 * pixels as a history entry.
 */
class FloodEraseTask extends AsyncTask {
    Vector filledPoints;
    final EditorView view;
    int eraseColor;

    public FloodEraseTask(EditorView editorView, int i) {
        super();
        this.view = editorView;
        eraseColor = i;
    }

    // Drops every history entry after the current index and refreshes the undo/redo state.
    private void trimHistory() {
        // Removes every history entry after historyIndex. For example, an index of 2 with 5
        // entries removes indices 3 and 4. The five lists are parallel, so all five lose an
        // element on each pass to keep their lengths equal.
        EditorView editorView = view;
        int size = editorView.paths.size();
        Log.i("testings", " Curindx " + view.historyIndex + " Size " + size);
        int i = view.historyIndex + 1;
        while (size > i) {
            Log.i("testings", " indx " + i);
            view.paths.remove(i);
            view.sizes.remove(i);
            view.colors.remove(i);
            view.pointLists.remove(i);
            view.erasingFlags.remove(i);
            size = view.paths.size();
        }
        // Redo receives historyIndex + 1 as its count. Undo receives the number of entries after
        // historyIndex, which is 0 right after trimming.
        if (view.undoRedoCallback != null) {
            UndoRedoCallback callback = view.undoRedoCallback;
            callback.onRedoStateChanged(true, view.historyIndex + 1);
            callback = view.undoRedoCallback;
            callback.onUndoStateChanged(false, view.colors.size() - (view.historyIndex + 1));
        }
    }

    // Scanline flood fill: replaces pixels similar to the target colour and records them.
    private void floodFill(Point point, int i, int i2) {
        // A target colour of 0 never matches in isSimilarColor, so returning here skips copying
        // the whole bitmap for a fill that would change nothing.
        if (i == 0) {
            return;
        }
        // Row-major copy of every pixel; getPixelIndex maps (x, y) into this array. The result
        // goes to editedBitmap, while sourceBitmap stays as read.
        int[] iArr = new int[(view.width * view.height)];
        view.sourceBitmap.getPixels(iArr, 0, view.width, 0, 0, view.width, view.height);
        Queue linkedList = new LinkedList();
        linkedList.add(point);
        // Each queued point seeds one horizontal run. Filled pixels become i2, and with i2 = 0
        // they no longer match, so a run is not refilled when neighbours queue it again.
        while (linkedList.size() > 0) {
            point = (Point) linkedList.poll();
            if (isSimilarColor(iArr[view.getPixelIndex(point.x, point.y, view.width)], i)) {
                int i3;
                Point point2 = point;
                Point point3 = new Point(point2.x + 1, point2.y);
                // Walks left from the seed, filling matching pixels and queuing matching pixels
                // directly above and below.
                while (point2.x > 0 && isSimilarColor(iArr[view.getPixelIndex(point2.x, point2.y, view.width)], i)) {
                    iArr[view.getPixelIndex(point2.x, point2.y, view.width)] = i2;
                    filledPoints.add(new Point(point2.x, point2.y));
                    if (point2.y > 0 && isSimilarColor(iArr[view.getPixelIndex(point2.x, point2.y - 1, view.width)], i)) {
                        linkedList.add(new Point(point2.x, point2.y - 1));
                    }
                    if (point2.y < view.height && isSimilarColor(iArr[view.getPixelIndex(point2.x, point2.y + 1, view.width)], i)) {
                        linkedList.add(new Point(point2.x, point2.y + 1));
                    }
                    i3 = point2.x - 1;
                    point2.x = i3;
                }
                if (point2.y > 0 && point2.y < view.height) {
                    iArr[view.getPixelIndex(point2.x, point2.y, view.width)] = i2;
                    filledPoints.add(new Point(point2.x, point2.y));
                }
                // Starts one pixel right of the seed, so the seed, already handled by the left
                // walk, is not filled twice.
                while (point3.x < view.width && isSimilarColor(iArr[view.getPixelIndex(point3.x, point3.y, view.width)], i)) {
                    iArr[view.getPixelIndex(point3.x, point3.y, view.width)] = i2;
                    filledPoints.add(new Point(point3.x, point3.y));
                    if (point3.y > 0 && isSimilarColor(iArr[view.getPixelIndex(point3.x, point3.y - 1, view.width)], i)) {
                        linkedList.add(new Point(point3.x, point3.y - 1));
                    }
                    if (point3.y < view.height && isSimilarColor(iArr[view.getPixelIndex(point3.x, point3.y + 1, view.width)], i)) {
                        linkedList.add(new Point(point3.x, point3.y + 1));
                    }
                    i3 = point3.x + 1;
                    point3.x = i3;
                }
                if (point3.y > 0 && point3.y < view.height) {
                    iArr[view.getPixelIndex(point3.x, point3.y, view.width)] = i2;
                    filledPoints.add(new Point(point3.x, point3.y));
                }
            }
        }
        view.editedBitmap.setPixels(iArr, 0, view.width, 0, 0, view.width, view.height);
    }

    protected Bitmap eraseInBackground(Void... voidArr) {
        // An erase colour of 0 leaves the bitmap, the history and historyIndex untouched.
        if (eraseColor != 0) {
            filledPoints = new Vector();
            floodFill(new Point(view.touchPoint.x, view.touchPoint.y), eraseColor, 0);
            // Empty history, so the new entry becomes index 0.
            if (view.historyIndex < 0) {
                EditorView editorView = view;
                editorView.paths.add(editorView.historyIndex + 1, new Path());
                editorView = view;
                editorView.sizes.add(editorView.historyIndex + 1, Integer.valueOf(view.brushSize));
                editorView = view;
                editorView.colors.add(editorView.historyIndex + 1, Integer.valueOf(view.fillColor));
                editorView = view;
                editorView.pointLists.add(editorView.historyIndex + 1, new Vector(filledPoints));
                editorView = view;
                editorView.erasingFlags.add(editorView.historyIndex + 1, Boolean.valueOf(view.isErasing));
                editorView = view;
                editorView.historyIndex++;
                trimHistory();
            } else {
                // A new entry is pushed unless the latest entry already uses the current fill
                // colour and is the last one. In that case its points are replaced.
                if (((Integer) view.colors.get(view.historyIndex)).intValue() != view.fillColor || view.historyIndex != view.colors.size() - 1) {
                    EditorView editorView2 = view;
                    editorView2.paths.add(editorView2.historyIndex + 1, new Path());
                    editorView2 = view;
                    editorView2.sizes.add(editorView2.historyIndex + 1, Integer.valueOf(view.brushSize));
                    editorView2 = view;
                    editorView2.colors.add(editorView2.historyIndex + 1, Integer.valueOf(view.fillColor));
                    editorView2 = view;
                    editorView2.pointLists.add(editorView2.historyIndex + 1, new Vector(filledPoints));
                    editorView2 = view;
                    editorView2.erasingFlags.add(editorView2.historyIndex + 1, Boolean.valueOf(view.isErasing));
                    editorView2 = view;
                    editorView2.historyIndex++;
                    trimHistory();
                } else {
                    // Only the entry's points change here; paths, sizes, colors, erasingFlags and
                    // historyIndex keep their values.
                    view.pointLists.set(view.historyIndex, new Vector(filledPoints));
                }
            }
            Log.i("testing", "Time : " + eraseColor + "  " + view.historyIndex + "   " + view.paths.size());
        }
        return null;
    }

    /**
     * Runs on the UI thread after the fill; busy is cleared only once the dialog is gone and a
     * redraw is requested.
     */
    protected void onEraseFinished(Bitmap bitmap) {
        view.progressDialog.dismiss();
        view.invalidate();
        view.busy = false;
    }

    /**
     * Compares red, green and blue separately against view.threshold and ignores alpha. Either
     * colour being 0 never matches. For example, with a threshold of 20, 0xFF102030 and 0xFF203040
     * differ by 16 per channel and count as similar.
     */
    public boolean isSimilarColor(int i, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i2 != 0) {
                if (i != i2) {
                    int abs = Math.abs(Color.red(i) - Color.red(i2));
                    int abs2 = Math.abs(Color.green(i) - Color.green(i2));
                    int abs3 = Math.abs(Color.blue(i) - Color.blue(i2));
                    if (abs <= view.threshold) {
                        if (abs2 <= view.threshold) {
                            if (abs3 <= view.threshold) {
                                z = true;
                            }
                        }
                    }
                } else {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return eraseInBackground((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onEraseFinished((Bitmap) obj);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Shows a non-cancelable dialog before the background fill starts; onEraseFinished
        // dismisses it.
        super.onPreExecute();
        view.progressDialog = new ProgressDialog(view.getContext(), 2);
        view.progressDialog.setTitle("Please Wait");
        view.progressDialog.setMessage("Processing...");
        view.progressDialog.setIndeterminate(false);
        view.progressDialog.setCancelable(false);
        view.progressDialog.show();
        view.progressDialog.setCancelable(false);
    }
}
