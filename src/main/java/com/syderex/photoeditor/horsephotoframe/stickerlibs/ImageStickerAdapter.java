package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.syderex.photoeditor.horsephotoframe.R;

public class ImageStickerAdapter extends BaseAdapter {
    Context context;
    StickerCallback callback;
    private g_2 imageLoader;
    private d_2 options;

    private int unitSize;
    private int[] ids;

    public ImageStickerAdapter(Context context, int unitSize, int[] ids, StickerCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
        this.unitSize = unitSize;
        this.ids = ids;
        this.imageLoader = g_2.a();
        this.options = new f_2()
                .b(R.drawable.phtoloders)
                .d(android.R.drawable.ic_menu_gallery).
                c(android.R.drawable.ic_menu_gallery)
                .a();
    }
    /**
     * Swaps the whole id array and refreshes the grid; getCount follows the new length
     * immediately.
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
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View itemView = layoutInflater.inflate(R.layout.studioa27,
                parent, false);
        ImageView imageView = (ImageView) itemView
                .findViewById(R.id.pothotoirds);
        // The resource id is stored as the view id so the click listener can report which sticker
        // was picked.
        imageView.setId(ids[position]);
        imageLoader.a("drawable://" + ids[position], imageView, options);
        imageView.setOnClickListener(new ImageStickerClickListener(this, imageView));
        return itemView;
    }
}
