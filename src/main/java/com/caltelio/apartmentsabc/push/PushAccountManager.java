/*
 * Static helpers that bind the device's push registration to an app account, or remove that
 * binding, through the cloud push service; both calls are asynchronous and their outcome is only
 * logged.
 */
package com.caltelio.apartmentsabc.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.orhanobut.logger.Logger;

/**
 * 推送账号绑定的管理类
 *
 */
public class PushAccountManager {
    //APP端绑定推送账号
    public static void bindAccount2(String account2){
        // Callers are not told whether binding worked, so code after this call cannot rely on it
        // having succeeded.
        PushServiceFactory.getCloudPushService().bindAccount(account2, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("绑定", "sueccess");
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.e("绑定", "fail");
            }
        });
    }

    //APP端解绑推送账号
    public static void unbindAccount2(){
        // No account is passed here; the binding currently held is the one removed.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("解绑", "sueccess");
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.e("解绑", "fail");
            }
        });
    }
}
