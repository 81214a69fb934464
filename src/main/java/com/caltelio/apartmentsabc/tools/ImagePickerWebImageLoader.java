/*
 * Image-picker loader that passes its path to Glide unchanged, so it suits URLs, unlike the local
 * loader that wraps paths in a file Uri.
 */
package com.caltelio.apartmentsabc.tools;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片选择器的网络图片加载器
 */
public class ImagePickerWebImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
