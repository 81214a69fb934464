package com.caltelio.apartmentsabc.initmtop;

public interface ActionCallbackListener<T> {
    public void onSuccess(boolean var1, String var2, T var3);
}
