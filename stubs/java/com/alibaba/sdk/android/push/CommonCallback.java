package com.alibaba.sdk.android.push;

public interface CommonCallback {
    public void onSuccess(String var1);

    public void onFailed(String var1, String var2);
}
