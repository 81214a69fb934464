/*
 * Wires HouseLeaseDetailActivity's layout to its annotated fields and click handler. The
 * constructor looks up each view by id in the given root, stores it in the matching field, and
 * gives the five clickable views a debouncing listener that forwards to onViewClicked. The
 * clickable views are also kept here, so unbind can detach their listeners before it nulls every
 * reference it set.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class HouseLeaseDetailActivity_ViewBinding<T extends HouseLeaseDetailActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees null and throws.
   */
  protected T target;

  private View settlementView;

  private View addView;

  private View watchView;

  /**
   * The call and back views are bound for clicks only and have no field on the activity.
   */
  private View callView;

  private View backView;

  @UiThread
  public HouseLeaseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and its message includes the quoted description.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvLeaseName = Utils.findRequiredViewAsType(source, R.id.tv_lease_name, "field 'tvLeaseName'", TextView.class);
    target.tvLeaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_lease_status, "field 'tvLeaseStatus'", TextView.class);
    target.tlLease = Utils.findRequiredViewAsType(source, R.id.tl_lease, "field 'tlLease'", CommonTabLayout.class);
    target.vpLease = Utils.findRequiredViewAsType(source, R.id.vp_lease, "field 'vpLease'", ViewPager.class);
    target.llHouseLease = Utils.findRequiredViewAsType(source, R.id.ll_house_lease, "field 'llHouseLease'", RelativeLayout.class);
    target.llHouseDetailWatch = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_watch, "field 'llHouseDetailWatch'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    settlementView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch1, "field 'tvWatch1' and method 'onViewClicked'");
    target.tvWatch1 = Utils.castView(view, R.id.tv_watch1, "field 'tvWatch1'", TextView.class);
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener forwards to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_house_lease_detail_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvLeaseName = null;
    target.tvLeaseStatus = null;
    target.tlLease = null;
    target.vpLease = null;
    target.llHouseLease = null;
    target.llHouseDetailWatch = null;
    target.tvSettlement = null;
    target.tvAdd = null;
    target.tvWatch1 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    settlementView.setOnClickListener(null);
    settlementView = null;
    addView.setOnClickListener(null);
    addView = null;
    watchView.setOnClickListener(null);
    watchView = null;
    callView.setOnClickListener(null);
    callView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Clearing target last makes the null check at the top reject a repeated unbind.
    this.target = null;
  }
}
