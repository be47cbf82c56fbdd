/*
 * Grid adapter that shows drawable resource ids as thumbnails through Universal Image Loader. Each
 * cell's ImageView takes its resource id as its view id. An ImageStickerClickListener sends that
 * id to the StickerCallback's onImageSelected. setIds replaces the whole set and refreshes the
 * grid.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syderex.photoeditor.horsephotoframe.R;

public class ImageStickerAdapter extends BaseAdapter {
    Context context;
    StickerCallback callback;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    private int layoutId;
    private int[] ids;

    public ImageStickerAdapter(Context context, int layoutId, int[] ids, StickerCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
        this.layoutId = layoutId;
        this.ids = ids;
        // ImageLoader is a process-wide singleton. It is initialised with the default
        // configuration only when no earlier caller has done so, because displayImage needs an
        // initialised loader.
        this.imageLoader = ImageLoader.getInstance();
        if (!this.imageLoader.isInited()) {
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        // A loading placeholder shows until decoding finishes; a failed load or an empty URI shows
        // the system gallery icon.
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).
                showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }
    /**
     * Replacing the array and then calling notifyDataSetChanged makes the grid rebuild its cells
     * with the new count and ids.
     */
    public void setIds(int[] ids){
        this.ids = ids;
        notifyDataSetChanged();
    }

    public int getCount() {
        return ids.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.studioa27,
                parent, false);
        ImageView imageView = itemView
                .findViewById(R.id.pothotoirds);
        // The resource id doubles as the view id, which is how the click listener learns which
        // image was picked.
        imageView.setId(ids[position]);
        imageLoader.displayImage("drawable://" + ids[position], imageView, options);
        imageView.setOnClickListener(new ImageStickerClickListener(this, imageView));
        return itemView;
    }
}
