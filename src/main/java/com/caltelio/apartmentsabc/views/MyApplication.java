package com.caltelio.apartmentsabc.views;

import android.app.Application;
import android.content.Context;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.tools.GlideImageLoader;
import com.lzy.ninegrid.NineGridView;
import java.util.HashMap;
import java.util.Map;

public class MyApplication
extends Application {
    public static Context context;
    public static String devOrOnline;
    public static Map<String, MtopInfoCallback> mtopCallbackMap;
    public static String offerPayId;
    public static String whichPay;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this.getApplicationContext();
        NineGridView.setImageLoader(new GlideImageLoader());
    }

    static {
        devOrOnline = "0";
        mtopCallbackMap = new HashMap<String, MtopInfoCallback>();
    }
}
