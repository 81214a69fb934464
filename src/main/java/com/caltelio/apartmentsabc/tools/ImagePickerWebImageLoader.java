package com.caltelio.apartmentsabc.tools;

import android.app.Activity;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePickerWebImageLoader
implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        ((RequestBuilder)Glide.with(activity).load(path)).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
