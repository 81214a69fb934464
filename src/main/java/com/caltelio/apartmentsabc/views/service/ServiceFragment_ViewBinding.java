/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated layout and
 * clears them again on unbind. No listeners are attached here; the fragment sets its own in
 * setListener. The constructor fails if either id is missing or has another type, and a second
 * unbind throws.
 */
package com.caltelio.apartmentsabc.views.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.slService = Utils.findRequiredViewAsType(source, R.id.sl_service, "field 'slService'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvService = null;
    target.slService = null;

    this.target = null;
  }
}
