package com.alibaba.sdk.android.push;

import com.alibaba.sdk.android.push.CommonCallback;

public class CloudPushService {
    private String boundAccount;

    public void bindAccount(String account, CommonCallback callback) {
        this.boundAccount = account;
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        this.boundAccount = null;
        callback.onSuccess("");
    }

    public String getBoundAccount() {
        return this.boundAccount;
    }
}
