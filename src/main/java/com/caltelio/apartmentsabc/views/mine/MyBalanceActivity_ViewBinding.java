/*
 * Connects MyBalanceActivity's view fields and click handler to the inflated layout, and undoes
 * that on unbind. The constructor finds each required view by id in source, casts it to the
 * field's type and assigns it into the activity. For six clickable views it installs a listener
 * forwarding to onViewClicked and keeps the view in a private field. unbind nulls the activity's
 * fields, detaches those listeners and clears target, so a second call throws.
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

public class MyBalanceActivity_ViewBinding<T extends MyBalanceActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewIncludeBack;

  private View viewBalanceTi;

  private View viewBalanceWatch;

  private View viewBalanceFrozen;

  private View viewBalanceWithdrawal;

  private View viewIncludeRight;

  @UiThread
  public MyBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // For an id that is both a field and a click target, the view is looked up once, cast for the
    // field, stored, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_balance_watch, "field 'ivBalanceWatch' and method 'onViewClicked'");
    target.ivBalanceWatch = Utils.castView(view, R.id.iv_balance_watch, "field 'ivBalanceWatch'", ImageView.class);
    viewBalanceWatch = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalanceCount1 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count1, "field 'tvBalanceCount1'", TextView.class);
    target.tvBalanceCount2 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count2, "field 'tvBalanceCount2'", TextView.class);
    target.tvBalanceCount3 = Utils.findRequiredViewAsType(source, R.id.tv_balance_count3, "field 'tvBalanceCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_include_right, "field 'tvIncludeRight' and method 'onViewClicked'");
    target.tvIncludeRight = Utils.castView(view, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    viewIncludeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, frozen, withdrawal and ti are click targets only, so no activity field is assigned for
    // them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.tvIncludeTitle = null;
    target.ivBalanceWatch = null;
    target.tvBalanceCount1 = null;
    target.tvBalanceCount2 = null;
    target.tvBalanceCount3 = null;
    target.tvIncludeRight = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable.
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

    // Cleared last, after every reference has been released, to mark these bindings as gone.
    this.target = null;
  }
}
