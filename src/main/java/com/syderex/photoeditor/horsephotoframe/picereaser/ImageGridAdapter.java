/*
 * Supplies the image grid with one cell per path in the owner's imagePaths. Each cell's picture is
 * loaded from local storage through the shared image loader and display options.
 * ImagePicker.loadImages builds a fresh adapter every time an album is opened. CheckChangeListener
 * writes checked states into it.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    final ImagePicker owner;

    CompoundButton.OnCheckedChangeListener checkListener = new
            CheckChangeListener(this);

    Context context;

    LayoutInflater inflater;

    /**
     * Created empty in each adapter, so checks do not carry over between albums.
     */
    SparseBooleanArray checkedStates;

    ArrayList paths;

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            v =  inflater.inflate(R.layout.studioa26,null);
        }
        owner.imageLoader.displayImage("file://" + owner.imagePaths.get(position), (ImageView) v.findViewById(R.id.imgpaks), owner.displayOptions, new GridImageLoadListener(this));
        return v;
    }

    public ImageGridAdapter(ImagePicker imagePicker, Context context,
                            ArrayList paths) {
        super();
        this.owner = imagePicker;
        this.context = context;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    public int getCount() {
        // Reads the owner's list, which loadImages also passes in as paths.
        return owner.imagePaths.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

}
