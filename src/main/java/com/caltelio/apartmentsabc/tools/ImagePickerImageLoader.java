/*
 * Image-picker loader for local pictures: it turns the picked file path into a file Uri and lets
 * Glide load it, so the path must be a filesystem path and not a URL.
 */
package com.caltelio.apartmentsabc.tools;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片选择器的本地图片加载器
 */
public class ImagePickerImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
