/*
 * Butter Knife binding: the constructor finds the list and swipe layout by id in the inflated
 * view, each required and of the given type, and assigns them to the fragment's fields. unbind
 * clears both fields and the target.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class OthersCustomerFragment_ViewBinding<T extends OthersCustomerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OthersCustomerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.slOther = Utils.findRequiredViewAsType(source, R.id.sl_other, "field 'slOther'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOther = null;
    target.slOther = null;

    this.target = null;
  }
}
