package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    public String getTabTitle();

    public int getTabSelectedIcon();

    public int getTabUnselectedIcon();
}
