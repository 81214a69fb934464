/*
 * Connects AboutActivity's annotated fields and click handler to its layout. The constructor looks
 * up each required view by id, stores the two text views on the target, and forwards clicks on the
 * back icon and the agreement link to onViewClicked through listeners that drop rapid repeat
 * clicks. unbind reverses this: it nulls the target's fields, detaches both listeners and drops
 * the target, so a second unbind throws.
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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View viewIncludeBack;

  private View viewAboutXieyi;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_xieyi, "method 'onViewClicked'");
    viewAboutXieyi = view;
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
    // A null target means unbind already ran once, so repeated calls fail loudly instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvAboutVersion = null;

    // Detaching the listeners stops a late click from calling onViewClicked on an activity whose
    // view fields are already null.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewAboutXieyi.setOnClickListener(null);
    viewAboutXieyi = null;

    this.target = null;
  }
}
