package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    public void onTabSelect(int var1);

    public void onTabReselect(int var1);
}
