/*
 * Binds views in the bill detail layout to fields on the activity and routes clicks from five
 * views to the activity's single onViewClicked method. The constructor does the lookups, and
 * unbind undoes them. The private View fields hold the clicked views so unbind can detach their
 * listeners later. The constructor must run before the activity touches any bound field, and
 * unbind may run only once, because a second call throws.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.view.MyNestedScrollView;

/**
 * The activity type is a parameter, so a subclass of BillDetailActivity can use this binding and
 * the constructor can assign its package-visible fields directly.
 */
public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  /**
   * Refers to the activity until unbind sets it to null. The null is what unbind checks to detect
   * a repeated call.
   */
  protected T target;

  /**
   * These five View fields hold the click sources. The binding keeps them here so unbind can clear
   * their listeners, including the two views that have no field on the target.
   */
  private View viewSettlement;

  private View viewAdd;

  private View viewWatch1;

  private View viewIncludeBack;

  private View viewBillHouseCall;

  /**
   * Runs on the UI thread after the activity's content view exists, because source is searched by
   * resource id.
   */
  @UiThread
  public BillDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // class. The quoted text names the field in that error message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvBillHouseName = Utils.findRequiredViewAsType(source, R.id.tv_bill_house_name, "field 'tvBillHouseName'", TextView.class);
    target.tvBillHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_house_status, "field 'tvBillHouseStatus'", TextView.class);
    target.rlBillDetail = Utils.findRequiredViewAsType(source, R.id.rl_bill_detail, "field 'rlBillDetail'", RelativeLayout.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.tvBillTime1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_time1, "field 'tvBillTime1'", TextView.class);
    target.tvBillDetailDays = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_days, "field 'tvBillDetailDays'", TextView.class);
    target.rvBillOther = Utils.findRequiredViewAsType(source, R.id.rv_bill_other, "field 'rvBillOther'", RecyclerView.class);
    target.tvBillTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_total, "field 'tvBillTotal'", TextView.class);
    target.llBillZhang = Utils.findRequiredViewAsType(source, R.id.ll_bill_zhang, "field 'llBillZhang'", LinearLayout.class);
    // NineGridView comes from the ninegrid library. A layout whose nv_bill element is a different
    // class fails here at bind time rather than later.
    target.nvBill = Utils.findRequiredViewAsType(source, R.id.nv_bill, "field 'nvBill'", NineGridView.class);
    target.tvBillRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_remark, "field 'tvBillRemark'", TextView.class);
    target.tvBillTimeShi = Utils.findRequiredViewAsType(source, R.id.tv_bill_time_shi, "field 'tvBillTimeShi'", TextView.class);
    target.tvBillPayType = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_type, "field 'tvBillPayType'", TextView.class);
    target.tvBillOrderno = Utils.findRequiredViewAsType(source, R.id.tv_bill_orderno, "field 'tvBillOrderno'", TextView.class);
    target.llBillOrderno = Utils.findRequiredViewAsType(source, R.id.ll_bill_orderno, "field 'llBillOrderno'", LinearLayout.class);
    target.tvBillProject = Utils.findRequiredViewAsType(source, R.id.tv_bill_project, "field 'tvBillProject'", TextView.class);
    target.llBillProject = Utils.findRequiredViewAsType(source, R.id.ll_bill_project, "field 'llBillProject'", LinearLayout.class);
    target.tvBillPayPerson = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_person, "field 'tvBillPayPerson'", TextView.class);
    target.llBillPayPerson = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_person, "field 'llBillPayPerson'", LinearLayout.class);
    target.tvBillPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_money, "field 'tvBillPayMoney'", TextView.class);
    target.llBillPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_money, "field 'llBillPayMoney'", LinearLayout.class);
    target.tvBillPayment = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment, "field 'tvBillPayment'", TextView.class);
    target.llBillPayment = Utils.findRequiredViewAsType(source, R.id.ll_bill_payment, "field 'llBillPayment'", LinearLayout.class);
    target.tvBillPayTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_time, "field 'tvBillPayTime'", TextView.class);
    target.llBillPayTime = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_time, "field 'llBillPayTime'", LinearLayout.class);
    target.llBillPayShou = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_shou, "field 'llBillPayShou'", LinearLayout.class);
    target.nvReceipt = Utils.findRequiredViewAsType(source, R.id.nv_receipt, "field 'nvReceipt'", NineGridView.class);
    target.tvBillPayRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_remark, "field 'tvBillPayRemark'", TextView.class);
    // The scroll container must be this app's MyNestedScrollView subclass, not a plain scroll
    // view, or the cast check throws.
    target.svBillDetail = Utils.findRequiredViewAsType(source, R.id.sv_bill_detail, "field 'svBillDetail'", MyNestedScrollView.class);
    // A view that is both a field and a click source is found once with findRequiredView and cast
    // with castView. The same instance is then stored in the field, in viewSettlement and as the
    // listener owner, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewSettlement = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. doClick is called only for clicks
    // that pass that check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one handler on the activity receives clicks from
        // every bound source.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch1, "field 'tvWatch1' and method 'onViewClicked'");
    target.tvWatch1 = Utils.castView(view, R.id.tv_watch1, "field 'tvWatch1'", TextView.class);
    viewWatch1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field lookups continue after the click-bound views. The order of lookups does not
    // affect the result because each one is independent.
    target.llHouseDetailWatch = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_watch, "field 'llHouseDetailWatch'", LinearLayout.class);
    target.llBillPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_info, "field 'llBillPayInfo'", LinearLayout.class);
    // viewBill2 is bound as a plain View, so no type check is applied to it.
    target.viewBill2 = Utils.findRequiredView(source, R.id.view_bill2, "field 'viewBill2'");
    target.tvBillPaySure = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_sure, "field 'tvBillPaySure'", TextView.class);
    target.llBillPaySure = Utils.findRequiredViewAsType(source, R.id.ll_bill_pay_sure, "field 'llBillPaySure'", LinearLayout.class);
    target.tvBillLine = Utils.findRequiredViewAsType(source, R.id.tv_bill_line, "field 'tvBillLine'", TextView.class);
    target.tvBillPayRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_remark1, "field 'tvBillPayRemark1'", TextView.class);
    target.tvBillPayRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_remark2, "field 'tvBillPayRemark2'", TextView.class);
    // The back icon has no field on the target. It is looked up only to attach the listener, and
    // viewIncludeBack is the sole reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The call icon on the house row follows the same listener-only pattern as the back icon.
    view = Utils.findRequiredView(source, R.id.iv_bill_house_call, "method 'onViewClicked'");
    viewBillHouseCall = view;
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
    // Guards against a second unbind. After the first call, target is null and the view references
    // are gone, so continuing would fail on the listener lines.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, in the same order. This stops the activity from
    // keeping the view hierarchy reachable after unbinding.
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvBillHouseName = null;
    target.tvBillHouseStatus = null;
    target.rlBillDetail = null;
    target.tvBillName = null;
    target.tvBillStatus = null;
    target.tvBillTime1 = null;
    target.tvBillDetailDays = null;
    target.rvBillOther = null;
    target.tvBillTotal = null;
    target.llBillZhang = null;
    target.nvBill = null;
    target.tvBillRemark = null;
    target.tvBillTimeShi = null;
    target.tvBillPayType = null;
    target.tvBillOrderno = null;
    target.llBillOrderno = null;
    target.tvBillProject = null;
    target.llBillProject = null;
    target.tvBillPayPerson = null;
    target.llBillPayPerson = null;
    target.tvBillPayMoney = null;
    target.llBillPayMoney = null;
    target.tvBillPayment = null;
    target.llBillPayment = null;
    target.tvBillPayTime = null;
    target.llBillPayTime = null;
    target.llBillPayShou = null;
    target.nvReceipt = null;
    target.tvBillPayRemark = null;
    target.svBillDetail = null;
    target.tvSettlement = null;
    target.tvAdd = null;
    target.tvWatch1 = null;
    target.llHouseDetailWatch = null;
    target.llBillPayInfo = null;
    target.viewBill2 = null;
    target.tvBillPaySure = null;
    target.llBillPaySure = null;
    target.tvBillLine = null;
    target.tvBillPayRemark1 = null;
    target.tvBillPayRemark2 = null;

    // Each anonymous listener captures target, so clearing the listener drops that reference from
    // the view. The field is nulled next so the binding also lets go of the view.
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewWatch1.setOnClickListener(null);
    viewWatch1 = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewBillHouseCall.setOnClickListener(null);
    viewBillHouseCall = null;

    // Cleared last, so the null check above stays the single signal that unbinding already
    // happened.
    this.target = null;
  }
}
