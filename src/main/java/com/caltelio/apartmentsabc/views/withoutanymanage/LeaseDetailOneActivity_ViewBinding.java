/*
 * Connects LeaseDetailOneActivity to its layout. The constructor looks up the header, tab bar,
 * pager and call views and stores them in the activity's fields. It also gives the back, call and
 * confirm views listeners that forward to onViewClicked; the confirm view gets a listener but no
 * field. unbind clears the fields, detaches the three listeners and nulls target, after which a
 * further unbind throws.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class LeaseDetailOneActivity_ViewBinding<T extends LeaseDetailOneActivity> implements Unbinder {
  /**
   * Null after unbind; unbind reads it to detect a second call.
   */
  protected T target;

  private View viewIncludeBack;

  /**
   * Held only so unbind can remove its listener, since no activity field refers to this view.
   */
  private View viewSettlementConfirm;

  private View viewLeaseDetailCall;

  @UiThread
  public LeaseDetailOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.leaseDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.lease_detail_tab_layout, "field 'leaseDetailTabLayout'", CommonTabLayout.class);
    target.leaseViewPager = Utils.findRequiredViewAsType(source, R.id.lease_view_pager, "field 'leaseViewPager'", ViewPager.class);
    target.leaseDetailRoomName = Utils.findRequiredViewAsType(source, R.id.lease_detail_room_name, "field 'leaseDetailRoomName'", TextView.class);
    target.leaseDetailName = Utils.findRequiredViewAsType(source, R.id.lease_detail_name, "field 'leaseDetailName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lease_detail_call, "field 'leaseDetailCall' and method 'onViewClicked'");
    target.leaseDetailCall = Utils.castView(view, R.id.lease_detail_call, "field 'leaseDetailCall'", ImageView.class);
    viewLeaseDetailCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up in the same source view as the rest, so the confirm view must be present in the
    // activity's view tree at bind time or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.settlement_fragment_confirm, "method 'onViewClicked'");
    viewSettlementConfirm = view;
    // All three listeners call the same onViewClicked, which tells the clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it reaches the view fields below, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.leaseDetailTabLayout = null;
    target.leaseViewPager = null;
    target.leaseDetailRoomName = null;
    target.leaseDetailName = null;
    target.leaseDetailCall = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewLeaseDetailCall.setOnClickListener(null);
    viewLeaseDetailCall = null;
    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the target through it.
    viewSettlementConfirm.setOnClickListener(null);
    viewSettlementConfirm = null;

    // Cleared last; from here on any further unbind call throws.
    this.target = null;
  }
}
