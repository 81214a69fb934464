package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    public void displayImage(Activity var1, String var2, ImageView var3, int var4, int var5);

    public void clearMemoryCache();
}
