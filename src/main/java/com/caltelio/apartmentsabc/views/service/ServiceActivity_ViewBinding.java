/*
 * Connects a ServiceActivity to its layout. The constructor looks up the four views by id, stores
 * them in the target's fields and routes back-button clicks to onViewClicked through a debouncing
 * listener. unbind reverses this by clearing the fields, the listener and the target reference.
 */
package com.caltelio.apartmentsabc.views.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
    protected T target;

    private View viewIncludeBack;

    @UiThread
    public ServiceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup fails with an error naming the field if the id is absent from
        // the source view or has the wrong type.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        target.tlService = Utils.findRequiredViewAsType(source, R.id.tl_service, "field 'tlService'", CommonTabLayout.class);
        target.vpService = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'vpService'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener later.
        viewIncludeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target marks this binding as already released, so a second unbind call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.tlService = null;
        target.vpService = null;

        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;

        this.target = null;
    }
}
