/*
 * Connects FrozenListActivity's three annotated view fields to views found by id in the source
 * view, and routes clicks on the back icon to onViewClicked. unbind reverses this by clearing the
 * fields and the listener.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FrozenListActivity_ViewBinding<T extends FrozenListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View viewIncludeBack;

  @UiThread
  public FrozenListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.rvFrozen = Utils.findRequiredViewAsType(source, R.id.rv_frozen, "field 'rvFrozen'", RecyclerView.class);
    target.slFrozen = Utils.findRequiredViewAsType(source, R.id.sl_frozen, "field 'slFrozen'", SwipeRefreshLayout.class);
    // The description string names the method that needs this view and is used in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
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
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.rvFrozen = null;
    target.slFrozen = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
