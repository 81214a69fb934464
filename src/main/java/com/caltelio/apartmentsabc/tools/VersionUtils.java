/*
 * Reports the installed app's version name and asks the server whether an update exists.
 * checkUpdate sends an UpdateParams request through MtopFactory and reports both outcomes through
 * the same callback method, with a flag that tells them apart.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UpdateBean;
import com.caltelio.apartmentsabc.params.UpdateParams;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 版本工具类
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package lookup fails, the result is an empty string, not null.
            return "";
        }
    }

    public static void checkUpdate(final ActionCallbackListener<UpdateBean> callback) {
        MtopFactory.sendRequest(new UpdateParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String retValue) {
                // On success, the callback gets true, no message and the response text parsed with
                // fastjson into an UpdateBean; on error, it gets false, the server's message and
                // no bean.
                callback.onSuccess(true, null, JSON.parseObject(retValue, UpdateBean.class));
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                callback.onSuccess(false, retMsg, null);
            }
        });
    }
}
