/*
 * Grid adapter for plain color swatches. It works like the color adapter but has one icon slot,
 * and it reports picks through onPlainColorSelected. Each cell's ImageView holds its color int as
 * its view id for PlainStickerClickListener to read.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.R;

public class PlainStickerAdapter extends BaseAdapter {
    public static String tag="s";
    Context context;
    StickerCallback callback;
    private int layoutId;
    private int[] colors;

    public PlainStickerAdapter(Context context, int layoutId, int[] colors, StickerCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
        this.layoutId = layoutId;
        this.colors = colors;
    }

    /**
     * The cell count equals the color array length, including the icon slot at position 0.
     */
    public int getCount() {
        return colors.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated on every call and convertView is not reused.
        View itemView = LayoutInflater.from(context).inflate(R.layout.studioa27,
                parent, false);
        ImageView imageView = itemView
                .findViewById(R.id.pothotoirds);
        // The color becomes the view id; position 0 also gets an id from the array even though it
        // shows an icon.
        imageView.setId(colors[position]);
        // Only position 0 shows the palette icon; every other position is filled with its color.
        if(position == 0){
            imageView.setImageResource(R.drawable.textcolfontplate);
        }else{
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new PlainStickerClickListener(this, imageView));
        return itemView;
    }
}
