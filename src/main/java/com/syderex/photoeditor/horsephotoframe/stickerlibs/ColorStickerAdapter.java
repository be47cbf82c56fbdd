/*
 * Grid adapter that turns an array of color ints into tappable swatch cells. Each cell's ImageView
 * carries its color as its view id. A ColorStickerClickListener reads that id back and hands it to
 * the StickerCallback's onColorSelected. Positions 0 and 1 show icons rather than a fill, but
 * their ids still come from the array.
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

public class ColorStickerAdapter extends BaseAdapter {
    Context context;
    StickerCallback callback;
    private int layoutId;
    private int[] colors;
    public static String tag="y";
    /**
     * layoutId is stored here but never read by this class.
     */
    public ColorStickerAdapter(Context context, int layoutId, int[] colors, StickerCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
        this.layoutId = layoutId;
        this.colors = colors;
    }

    /**
     * The cell count is the color array length, so a null array throws here.
     */
    public int getCount() {
        return colors.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position; the chosen value travels
     * through the view id instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is not reused, so no view state
        // carries over between positions.
        View itemView = LayoutInflater.from(context).inflate(R.layout.studioa27,
                parent, false);
        ImageView imageView = itemView
                .findViewById(R.id.pothotoirds);
        // The color int is stored as the view id so the listener can recover it; for example,
        // 0xFFFF0000 becomes id -65536.
        imageView.setId(colors[position]);
        // The first two slots show the remove-color and palette icons instead of a color
        if(position == 0){
            imageView.setImageResource(R.drawable.textremovecolor);
        }else if(position == 1){
            imageView.setImageResource(R.drawable.textcolfontplate);
        }else{
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new ColorStickerClickListener(this, imageView));
        return itemView;
    }
}
