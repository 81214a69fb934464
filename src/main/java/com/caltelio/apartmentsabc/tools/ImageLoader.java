/*
 * Static helpers for showing a network image in an ImageView with Glide. Every public overload,
 * whatever its name, ends up in the six-argument loadImage, so changing that one method changes
 * all image loading that goes through this class.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        loadImage(context, url, imageView, null, placeholder, error);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    public static void loadImageWithPlaceholders(Context context, String url, ImageView imageView, int placeholder, int error) {
        loadImage(context, url, imageView, null, placeholder, error);
    }

    public static void display(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    public static void displayImage(Context context, String url, ImageView imageView, Object options, int placeholder, int error) {
        loadImage(context, url, imageView, options, placeholder, error);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    /**
     * Glide.with(imageView) ties the request to the lifecycle of the screen that hosts the view,
     * so Glide pauses and clears it along with that host. Overloads that take no resource ids pass
     * 0 for placeholder and error, and Glide treats 0 as no drawable.
     */
    public static void loadImage(Context context, String url, ImageView imageView, Object options, int placeholder, int error) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }
}
