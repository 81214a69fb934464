/*
 * Binds FollowConsiderActivity's title, status, main reason box and reason list to their ids, and
 * sends back and submit clicks to its onViewClicked. The constructor throws if a view is missing
 * or has the wrong type. unbind clears the fields and listeners and throws if it is called a
 * second time.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FollowConsiderActivity_ViewBinding<T extends FollowConsiderActivity> implements Unbinder {
  protected T target;

  /**
   * The back and submit views are kept only so unbind can detach their listeners.
   */
  private View backView;

  private View submitView;

  @UiThread
  public FollowConsiderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvFollowConsiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_consider_status, "field 'tvFollowConsiderStatus'", TextView.class);
    target.edtFollowConsiderReson = Utils.findRequiredViewAsType(source, R.id.edt_follow_consider_reson, "field 'edtFollowConsiderReson'", EditText.class);
    target.rvFollowConsiderReson = Utils.findRequiredViewAsType(source, R.id.rv_follow_consider_reson, "field 'rvFollowConsiderReson'", RecyclerView.class);
    // The back and submit views have no activity fields; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_consider_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops a rapid second tap, so submit is not fired twice by one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvFollowConsiderStatus = null;
    target.edtFollowConsiderReson = null;
    target.rvFollowConsiderReson = null;

    // Listeners are removed before their references are dropped, so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
