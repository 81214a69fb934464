package com.scwang.smartrefresh.layout.api;

import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    public View getView();

    public SpinnerStyle getSpinnerStyle();

    public void onStateChanged(RefreshLayout var1, RefreshState var2, RefreshState var3);
}
