/*
 * Binds VoucherDetailActivity's nineteen view fields and its click handler to the layout, and
 * releases them in unbind. The constructor fills each field with a required lookup. It then gives
 * the back button and the redeem button a debouncing listener that forwards to onViewClicked,
 * keeping both views so their listeners can be removed. unbind nulls the fields, detaches the two
 * listeners and clears target, after which a second call throws.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class VoucherDetailActivity_ViewBinding<T extends VoucherDetailActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewRecordDatailCheck;

  /**
   * Runs on the UI thread, as the annotation marks, and only after the activity's layout is set,
   * since every lookup searches source.
   */
  @UiThread
  public VoucherDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws at once, with the
    // quoted field name in the message. Layout changes must therefore keep all nineteen ids and
    // their view types.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.llRecordDetial1 = Utils.findRequiredViewAsType(source, R.id.ll_record_detial1, "field 'llRecordDetial1'", LinearLayout.class);
    target.tvRecordDetialMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_money, "field 'tvRecordDetialMoney'", TextView.class);
    target.tvRecordDetialMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_money_type, "field 'tvRecordDetialMoneyType'", TextView.class);
    target.rlRecordDetial2 = Utils.findRequiredViewAsType(source, R.id.rl_record_detial2, "field 'rlRecordDetial2'", RelativeLayout.class);
    target.tvRecordDetialApartment = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_apartment, "field 'tvRecordDetialApartment'", TextView.class);
    target.tvRecordDetialContent = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_content, "field 'tvRecordDetialContent'", TextView.class);
    target.tvRecordDetialPerson = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_person, "field 'tvRecordDetialPerson'", TextView.class);
    target.llRecordDatailCheck = Utils.findRequiredViewAsType(source, R.id.ll_record_datail_check, "field 'llRecordDatailCheck'", LinearLayout.class);
    target.ivRecordDetailType = Utils.findRequiredViewAsType(source, R.id.iv_record_detail_type, "field 'ivRecordDetailType'", ImageView.class);
    target.tvVoucherDetailCode = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_code, "field 'tvVoucherDetailCode'", TextView.class);
    target.tvVoucherDetailLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_limit_time, "field 'tvVoucherDetailLimitTime'", TextView.class);
    target.tvVoucherDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_desc, "field 'tvVoucherDetailDesc'", TextView.class);
    target.tvVoucherDetailType1 = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_type1, "field 'tvVoucherDetailType1'", TextView.class);
    target.tvVoucherDetailType2 = Utils.findRequiredViewAsType(source, R.id.tv_voucher_detail_type2, "field 'tvVoucherDetailType2'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.llRecordDetialHeperson = Utils.findRequiredViewAsType(source, R.id.ll_record_detial_heperson, "field 'llRecordDetialHeperson'", LinearLayout.class);
    target.tvRecordDetialHeperson = Utils.findRequiredViewAsType(source, R.id.tv_record_detial_heperson, "field 'tvRecordDetialHeperson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The debouncing listener drops a second click that lands before the first has been processed,
    // so a near-simultaneous tap on the redeem button does not open the confirmation dialog twice.
    view = Utils.findRequiredView(source, R.id.btn_record_datail_check, "method 'onViewClicked'");
    viewRecordDatailCheck = view;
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
    // A null target marks bindings that were already released, so a repeat call fails here instead
    // of dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.llRecordDetial1 = null;
    target.tvRecordDetialMoney = null;
    target.tvRecordDetialMoneyType = null;
    target.rlRecordDetial2 = null;
    target.tvRecordDetialApartment = null;
    target.tvRecordDetialContent = null;
    target.tvRecordDetialPerson = null;
    target.llRecordDatailCheck = null;
    target.ivRecordDetailType = null;
    target.tvVoucherDetailCode = null;
    target.tvVoucherDetailLimitTime = null;
    target.tvVoucherDetailDesc = null;
    target.tvVoucherDetailType1 = null;
    target.tvVoucherDetailType2 = null;
    target.ivLine = null;
    target.llRecordDetialHeperson = null;
    target.tvRecordDetialHeperson = null;

    // Detaching the listeners drops their references to the target, so these views no longer keep
    // the activity reachable through this binding.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewRecordDatailCheck.setOnClickListener(null);
    viewRecordDatailCheck = null;

    // target is cleared last, so a later unbind call stops at the check above instead of touching
    // the cleared fields.
    this.target = null;
  }
}
