/*
 * Binds views from a WithDrawalActivity layout into twenty of the activity's fields and routes
 * clicks on six of them to its onViewClicked method. Each id is looked up in the source view, with
 * a throw if it is missing or of another type, and the clickable views are also kept here. unbind
 * nulls the activity's fields, detaches the six listeners and clears target, so it can run only
 * once.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class WithDrawalActivity_ViewBinding<T extends WithDrawalActivity> implements Unbinder {
  /**
   * The bound activity; a null value means unbind has already run.
   */
  protected T target;

  /**
   * Each saved clickable view lets unbind remove its listener after the matching activity field is
   * nulled.
   */
  private View viewIvIncludeBack;

  private View viewIvIncludeRight;

  private View viewWithdrawalConfirm;

  private View viewWithdrawalAllTv;

  private View viewTvWithdrawalHaste;

  private View viewWithdrawalBankLy;

  @UiThread
  public WithDrawalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as View first, so one instance takes the listener, fills the field and is saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIvIncludeBack = view;
    // The debouncing listener drops extra clicks until the main thread has handled the current
    // one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click listeners end in this method, so the activity must tell them apart by the
        // View it receives.
        target.onViewClicked(v);
      }
    });
    // The title is bound with no listener on this screen.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_right, "field 'ivIncludeRight' and method 'onViewClicked'");
    target.ivIncludeRight = Utils.castView(view, R.id.iv_include_right, "field 'ivIncludeRight'", ImageView.class);
    viewIvIncludeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.withdrawalBankName = Utils.findRequiredViewAsType(source, R.id.withdrawal_bank_name, "field 'withdrawalBankName'", TextView.class);
    // The confirm control is cast to Button, so a layout that uses another widget for this id
    // fails the cast.
    view = Utils.findRequiredView(source, R.id.withdrawal_confirm, "field 'withdrawalConfirm' and method 'onViewClicked'");
    target.withdrawalConfirm = Utils.castView(view, R.id.withdrawal_confirm, "field 'withdrawalConfirm'", Button.class);
    viewWithdrawalConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWithdrawalBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_balance, "field 'tvWithdrawalBalance'", TextView.class);
    // The amount input is bound as an EditText; no listener is attached to it here, so text
    // changes are not routed through this class.
    target.withdrawalInputEdit = Utils.findRequiredViewAsType(source, R.id.withdrawal_input_edit, "field 'withdrawalInputEdit'", EditText.class);
    target.tvWithdrawalError = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_error, "field 'tvWithdrawalError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_all_tv, "field 'withdrawalAllTv' and method 'onViewClicked'");
    target.withdrawalAllTv = Utils.castView(view, R.id.withdrawal_all_tv, "field 'withdrawalAllTv'", TextView.class);
    viewWithdrawalAllTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_haste, "field 'tvWithdrawalHaste' and method 'onViewClicked'");
    target.tvWithdrawalHaste = Utils.castView(view, R.id.tv_withdrawal_haste, "field 'tvWithdrawalHaste'", TextView.class);
    viewTvWithdrawalHaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawalAllLy = Utils.findRequiredViewAsType(source, R.id.withdrawal_all_ly, "field 'withdrawalAllLy'", LinearLayout.class);
    target.tvWithdrawalHasteMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_haste_money, "field 'tvWithdrawalHasteMoney'", TextView.class);
    target.withdrawalHasteLy = Utils.findRequiredViewAsType(source, R.id.withdrawal_haste_ly, "field 'withdrawalHasteLy'", LinearLayout.class);
    target.withdrawalPoundageLy = Utils.findRequiredViewAsType(source, R.id.withdrawal_poundage_ly, "field 'withdrawalPoundageLy'", LinearLayout.class);
    target.withdrawalNoticeLy = Utils.findRequiredViewAsType(source, R.id.withdrawal_notice_ly, "field 'withdrawalNoticeLy'", LinearLayout.class);
    target.tvWithdrawalServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_service_money, "field 'tvWithdrawalServiceMoney'", TextView.class);
    target.withdrawalBankImg = Utils.findRequiredViewAsType(source, R.id.withdrawal_bank_img, "field 'withdrawalBankImg'", ImageView.class);
    // A LinearLayout row that is itself clickable, the last of the six listeners.
    view = Utils.findRequiredView(source, R.id.withdrawal_bank_ly, "field 'withdrawalBankLy' and method 'onViewClicked'");
    target.withdrawalBankLy = Utils.castView(view, R.id.withdrawal_bank_ly, "field 'withdrawalBankLy'", LinearLayout.class);
    viewWithdrawalBankLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final plain binding, with no listener.
    target.llGet = Utils.findRequiredViewAsType(source, R.id.ll_get, "field 'llGet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every one of the twenty fields set above is nulled here.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludeRight = null;
    target.tvLimit = null;
    target.withdrawalBankName = null;
    target.withdrawalConfirm = null;
    target.tvWithdrawalBalance = null;
    target.withdrawalInputEdit = null;
    target.tvWithdrawalError = null;
    target.withdrawalAllTv = null;
    target.tvWithdrawalHaste = null;
    target.withdrawalAllLy = null;
    target.tvWithdrawalHasteMoney = null;
    target.withdrawalHasteLy = null;
    target.withdrawalPoundageLy = null;
    target.withdrawalNoticeLy = null;
    target.tvWithdrawalServiceMoney = null;
    target.withdrawalBankImg = null;
    target.withdrawalBankLy = null;
    target.llGet = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewIvIncludeRight.setOnClickListener(null);
    viewIvIncludeRight = null;
    viewWithdrawalConfirm.setOnClickListener(null);
    viewWithdrawalConfirm = null;
    viewWithdrawalAllTv.setOnClickListener(null);
    viewWithdrawalAllTv = null;
    viewTvWithdrawalHaste.setOnClickListener(null);
    viewTvWithdrawalHaste = null;
    viewWithdrawalBankLy.setOnClickListener(null);
    viewWithdrawalBankLy = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
