/*
 * Connects AssetsActivity's eight view fields and its single click handler to the given layout,
 * then disconnects them in unbind. A view that is both a field and a click target is looked up
 * once with findRequiredView and then cast. A view that is only a click target is kept in a
 * private field so that unbind can detach its listener. Every listener forwards to onViewClicked,
 * which switches on the view id, so one handler serves all eight clickable views.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AssetsActivity_ViewBinding<T extends AssetsActivity> implements Unbinder {
  /**
   * The constructor's listeners capture target as a final parameter, so they keep reaching the
   * activity until unbind removes them.
   */
  protected T target;

  private View viewBalanceWatch;

  private View viewIncludeRight;

  private View viewIncludeBack;

  private View viewBalanceFrozen;

  private View viewBalanceWithdrawal;

  private View viewBalanceTi;

  private View viewBalanceAutoTi;

  private View viewBalanceBank;

  /**
   * Must be called on the UI thread, with source as the view tree to search. Any id listed here
   * that the layout lacks makes the lookup throw with the quoted field or method description, so
   * the layout and the annotations must change together.
   */
  @UiThread
  public AssetsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_watch, "field 'ivBalanceWatch' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field in its error if the
    // layout holds another type.
    target.ivBalanceWatch = Utils.castView(view, R.id.iv_balance_watch, "field 'ivBalanceWatch'", ImageView.class);
    viewBalanceWatch = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession, so a double
    // tap on the watch icon does not toggle the mask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalanceCount1 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count1, "field 'tvBalanceCount1'", TextView.class);
    target.tvBalanceCount2 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count2, "field 'tvBalanceCount2'", TextView.class);
    target.tvBalanceCount3 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count3, "field 'tvBalanceCount3'", TextView.class);
    // tv_include_right is also both a field and a click target, so it gets the same single lookup
    // and cast as the watch icon.
    view = Utils.findRequiredView(source, R.id.tv_include_right, "field 'tvIncludeRight' and method 'onViewClicked'");
    target.tvIncludeRight = Utils.castView(view, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    viewIncludeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.balanceBankCard = Utils.findRequiredViewAsType(source, R.id.balance_bank_card, "field 'balanceBankCard'", TextView.class);
    target.balanceIsOpen = Utils.findRequiredViewAsType(source, R.id.balance_is_open, "field 'balanceIsOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_frozen, "method 'onViewClicked'");
    viewBalanceFrozen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_withdrawal, "method 'onViewClicked'");
    viewBalanceWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_ti, "method 'onViewClicked'");
    viewBalanceTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_auto_ti, "method 'onViewClicked'");
    viewBalanceAutoTi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_bank, "method 'onViewClicked'");
    viewBalanceBank = view;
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
    // Calling unbind twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.ivBalanceWatch = null;
    target.tvBalanceCount1 = null;
    target.tvBalanceCount2 = null;
    target.tvBalanceCount3 = null;
    target.tvIncludeRight = null;
    target.balanceBankCard = null;
    target.balanceIsOpen = null;

    // Each stored click view drops its listener before its reference is cleared, which releases
    // the listener's hold on the captured target.
    viewBalanceWatch.setOnClickListener(null);
    viewBalanceWatch = null;
    viewIncludeRight.setOnClickListener(null);
    viewIncludeRight = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewBalanceFrozen.setOnClickListener(null);
    viewBalanceFrozen = null;
    viewBalanceWithdrawal.setOnClickListener(null);
    viewBalanceWithdrawal = null;
    viewBalanceTi.setOnClickListener(null);
    viewBalanceTi = null;
    viewBalanceAutoTi.setOnClickListener(null);
    viewBalanceAutoTi = null;
    viewBalanceBank.setOnClickListener(null);
    viewBalanceBank = null;

    this.target = null;
  }
}
