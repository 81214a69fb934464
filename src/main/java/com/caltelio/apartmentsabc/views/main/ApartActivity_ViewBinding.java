/*
 * Binds ApartActivity's four view fields to views found by ID in the given source hierarchy and
 * sends clicks on the back icon to onViewClicked. unbind undoes all of this and clears the target.
 */
package com.caltelio.apartmentsabc.views.main;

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

public class ApartActivity_ViewBinding<T extends ApartActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon view so unbind can detach its click listener later.
   */
  private View view2131755383;

  @UiThread
  public ApartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.rvApart = Utils.findRequiredViewAsType(source, R.id.rv_apart, "field 'rvApart'", RecyclerView.class);
    target.slApart = Utils.findRequiredViewAsType(source, R.id.sl_apart, "field 'slApart'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    view2131755383 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. The first call clears target at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.rvApart = null;
    target.slApart = null;

    // The listener is detached before the reference is dropped, so the back view no longer holds
    // the activity.
    view2131755383.setOnClickListener(null);
    view2131755383 = null;

    this.target = null;
  }
}
