/*
 * Connects RechargeListActivity's annotated fields and click handler to views found by id in the
 * given layout root. The constructor assigns each required view to its field and forwards clicks
 * on the filter label, time icon and back button to onViewClicked. It keeps the three clickable
 * views so that unbind can remove their listeners, then clears the fields and the target. A second
 * unbind call throws.
 */
package com.caltelio.apartmentsabc.views.recharge;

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

public class RechargeListActivity_ViewBinding<T extends RechargeListActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, where its null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View includeBackView;

  private View detailListPickView;

  private View detailListPickTimeView;

  @UiThread
  public RechargeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_list_pick, "field 'tvDetailListPick' and method 'onViewClicked'");
    target.tvDetailListPick = Utils.castView(view, R.id.tv_detail_list_pick, "field 'tvDetailListPick'", TextView.class);
    detailListPickView = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too quickly, so
    // double taps do not open the popup or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_list_pick_time, "field 'tvDetailListPickTime' and method 'onViewClicked'");
    target.tvDetailListPickTime = Utils.castView(view, R.id.tv_detail_list_pick_time, "field 'tvDetailListPickTime'", ImageView.class);
    detailListPickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.sl_detail, "field 'slDetail'", SwipeRefreshLayout.class);
    // The back button is found only for its click handler and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and listeners were already cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.rvDetailList = null;
    target.tvDetailListPick = null;
    target.tvDetailListPickTime = null;
    target.slDetail = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields have
    // been set to null.
    detailListPickView.setOnClickListener(null);
    detailListPickView = null;
    detailListPickTimeView.setOnClickListener(null);
    detailListPickTimeView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;

    this.target = null;
  }
}
