/*
 * Shows saved images in a grid. Each cell is a square thumbnail with a title, loaded from a file
 * path through the shared Universal Image Loader singleton. The constructor initialises that
 * singleton once and builds the display options. setItems swaps the list that getCount and getView
 * read, and clearImageLoader empties the loader's caches.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {

    Context context; // context used to inflate item views
    private ArrayList items; // image items shown in the grid
    private Context appContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int layoutResId;

    public ImageGridAdapter(Context context, int resource, ArrayList imageItems) {
        super(context, resource, imageItems);
        this.context = context;
        layoutResId = resource;
        appContext = context;
        this.items = imageItems;
        imageLoader = ImageLoader.getInstance();
        // The loader is process-wide, so only the first adapter to get here initialises it, using
        // the application context.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * This acts on the shared singleton. It clears the memory and disk caches and stops loading
     * for every ImageLoader user, not just this grid.
     */
    public void clearImageLoader() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    /**
     * getCount and getView read this field, so replacing it and notifying redraws the grid from
     * the new list.
     */
    public void setItems(ArrayList newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    //--------------------------------------
    // Build and return the view for a grid item.
    //--------------------------------------
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup viewgroup) {
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        // A fresh view is inflated on every call and convertView is never reused, which the
        // ViewHolder lint suppression permits.
        convertView = layoutinflater.inflate(R.layout.studioa34, viewgroup, false);
        ImageView imageview = convertView.findViewById(R.id.imgviewslinyervie);
        TextView textview = convertView.findViewById(R.id.imgtextview);
        // Integer division gives a square a quarter of the screen wide: a width of 1080 yields 270
        // by 270 pixels.
        imageview.getLayoutParams().width = Studyclass3.screenWidth / 4;
        imageview.getLayoutParams().height = Studyclass3.screenWidth / 4;
        ImageItem imageitem = (ImageItem) items.get(position);
        textview.setText(imageitem.getTitle());
        imageLoader.displayImage("file://" + imageitem.getPath(), imageview, displayOptions);
        return convertView; // return view for grid item.
    }

}
