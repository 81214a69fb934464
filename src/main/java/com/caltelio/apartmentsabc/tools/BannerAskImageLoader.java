/*
 * Banner image loader that hands each slide's image path to Glide.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltelio.apartmentsabc.model.MainApartBean;

/**
 * 首页轮播图加载器
 */
public class BannerAskImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every item in the banner's image list must be a MainApartBean.Banner, because any other
        // object makes this cast throw ClassCastException.
        Glide.with(context).load(((MainApartBean.Banner) path).getImagePath()).into(imageView);
    }
}
