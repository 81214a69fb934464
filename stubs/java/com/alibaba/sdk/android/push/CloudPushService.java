// Stand-in for the Aliyun push SDK's CloudPushService (a push service, not rebuilt): binding an account only remembers it and answers success.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private String boundAccount;

    public void bindAccount(String account, CommonCallback callback) {
        boundAccount = account;
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        boundAccount = null;
        callback.onSuccess("");
    }

    public String getBoundAccount() {
        return boundAccount;
    }
}
