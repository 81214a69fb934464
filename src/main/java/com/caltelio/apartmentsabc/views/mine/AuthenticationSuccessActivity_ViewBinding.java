/*
 * Binds the views of AuthenticationSuccessActivity. The constructor assigns its three text views
 * and attaches a debounced click listener to the back view that calls onViewClicked. unbind nulls
 * those fields, removes the listener and clears the target. Calling unbind a second time throws.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AuthenticationSuccessActivity_ViewBinding<T extends AuthenticationSuccessActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  private View viewIvIncludeBack;

  @UiThread
  public AuthenticationSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvSuccessName'", TextView.class);
    target.tvSuccessId = Utils.findRequiredViewAsType(source, R.id.tv_success_id, "field 'tvSuccessId'", TextView.class);
    // The back view only gets a click handler and no field; its handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIvIncludeBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvSuccessName = null;
    target.tvSuccessId = null;

    // Removing the listener drops its reference to the activity.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;

    this.target = null;
  }
}
