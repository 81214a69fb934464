/*
 * A NestedScrollView subclass with no behaviour of its own; it only forwards the layout-inflation
 * constructor arguments.
 */
package com.caltelio.apartmentsabc.tools.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 滚动视图
 */
public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
