/*
 * Connects the activity's layout views to its fields and to its click handler. The constructor
 * finds each required view in `source` by id, checks its type and assigns it to `target`. For five
 * views it also adds a listener that forwards to onViewClicked. Those five views are kept in
 * fields so unbind can remove their listeners; unbind then clears every field and `target`, and
 * calling it a second time throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * The type parameter lets the same binding serve a subclass of the activity.
 */
public class LeaseDetailFiveActivity_ViewBinding<T extends LeaseDetailFiveActivity> implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View ivIncludeBackView;

  private View leaseDetailAddTvView;

  private View leaseDetailConfirmView;

  private View leaseDetailCallView;

  private View leaseDetailReturnTimeLyView;

  /**
   * Every lookup is required: a missing id or wrong view type makes Utils throw, and the
   * description string names the field in the message.
   */
  @UiThread
  public LeaseDetailFiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the raw view is also needed for its
    // listener; views that aren't clicked use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    ivIncludeBackView = view;
    // DebouncingOnClickListener ignores a second click that comes too soon after the first, so one
    // fast double tap can't open two dialogs or send confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lease_detail_add_tv, "field 'leaseDetailAddTv' and method 'onViewClicked'");
    target.leaseDetailAddTv = Utils.castView(view, R.id.lease_detail_add_tv, "field 'leaseDetailAddTv'", TextView.class);
    leaseDetailAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaseDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.lease_detail_recycle_view, "field 'leaseDetailRecycleView'", RecyclerView.class);
    target.leaseDetailAllMoney = Utils.findRequiredViewAsType(source, R.id.lease_detail_all_money, "field 'leaseDetailAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lease_detail_confirm, "field 'leaseDetailConfirm' and method 'onViewClicked'");
    target.leaseDetailConfirm = Utils.castView(view, R.id.lease_detail_confirm, "field 'leaseDetailConfirm'", TextView.class);
    leaseDetailConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaseDetailRoomName = Utils.findRequiredViewAsType(source, R.id.lease_detail_room_name, "field 'leaseDetailRoomName'", TextView.class);
    target.leaseDetailName = Utils.findRequiredViewAsType(source, R.id.lease_detail_name, "field 'leaseDetailName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lease_detail_call, "field 'leaseDetailCall' and method 'onViewClicked'");
    target.leaseDetailCall = Utils.castView(view, R.id.lease_detail_call, "field 'leaseDetailCall'", ImageView.class);
    leaseDetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaseDetailLeaseTime = Utils.findRequiredViewAsType(source, R.id.lease_detail_lease_time, "field 'leaseDetailLeaseTime'", TextView.class);
    target.leaseDetailReturnTime = Utils.findRequiredViewAsType(source, R.id.lease_detail_return_time, "field 'leaseDetailReturnTime'", TextView.class);
    target.leaseDetailMoney = Utils.findRequiredViewAsType(source, R.id.lease_detail_money, "field 'leaseDetailMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lease_detail_return_time_ly, "field 'leaseDetailReturnTimeLy' and method 'onViewClicked'");
    target.leaseDetailReturnTimeLy = Utils.castView(view, R.id.lease_detail_return_time_ly, "field 'leaseDetailReturnTimeLy'", LinearLayout.class);
    leaseDetailReturnTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leaseDetailReason = Utils.findRequiredViewAsType(source, R.id.lease_detail_reason, "field 'leaseDetailReason'", EditText.class);
    target.leaseDetailRemark = Utils.findRequiredViewAsType(source, R.id.lease_detail_remark, "field 'leaseDetailRemark'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.leaseDetailAddTv = null;
    target.leaseDetailRecycleView = null;
    target.leaseDetailAllMoney = null;
    target.leaseDetailConfirm = null;
    target.leaseDetailRoomName = null;
    target.leaseDetailName = null;
    target.leaseDetailCall = null;
    target.leaseDetailLeaseTime = null;
    target.leaseDetailReturnTime = null;
    target.leaseDetailMoney = null;
    target.leaseDetailReturnTimeLy = null;
    target.leaseDetailReason = null;
    target.leaseDetailRemark = null;

    // Each listener holds `target`, so it is removed from its view before the reference is
    // dropped.
    ivIncludeBackView.setOnClickListener(null);
    ivIncludeBackView = null;
    leaseDetailAddTvView.setOnClickListener(null);
    leaseDetailAddTvView = null;
    leaseDetailConfirmView.setOnClickListener(null);
    leaseDetailConfirmView = null;
    leaseDetailCallView.setOnClickListener(null);
    leaseDetailCallView = null;
    leaseDetailReturnTimeLyView.setOnClickListener(null);
    leaseDetailReturnTimeLyView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
