/*
 * Binds the bill list fragment's RecyclerView and SwipeRefreshLayout from the inflated layout into
 * its fields, and clears them again on unbind.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class BillMangementFragment_ViewBinding<T extends BillMangementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BillMangementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.slBillManagement = Utils.findRequiredViewAsType(source, R.id.sl_bill_management, "field 'slBillManagement'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBill = null;
    target.slBillManagement = null;

    this.target = null;
  }
}
