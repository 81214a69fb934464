/*
 * Binds RechargeActivity's three view fields and its two click targets from a source view, and
 * undoes this in unbind. The constructor writes straight into the target's package-private fields.
 * Both clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, to the same
 * onViewClicked. unbind clears the fields, detaches the listeners and nulls target, so a second
 * call throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * 自动生成
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewIncludeBack;

  private View viewRechargeNext;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_next, "method 'onViewClicked'");
    viewRechargeNext = view;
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
    // A null target means unbind already ran. The method throws before touching the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.edtRechargeMoney = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewRechargeNext.setOnClickListener(null);
    viewRechargeNext = null;

    this.target = null;
  }
}
