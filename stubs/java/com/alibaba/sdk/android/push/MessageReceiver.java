package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageReceiver
extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        if (ACTION_RECEIVE.equals(intent.getAction()) && intent.hasExtra("content")) {
            this.onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            HashMap<String, String> extras = new HashMap<String, String>();
            try {
                JSONObject json = new JSONObject(extraMap == null ? "{}" : extraMap);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extras.put(key, json.optString(key));
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            this.onNotification(context, title, summary, extras);
        } else if (ACTION_OPENED.equals(intent.getAction())) {
            this.onNotificationOpened(context, title, summary, extraMap);
        } else if (ACTION_REMOVED.equals(intent.getAction())) {
            this.onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    protected abstract void onNotification(Context var1, String var2, String var3, Map<String, String> var4);

    protected abstract void onMessage(Context var1, CPushMessage var2);

    protected abstract void onNotificationOpened(Context var1, String var2, String var3, String var4);

    protected abstract void onNotificationClickedWithNoAction(Context var1, String var2, String var3, String var4);

    protected abstract void onNotificationReceivedInApp(Context var1, String var2, String var3, Map<String, String> var4, int var5, String var6, String var7);

    protected abstract void onNotificationRemoved(Context var1, String var2);
}
