package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context var1, Object var2, ImageView var3);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
