/*
 * Connects SettlementActivity's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each view by id and assigns the ten widget fields on the
 * target. It then wires four clickable views to the target's single onViewClicked through
 * debouncing listeners, and keeps those four views so they can be detached later. unbind reverses
 * all of this and may run only once per binding.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class SettlementActivity_ViewBinding<T extends SettlementActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so unbind can clear their listeners.
   */
  private View viewIncludeBack;

  private View viewSettlementTime;

  private View viewSettlementReason;

  private View viewSettlementSure;

  @UiThread
  public SettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class, so setContentView must run before binding. The quoted text names the field
    // in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_settlement_status, "field 'tvSettlementStatus'", TextView.class);
    target.tvSettlementName = Utils.findRequiredViewAsType(source, R.id.tv_settlement_name, "field 'tvSettlementName'", TextView.class);
    target.rvSettlement = Utils.findRequiredViewAsType(source, R.id.rv_settlement, "field 'rvSettlement'", RecyclerView.class);
    target.tvSettlementTime = Utils.findRequiredViewAsType(source, R.id.tv_settlement_time, "field 'tvSettlementTime'", TextView.class);
    target.tvSettlementReason = Utils.findRequiredViewAsType(source, R.id.tv_settlement_reason, "field 'tvSettlementReason'", TextView.class);
    target.edtSettlementRemark = Utils.findRequiredViewAsType(source, R.id.edt_settlement_remark, "field 'edtSettlementRemark'", EditText.class);
    target.svSettlement = Utils.findRequiredViewAsType(source, R.id.sv_settlement, "field 'svSettlement'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked only once. All four views share that one
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_time, "method 'onViewClicked'");
    viewSettlementTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_reason, "method 'onViewClicked'");
    viewSettlementReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement_sure, "method 'onViewClicked'");
    viewSettlementSure = view;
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
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvHouseName = null;
    target.tvSettlementStatus = null;
    target.tvSettlementName = null;
    target.rvSettlement = null;
    target.tvSettlementTime = null;
    target.tvSettlementReason = null;
    target.edtSettlementRemark = null;
    target.svSettlement = null;

    // Removing the listeners ensures the views no longer reach the activity through the anonymous
    // listener objects after unbinding.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewSettlementTime.setOnClickListener(null);
    viewSettlementTime = null;
    viewSettlementReason.setOnClickListener(null);
    viewSettlementReason = null;
    viewSettlementSure.setOnClickListener(null);
    viewSettlementSure = null;

    this.target = null;
  }
}
