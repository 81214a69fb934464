/*
 * Binds HouseFragment's RecyclerView and SwipeRefreshLayout by id within the given view. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.caltelio.apartmentsabc.views.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HouseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type.
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    target.slHouse = Utils.findRequiredViewAsType(source, R.id.sl_house, "field 'slHouse'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvHouse = null;
    target.slHouse = null;

    this.target = null;
  }
}
