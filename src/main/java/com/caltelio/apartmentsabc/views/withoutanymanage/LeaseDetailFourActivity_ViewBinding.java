/*
 * Connects LeaseDetailFourActivity to its layout. The constructor looks up each view in source,
 * casts it and writes it into the matching activity field. It also gives the back and call views a
 * listener that forwards to onViewClicked. unbind undoes this, clearing the fields and listeners
 * so the activity no longer holds the views. The constructor must run before the activity touches
 * any bound field, and unbind may be called only once.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class LeaseDetailFourActivity_ViewBinding<T extends LeaseDetailFourActivity> implements Unbinder {
  /**
   * Null after unbind; unbind reads it to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set on the back view; the call view below
   * is held for the same reason.
   */
  private View viewIncludeBack;

  private View viewLeaseDetailCall;

  @UiThread
  public LeaseDetailFourActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debouncing listener drops repeat clicks that come too quickly after a handled one, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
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
    target.leaseDetailNumber = Utils.findRequiredViewAsType(source, R.id.lease_detail_number, "field 'leaseDetailNumber'", TextView.class);
    target.leaseDetailProject = Utils.findRequiredViewAsType(source, R.id.lease_detail_project, "field 'leaseDetailProject'", TextView.class);
    target.leaseDetailMoney = Utils.findRequiredViewAsType(source, R.id.lease_detail_money, "field 'leaseDetailMoney'", TextView.class);
    target.leaseDetailWay = Utils.findRequiredViewAsType(source, R.id.lease_detail_way, "field 'leaseDetailWay'", TextView.class);
    target.leaseDetailDate = Utils.findRequiredViewAsType(source, R.id.lease_detail_date, "field 'leaseDetailDate'", TextView.class);
    target.leaseDetailPerson = Utils.findRequiredViewAsType(source, R.id.lease_detail_person, "field 'leaseDetailPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching the listener views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.leaseDetailRoomName = null;
    target.leaseDetailName = null;
    target.leaseDetailCall = null;
    target.leaseDetailNumber = null;
    target.leaseDetailProject = null;
    target.leaseDetailMoney = null;
    target.leaseDetailWay = null;
    target.leaseDetailDate = null;
    target.leaseDetailPerson = null;

    // Removing the listener breaks the reference the view holds back to the target through the
    // anonymous listener.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewLeaseDetailCall.setOnClickListener(null);
    viewLeaseDetailCall = null;

    // Cleared last; from here on any further unbind call throws.
    this.target = null;
  }
}
