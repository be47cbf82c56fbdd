/*
 * Erases a region of similar colour from the editor's image on a worker thread and records it as
 * an undo history entry. onPreExecute shows a non-cancelable progress dialog on the UI thread.
 * doInBackground flood-fills from view.touchPoint, turning pixels similar to eraseColor into 0
 * (transparent) in editedBitmap and collecting their coordinates. It then pushes or updates an
 * entry in five parallel history lists (paths, sizes, colors, pointLists, erasingFlags) at
 * view.historyIndex and trims the redo tail. onPostExecute dismisses the dialog, redraws the view
 * and clears view.busy. The five lists must stay the same length and index-aligned, because each
 * step inserts or removes at the same position in all of them.
 */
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

class FloodEraseTask extends AsyncTask {
    /**
     * Coordinates cleared by the latest fill; recreated on each run and copied into the history
     * entry.
     */
    Vector filledPoints;
    final EditorView view;
    /**
     * Colour to erase; 0 disables the whole run.
     */
    int eraseColor;

    public FloodEraseTask(EditorView view, int color) {
        super();
        this.view = view;
        eraseColor = color;
    }

    // Drops every history entry after the current index and refreshes the undo/redo state.
    private void trimHistory() {
        int size = view.paths.size();
        Log.i("testings", " Curindx " + view.historyIndex + " Size " + size);
        // With historyIndex 2 and 5 entries, index 3 is removed twice, leaving 3 entries.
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
        // After trimming, size equals historyIndex + 1, so the undo callback always receives 0
        // here and the redo callback receives the number of kept entries.
        if (view.undoRedoCallback != null) {
            view.undoRedoCallback.onRedoStateChanged(true, view.historyIndex + 1);
            view.undoRedoCallback.onUndoStateChanged(false, view.colors.size() - (view.historyIndex + 1));
        }
    }

    // Scanline flood fill: replaces pixels similar to the target colour and records them.
    private void floodFill(Point point, int targetColor, int newColor) {
        // A 0 target could not match anything, because isSimilarColor rejects 0 on both sides.
        if (targetColor == 0) {
            return;
        }
        // Pixels come from sourceBitmap and are written back whole to editedBitmap, so earlier
        // changes to editedBitmap are overwritten by the source plus this fill.
        int[] pixels = new int[(view.width * view.height)];
        view.sourceBitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height);
        Queue queue = new LinkedList();
        queue.add(point);
        // Each queued point seeds one horizontal run. Filled pixels become newColor, and with newColor = 0
        // they no longer match, so a run is not refilled when neighbours queue it again.
        while (queue.size() > 0) {
            point = (Point) queue.poll();
            if (isSimilarColor(pixels[view.getPixelIndex(point.x, point.y, view.width)], targetColor)) {
                // leftPoint reuses the polled point and scans left from the seed inclusive.
                // rightPoint starts one column to the right so the seed is not visited twice.
                Point leftPoint = point;
                Point rightPoint = new Point(leftPoint.x + 1, leftPoint.y);
                while (leftPoint.x > 0 && isSimilarColor(pixels[view.getPixelIndex(leftPoint.x, leftPoint.y, view.width)], targetColor)) {
                    pixels[view.getPixelIndex(leftPoint.x, leftPoint.y, view.width)] = newColor;
                    filledPoints.add(new Point(leftPoint.x, leftPoint.y));
                    if (leftPoint.y > 0 && isSimilarColor(pixels[view.getPixelIndex(leftPoint.x, leftPoint.y - 1, view.width)], targetColor)) {
                        queue.add(new Point(leftPoint.x, leftPoint.y - 1));
                    }
                    if (leftPoint.y < view.height && isSimilarColor(pixels[view.getPixelIndex(leftPoint.x, leftPoint.y + 1, view.width)], targetColor)) {
                        queue.add(new Point(leftPoint.x, leftPoint.y + 1));
                    }
                    leftPoint.x--;
                }
                // Where a scan stops, that pixel is also cleared and recorded when y lies strictly
                // between 0 and height.
                if (leftPoint.y > 0 && leftPoint.y < view.height) {
                    pixels[view.getPixelIndex(leftPoint.x, leftPoint.y, view.width)] = newColor;
                    filledPoints.add(new Point(leftPoint.x, leftPoint.y));
                }
                while (rightPoint.x < view.width && isSimilarColor(pixels[view.getPixelIndex(rightPoint.x, rightPoint.y, view.width)], targetColor)) {
                    pixels[view.getPixelIndex(rightPoint.x, rightPoint.y, view.width)] = newColor;
                    filledPoints.add(new Point(rightPoint.x, rightPoint.y));
                    if (rightPoint.y > 0 && isSimilarColor(pixels[view.getPixelIndex(rightPoint.x, rightPoint.y - 1, view.width)], targetColor)) {
                        queue.add(new Point(rightPoint.x, rightPoint.y - 1));
                    }
                    if (rightPoint.y < view.height && isSimilarColor(pixels[view.getPixelIndex(rightPoint.x, rightPoint.y + 1, view.width)], targetColor)) {
                        queue.add(new Point(rightPoint.x, rightPoint.y + 1));
                    }
                    rightPoint.x++;
                }
                if (rightPoint.y > 0 && rightPoint.y < view.height) {
                    pixels[view.getPixelIndex(rightPoint.x, rightPoint.y, view.width)] = newColor;
                    filledPoints.add(new Point(rightPoint.x, rightPoint.y));
                }
            }
        }
        view.editedBitmap.setPixels(pixels, 0, view.width, 0, 0, view.width, view.height);
    }

    /**
     * Runs on the worker thread and always returns null, so onEraseFinished receives null.
     */
    protected Bitmap eraseInBackground(Void... params) {
        if (eraseColor != 0) {
            filledPoints = new Vector();
            floodFill(new Point(view.touchPoint.x, view.touchPoint.y), eraseColor, 0);
            // With no history yet, the entry goes in at index 0 and historyIndex becomes 0.
            if (view.historyIndex < 0) {
                view.paths.add(view.historyIndex + 1, new Path());
                view.sizes.add(view.historyIndex + 1, Integer.valueOf(view.brushSize));
                view.colors.add(view.historyIndex + 1, Integer.valueOf(view.fillColor));
                view.pointLists.add(view.historyIndex + 1, new Vector(filledPoints));
                view.erasingFlags.add(view.historyIndex + 1, Boolean.valueOf(view.isErasing));
                view.historyIndex++;
                trimHistory();
            } else {
                // A new entry is pushed unless the latest entry already uses the current fill
                // colour and is the last one. In that case its points are replaced.
                if (view.colors.get(view.historyIndex).intValue() != view.fillColor || view.historyIndex != view.colors.size() - 1) {
                    // Example: colors [A, B], historyIndex 0 after an undo, fillColor B. Index 0
                    // is not last, so a new entry goes in at 1, the index becomes 1, and
                    // trimHistory drops the old B entry, now at 2.
                    view.paths.add(view.historyIndex + 1, new Path());
                    view.sizes.add(view.historyIndex + 1, Integer.valueOf(view.brushSize));
                    view.colors.add(view.historyIndex + 1, Integer.valueOf(view.fillColor));
                    view.pointLists.add(view.historyIndex + 1, new Vector(filledPoints));
                    view.erasingFlags.add(view.historyIndex + 1, Boolean.valueOf(view.isErasing));
                    view.historyIndex++;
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
     * Runs on the UI thread after the background work and releases the dialog created in
     * onPreExecute.
     */
    protected void onEraseFinished(Bitmap bitmap) {
        view.progressDialog.dismiss();
        view.invalidate();
        view.busy = false;
    }

    /**
     * Alpha is ignored, and a 0 pixel never matches. With threshold 20 and target (100,150,200), a
     * pixel (110,140,215) differs by 10, 10 and 15 and matches, but (125,150,200) differs by 25 in
     * red and does not.
     */
    public boolean isSimilarColor(int color, int targetColor) {
        boolean similar = false;
        if (color != 0) {
            if (targetColor != 0) {
                if (color != targetColor) {
                    int redDiff = Math.abs(Color.red(color) - Color.red(targetColor));
                    int greenDiff = Math.abs(Color.green(color) - Color.green(targetColor));
                    int blueDiff = Math.abs(Color.blue(color) - Color.blue(targetColor));
                    if (redDiff <= view.threshold) {
                        if (greenDiff <= view.threshold) {
                            if (blueDiff <= view.threshold) {
                                similar = true;
                            }
                        }
                    }
                } else {
                    similar = true;
                }
            }
        }
        return similar;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return eraseInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onEraseFinished((Bitmap) result);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored on the view so onEraseFinished can dismiss it after the background step.
        view.progressDialog = new ProgressDialog(view.getContext(), ProgressDialog.THEME_HOLO_DARK);
        view.progressDialog.setTitle("Please Wait");
        view.progressDialog.setMessage("Processing...");
        view.progressDialog.setIndeterminate(false);
        view.progressDialog.setCancelable(false);
        view.progressDialog.show();
        view.progressDialog.setCancelable(false);
    }
}
