/*
 * Feeds the album list with one row per Bucket, showing its name and a thumbnail of its sample
 * image, and highlighting the selected one. Rows are recycled through a ViewHolder kept in the
 * view's tag. Thumbnail requests are gated by the owner's loadThumbnails flag, which scrolling
 * turns on and a bucket click turns off.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syderex.photoeditor.horsephotoframe.R;

import java.util.ArrayList;

public class BucketListAdapter extends BaseAdapter {

    final ImagePicker owner;

    Context context;

    LayoutInflater inflater;

    /**
     * The same list object as ImagePicker.buckets, so in-place sorting and selection changes made
     * there appear here after notifyDataSetChanged.
     */
    ArrayList buckets;

    public BucketListAdapter(ImagePicker imagePicker, Context context,
                             ArrayList buckets) {
        super();
        this.owner = imagePicker;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.buckets = buckets;
        notifyDataSetChanged();
    }

    public Bucket getBucket(int index) {
        return (Bucket) buckets.get(index);
    }

    @Override
    public int getCount() {
        return buckets.size();
    }

    @Override
    public Object getItem(int position) {
        return getBucket(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.studioa24, null);
        }
        ViewHolder vh = (ViewHolder) v.getTag();
        // A view without a holder is new, so the flag is forced on to give it a thumbnail even
        // after a bucket click turned loading off.
        if (vh == null) {
            vh = new ViewHolder(this);
            vh.container = v.findViewById(R.id.lioutsides);
            vh.thumbnail = v.findViewById(R.id.phtooshpes);
            vh.nameText = v.findViewById(R.id.napths);
            owner.loadThumbnails = true;
        }
        // Both branches set the background because a recycled row may still carry another row's
        // highlight.
        if (((Bucket) buckets.get(position)).isSelected()) {
            vh.container.setBackgroundResource(R.drawable.photoninpicker);
        } else {
            vh.container.setBackgroundColor(Color.TRANSPARENT);
        }
        if (owner.loadThumbnails) {
            owner.imageLoader.displayImage("file://" + ((Bucket) buckets.get(position)).imagePath, vh.thumbnail, owner.displayOptions, new BucketImageLoadListener(this));
        }
        vh.nameText.setText(((Bucket) buckets.get(position)).bucketName);
        v.setTag(vh);
        return v;
    }
}
