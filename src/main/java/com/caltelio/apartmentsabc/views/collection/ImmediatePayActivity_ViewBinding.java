/*
 * Wires ImmediatePayActivity's annotated fields to views looked up by id in a source view, and
 * sends clicks on the back and pick icons to the activity's onViewClicked. Each click goes through
 * a debouncing listener. unbind reverses every step: it nulls the activity's view fields, detaches
 * both click listeners and drops the target, so it may be called only once.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class ImmediatePayActivity_ViewBinding<T extends ImmediatePayActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners later.
     */
    private View viewIncludeBack;
    private View viewIncludePick;

    @UiThread
    public ImmediatePayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, so a layout
        // missing this icon fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
        target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
        viewIncludeBack = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps on back triggers
        // a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
        target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
        viewIncludePick = view;
        // The pick icon gets the same listener as back even though the activity ignores its id;
        // both share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.immediatePayImg = Utils.findRequiredViewAsType(source, R.id.immediate_pay_img, "field 'immediatePayImg'", ImageView.class);
        target.immediatePayMoney = Utils.findRequiredViewAsType(source, R.id.immediate_pay_money, "field 'immediatePayMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, which marks the bindings as
        // single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIncludeBack = null;
        target.tvIncludeTitle = null;
        target.ivIncludePick = null;
        target.immediatePayImg = null;
        target.immediatePayMoney = null;

        // Listeners are cleared before the references are dropped so the views no longer hold a
        // callback into the activity.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;
        viewIncludePick.setOnClickListener(null);
        viewIncludePick = null;

        this.target = null;
    }
}
