/*
 * Stores the application Context in a static field and registers a Glide-backed image loader for
 * NineGridView at startup; the other static fields hold values shared across screens for the life
 * of the process.
 */
package com.caltelio.apartmentsabc.views;

import android.app.Application;
import android.content.Context;

import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.tools.GlideImageLoader;
import com.lzy.ninegrid.NineGridView;

import java.util.HashMap;
import java.util.Map;

/**
 * Application
 */
public class MyApplication extends Application {

    public static Context context;
    public static String devOrOnline = "0";
    public static Map<String, MtopInfoCallback> mtopCallbackMap = new HashMap<>();
    public static String offerPayId;
    public static String whichPay;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NineGridView.setImageLoader(new GlideImageLoader());
    }
}
