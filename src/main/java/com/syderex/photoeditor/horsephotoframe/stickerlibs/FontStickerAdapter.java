/*
 * Grid adapter that previews each font by rendering a TextView in the typeface loaded from that
 * asset path. The path is stored as the view's tag. A FontStickerClickListener then passes that
 * tag to the StickerCallback's onFontSelected.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.syderex.photoeditor.horsephotoframe.R;

public class FontStickerAdapter extends BaseAdapter {
    Context context;
    StickerCallback callback;
    private DisplayImageOptions options;
    private int layoutId;
    private String[] fonts;
    public static String tag="a";
    public FontStickerAdapter(Context context, int layoutId, String[] fonts, StickerCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
        this.layoutId = layoutId;
        this.fonts = fonts;
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).
                showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    /**
     * The cell count is the number of font paths; every path must name a font file in the app's
     * assets.
     */
    public int getCount() {
        return fonts.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position; the selection is carried by
     * the view tag instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused.
        View itemView = LayoutInflater.from(context).inflate(R.layout.studioa25,
                parent, false);
        TextView textView = itemView.findViewById(R.id.texphtoview);
        // The path goes into the tag so the listener can return the selected font without knowing
        // the position.
        textView.setTag(fonts[position]);
        // No cache is kept here, so each getView call loads the typeface from the assets again.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
        textView.setOnClickListener(new  FontStickerClickListener(this,textView));
        return itemView;
    }
}
