/*
 * Connects SetPayPswActivity's title, password view and two text views to the layout and wires the
 * back arrow to onViewClicked. unbind nulls those fields, removes the listener and releases the
 * activity.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.view.PasswordView;

public class SetPayPswActivity_ViewBinding<T extends SetPayPswActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back arrow's listener; the activity itself has no field for this
   * view.
   */
  private View viewIncludeBack;

  @UiThread
  public SetPayPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // Throws when the layout lacks pv_set or it is not a PasswordView, so the activity never sees
    // a null field after binding.
    target.pvSet = Utils.findRequiredViewAsType(source, R.id.pv_set, "field 'pvSet'", PasswordView.class);
    target.tvSetPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_account, "field 'tvSetPayAccount'", TextView.class);
    target.tvSetPay = Utils.findRequiredViewAsType(source, R.id.tv_set_pay, "field 'tvSetPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // Rapid repeated taps are merged into one call, so doBack is not triggered twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the fields and listener have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.pvSet = null;
    target.tvSetPayAccount = null;
    target.tvSetPay = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
