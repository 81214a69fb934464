/*
 * Connects FollowFragment's two @BindView fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws if
 * the view is missing or has another type. unbind nulls both fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.appointment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FollowFragment_ViewBinding<T extends FollowFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FollowFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.appointmentDetailThreeRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_recycle_view, "field 'appointmentDetailThreeRecycleView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appointmentDetailThreeRecycleView = null;
        target.swipeRefreshLayout = null;

        this.target = null;
    }
}
