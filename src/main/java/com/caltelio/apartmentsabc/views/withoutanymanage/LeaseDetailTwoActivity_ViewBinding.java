/*
 * Connects LeaseDetailTwoActivity's annotated fields and its click method to views found under a
 * root view, and releases them again. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target. It routes clicks on the back and pick views to
 * target.onViewClicked. unbind nulls every field, detaches both listeners and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class LeaseDetailTwoActivity_ViewBinding<T extends LeaseDetailTwoActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View backView;

  private View pickView;

  @UiThread
  public LeaseDetailTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another click, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
    target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.leaseDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.lease_detail_recycle_view, "field 'leaseDetailRecycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.leaseDetailMoney = Utils.findRequiredViewAsType(source, R.id.lease_detail_money, "field 'leaseDetailMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.leaseDetailRecycleView = null;
    target.swipeRefreshLayout = null;
    target.leaseDetailMoney = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    pickView.setOnClickListener(null);
    pickView = null;

    this.target = null;
  }
}
