package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface OnMultiPurposeListener
extends OnRefreshListener {
    public void onHeaderPulling(RefreshHeader var1, float var2, int var3, int var4, int var5);

    public void onHeaderReleasing(RefreshHeader var1, float var2, int var3, int var4, int var5);

    public void onHeaderStartAnimator(RefreshHeader var1, int var2, int var3);

    public void onHeaderFinish(RefreshHeader var1, boolean var2);

    public void onFooterPulling(RefreshFooter var1, float var2, int var3, int var4, int var5);

    public void onFooterReleasing(RefreshFooter var1, float var2, int var3, int var4, int var5);

    public void onFooterStartAnimator(RefreshFooter var1, int var2, int var3);

    public void onFooterFinish(RefreshFooter var1, boolean var2);

    public void onStateChanged(RefreshLayout var1, RefreshState var2, RefreshState var3);

    public void onLoadmore(RefreshLayout var1);
}
