package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltelio.apartmentsabc.model.MainApartBean;
import com.youth.banner.loader.ImageLoader;

public class BannerAskImageLoader
extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ((RequestBuilder)Glide.with(context).load(((MainApartBean.Banner)path).getImagePath())).into(imageView);
    }
}
