/*
 * Binds SafeCenterActivity's title field and forwards clicks on the back view and the
 * ll_help_feeback row to its onViewClicked through debouncing listeners. unbind clears the field
 * and both listeners, then nulls the target so that a second call throws.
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

public class SafeCenterActivity_ViewBinding<T extends SafeCenterActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewHelpFeeback;

  @UiThread
  public SafeCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row is the one whose click runs the real-name and payment password checks in
    // SafeCenterActivity.
    view = Utils.findRequiredView(source, R.id.ll_help_feeback, "method 'onViewClicked'");
    viewHelpFeeback = view;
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
    // A cleared target means unbind already ran, so the call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewHelpFeeback.setOnClickListener(null);
    viewHelpFeeback = null;

    this.target = null;
  }
}
