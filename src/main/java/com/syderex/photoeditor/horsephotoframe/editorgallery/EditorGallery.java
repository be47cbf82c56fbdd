/*
 * Builds a photo picker inside a given layout. It reads image records from the media store, groups
 * them into albums, lists the albums and shows the photos of the selected album in a grid. The
 * list adapter and the sort share one ArrayList, so selection flags and order set here appear in
 * the list. Tapping an album reloads the grid through loadPhotos, and tapping a photo hands its
 * path to the PhotoSelectListener. Listeners and adapters read the package-private fields
 * directly.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syderex.photoeditor.horsephotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class EditorGallery {

    private GridView photoGrid;
    private TextView emptyView;
    private PhotoGridAdapter photoAdapter;
    private LinearLayout container;
    private ArrayList items = new ArrayList();
    ListView albumList;
    private AlbumListAdapter albumAdapter;
    protected ImageLoader imageLoader;
    PhotoSelectListener selectListener;
    /**
     * Set to true by loadAlbums. AlbumClickListener ignores taps until then.
     */
    boolean loaded;
    ArrayList albums;
    ArrayList photoPaths;
    /**
     * Gate for thumbnail loading in album rows. AlbumClickListener clears it, and
     * ListScrollListener sets it again on any scroll state change.
     */
    boolean scrollIdle = true;
    DisplayImageOptions displayOptions;
    private LinearLayout root;

    public EditorGallery(Context context, LinearLayout view, PhotoSelectListener listener) {
        // root must be set before loadAlbums, because loadAlbums reads its context to query the
        // media store.
        this.root = view;
        this.imageLoader = ImageLoader.getInstance();
        // The image loader is a shared singleton, so it is configured only the first time a
        // gallery is built.
        if (!this.imageLoader.isInited()) {
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        this.selectListener = listener;
        loadAlbums();
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
        // The adapter keeps the albums list object itself, so sorting the list below also reorders
        // the rows.
        this.albumAdapter = new AlbumListAdapter(this, view.getContext(), this.albums);
        this.albumList = view.findViewById(R.id.listphtoviews);
        this.photoGrid = view.findViewById(R.id.griphtoviwer);
        this.emptyView = view.findViewById(R.id.texfontviwer);
        this.albumList.setAdapter(this.albumAdapter);
        this.albumList.setOnScrollListener(new ListScrollListener(this));
        this.albumList.setOnItemClickListener(new AlbumClickListener(this));
        this.photoGrid.setOnItemClickListener(new PhotoClickListener(this));
        if (this.albums.size() > 0) {
            Collections.sort(this.albums, new FolderNameComparator(this));
        }
        // Runs last because it needs albumList, emptyView and photoGrid to be assigned.
        selectDefaultAlbum();
    }

    /**
     * Clears the flag on every album and then sets it only on the album at index, so exactly one
     * row is highlighted. The index must be a valid position in albums.
     */
    void selectAlbum(int index) {
        if (this.albums == null || this.albums.size() <= 0) {
            return;
        }
        for (int i = 0; i < this.albums.size(); i++) {
            ((AlbumItem) this.albums.get(i)).setSelected(false);
        }
        ((AlbumItem) this.albums.get(index)).setSelected(true);
        if (this.albumAdapter == null || this.albumList == null) {
            return;
        }
        this.albumAdapter.notifyDataSetChanged();
        // Posting defers the scroll until the list has processed the data change.
        this.albumList.post(new ScrollToFolderTask(this, index));
    }

    private void addPhotoPath(Cursor cursor, int columnIndex) {
        // Skips records whose file length is 0. java.io.File also reports 0 for a file that does
        // not exist.
        if (new File(cursor.getString(columnIndex)).length() != 0) {
            this.photoPaths.add(cursor.getString(columnIndex));
        }
    }

    /**
     * Replaces photoPaths with the images of one media bucket, newest first by date taken, and
     * builds a new grid adapter over that list. If the cursor is null or no file is non-empty, the
     * grid is hidden and emptyView is shown instead.
     */
    void loadPhotos(String albumId) {
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{albumId}, "datetaken DESC");
        this.photoPaths = new ArrayList();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                addPhotoPath(cursor, cursor.getColumnIndex("_data"));
            }
            cursor.close();
        }
        this.emptyView.setVisibility(View.GONE);
        // Visibility is reset first so that an earlier empty state does not remain when this album
        // has photos.
        this.photoGrid.setVisibility(View.VISIBLE);
        this.photoAdapter = new PhotoGridAdapter(this, this.root.getContext(), this.photoPaths);
        this.photoGrid.setAdapter(this.photoAdapter);
        if (this.photoPaths == null || this.photoPaths.size() <= 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.photoGrid.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts the image records in the bucket, including zero-length files that loadPhotos would
     * skip. Returns -1 when the query gives no cursor.
     */
    private int countPhotos(String albumId) {
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{albumId}, "datetaken DESC");
        if (cursor == null) {
            return -1;
        }
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Walks every image record newest first and keeps the first record seen for each bucket
     * display name. Each album's path is therefore its most recently taken image. Folders that
     * share a name merge into one entry, which carries that image's bucket id.
     */
    private void loadAlbums() {
        this.loaded = true;
        this.albums = new ArrayList();
        Cursor cursor = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC ");
        HashSet folderNames = new HashSet();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                AlbumItem albumItem = new AlbumItem(this);
                cursor.moveToPosition(i);
                int pathColumn = cursor.getColumnIndex("_data");
                int nameColumn = cursor.getColumnIndex("bucket_display_name");
                int bucketIdColumn = cursor.getColumnIndex("bucket_id");
                String name = cursor.getString(nameColumn);
                albumItem.setDisplayName(name);
                albumItem.setPath(cursor.getString(pathColumn));
                albumItem.bucketId = cursor.getString(bucketIdColumn);
                // one entry per folder name
                if (folderNames.add(name)) {
                    this.albums.add(albumItem);
                }
            }
            cursor.close();
        }
    }

    // Picks the "camera" folder if present, otherwise the folder with the most photos.
    private void selectDefaultAlbum() {
        // After the loop, i holds the index with the largest count and i2 holds the camera index.
        // A value of -1 in either means none was found.
        int i = -1;
        int i2 = -1;
        if (this.albums != null) {
            int maxCount = 0;
            int cameraIndex = -1;
            i = 0;
            // Example: counts A=3 and B=7, then Camera. A sets the best index to 0, B sets it to
            // 1, and Camera breaks the loop, so Camera (index 2) is chosen. Albums after a camera
            // folder are never counted.
            while (i < this.albums.size()) {
                if (((AlbumItem) this.albums.get(i)).getDisplayName().equalsIgnoreCase("camera")) {
                    cameraIndex = i;
                    break;
                }
                // Only counts above 0 can win, so empty buckets and failed queries (-1) are never
                // picked by count.
                if (countPhotos(((AlbumItem) this.albums.get(i)).bucketId) > maxCount) {
                    maxCount = countPhotos(((AlbumItem) this.albums.get(i)).bucketId);
                    i2 = i;
                }
                i++;
            }
            i = i2;
            i2 = cameraIndex;
        }
        // If no album qualifies, nothing is selected and no photos are loaded.
        if (i2 != -1 && this.albumList != null) {
            selectAlbum(i2);
            loadPhotos(((AlbumItem) this.albums.get(i2)).bucketId);
            this.albumList.post(new ScrollToAlbumTask(this, i2));
        } else if (i != -1 && this.albumList != null) {
            selectAlbum(i);
            loadPhotos(((AlbumItem) this.albums.get(i)).bucketId);
            this.albumList.post(new ScrollToAlbumTask(this, i));
        }
    }

    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }
        if (this.container != null) {
            this.container.removeAllViews();
        }
    }
}
