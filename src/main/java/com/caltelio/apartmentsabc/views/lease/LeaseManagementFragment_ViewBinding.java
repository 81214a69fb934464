/*
 * Connects LeaseManagementFragment to its layout. The constructor finds the list and swipe views
 * by id in the inflated source and assigns them to the target's fields, and it fails if either
 * view is missing or has the wrong type. unbind clears those fields and the target reference, and
 * a second call throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class LeaseManagementFragment_ViewBinding<T extends LeaseManagementFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LeaseManagementFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvLease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rvLease'", RecyclerView.class);
        target.slLeaseManagement = Utils.findRequiredViewAsType(source, R.id.sl_lease_management, "field 'slLeaseManagement'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLease = null;
        target.slLeaseManagement = null;
    }
}
