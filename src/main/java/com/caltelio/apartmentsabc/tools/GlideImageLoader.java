/*
 * Nine-grid image loader that hands each URL to Glide for display.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;

/**
 * 九宫格图片加载器
 */
public class GlideImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // This loader never supplies a cached bitmap; the grid always gets null from it.
        return null;
    }
}
