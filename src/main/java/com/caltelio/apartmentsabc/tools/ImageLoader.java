package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void load(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        ImageLoader.loadImage(context, url, imageView, null, placeholder, error);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void loadImageWithPlaceholders(Context context, String url, ImageView imageView, int placeholder, int error) {
        ImageLoader.loadImage(context, url, imageView, null, placeholder, error);
    }

    public static void display(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void displayImage(Context context, String url, ImageView imageView, Object options, int placeholder, int error) {
        ImageLoader.loadImage(context, url, imageView, options, placeholder, error);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(context, url, imageView, null, 0, 0);
    }

    public static void loadImage(Context context, String url, ImageView imageView, Object options, int placeholder, int error) {
        ((RequestBuilder)((RequestBuilder)Glide.with(imageView).load(url)).apply((BaseRequestOptions)((RequestOptions)new RequestOptions().placeholder(placeholder)).error(error))).into(imageView);
    }
}
