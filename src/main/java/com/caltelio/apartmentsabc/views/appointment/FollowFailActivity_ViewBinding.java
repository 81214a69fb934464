/*
 * Binds FollowFailActivity's title, status and reason field to their ids, and sends back and save
 * clicks to its onViewClicked. unbind clears those fields and listeners and throws if it is called
 * a second time.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FollowFailActivity_ViewBinding<T extends FollowFailActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View saveView;

  /**
   * Any missing id or wrong view type throws here, and the message names the field or method.
   */
  @UiThread
  public FollowFailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
    target.tvFollowFailReson = Utils.findRequiredViewAsType(source, R.id.tv_follow_fail_reson, "field 'tvFollowFailReson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view has no activity field; it is kept in saveView only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.tv_follow_fail_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The reason field is nulled here, so save must not run after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvFollowStatus = null;
    target.tvFollowFailReson = null;

    // Each listener is detached before its reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
