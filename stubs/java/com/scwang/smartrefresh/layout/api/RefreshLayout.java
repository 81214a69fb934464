package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    public RefreshLayout finishRefresh();
}
