/*
 * Connects a SettlementFragment to its layout. The constructor looks up ten TextViews and one
 * LinearLayout in the source view by id and stores them in the fragment's fields. It also routes
 * clicks on the LinearLayout to the fragment's onViewClicked. unbind reverses this by nulling
 * every field and removing the click listener, and it may run only once per binding; like the
 * constructor, it must run on the UI thread.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class SettlementFragment_ViewBinding<T extends SettlementFragment> implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the clicked view and detach its
   * listener after that field is nulled.
   */
  private View billDetailLyView;

  @UiThread
  public SettlementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.settlementFragmentContractDate = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_contract_date, "field 'settlementFragmentContractDate'", TextView.class);
    target.settlementFragmentReturnTime = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_return_time, "field 'settlementFragmentReturnTime'", TextView.class);
    target.settlementFragmentStauTime = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_stau_time, "field 'settlementFragmentStauTime'", TextView.class);
    target.settlementFragmentPayWay = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_pay_way, "field 'settlementFragmentPayWay'", TextView.class);
    target.settlementFragmentMonthMoney = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_month_money, "field 'settlementFragmentMonthMoney'", TextView.class);
    target.settlementFragmentReturnPerson = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_return_person, "field 'settlementFragmentReturnPerson'", TextView.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.settlement_fragment_bill_detail_ly, "field 'settlementFragmentBillDetailLy' and method 'onViewClicked'");
    target.settlementFragmentBillDetailLy = Utils.castView(view, R.id.settlement_fragment_bill_detail_ly, "field 'settlementFragmentBillDetailLy'", LinearLayout.class);
    billDetailLyView = view;
    // Clicks on the bill detail row are passed to the fragment's onViewClicked together with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settlementFragmentAllMoney = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_all_money, "field 'settlementFragmentAllMoney'", TextView.class);
    target.settlementFragmentOtherMoney = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_other_money, "field 'settlementFragmentOtherMoney'", TextView.class);
    target.settlementFragmentReturnReason = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_return_reason, "field 'settlementFragmentReturnReason'", TextView.class);
    target.settlementFragmentNote = Utils.findRequiredViewAsType(source, R.id.settlement_fragment_note, "field 'settlementFragmentNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.settlementFragmentContractDate = null;
    target.settlementFragmentReturnTime = null;
    target.settlementFragmentStauTime = null;
    target.settlementFragmentPayWay = null;
    target.settlementFragmentMonthMoney = null;
    target.settlementFragmentReturnPerson = null;
    target.settlementFragmentBillDetailLy = null;
    target.settlementFragmentAllMoney = null;
    target.settlementFragmentOtherMoney = null;
    target.settlementFragmentReturnReason = null;
    target.settlementFragmentNote = null;

    billDetailLyView.setOnClickListener(null);
    billDetailLyView = null;

    this.target = null;
  }
}
