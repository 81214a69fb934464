/*
 * Connects a WithoutFragment to its layout by assigning its RecyclerView and SwipeRefreshLayout
 * fields from the source view, and clears both on unbind, which may be called only once.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class WithoutFragment_ViewBinding<T extends WithoutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WithoutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.withoutFragmentRv = Utils.findRequiredViewAsType(source, R.id.without_fragment_rv, "field 'withoutFragmentRv'", RecyclerView.class);
    target.withoutFragmentSrl = Utils.findRequiredViewAsType(source, R.id.without_fragment_srl, "field 'withoutFragmentSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.withoutFragmentRv = null;
    target.withoutFragmentSrl = null;

    this.target = null;
  }
}
