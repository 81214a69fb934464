/*
 * Connects MessageActivity's annotated fields to views found by id in a given root view, and
 * routes clicks on the pick icon to onViewClicked. The constructor looks up every view and
 * attaches the click handler; unbind reverses this by clearing the fields and removing the
 * listener. A binding can be cleared only once.
 */
package com.caltelio.apartmentsabc.views.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener it attached.
   */
  private View pickView;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view is not of the requested type, so a layout
    // change shows up at bind time.
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.svMessage = Utils.findRequiredViewAsType(source, R.id.sv_message, "field 'svMessage'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
    target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    pickView = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, so a
    // double tap opens the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.rvMessage = null;
    target.svMessage = null;
    target.ivIncludePick = null;

    pickView.setOnClickListener(null);
    pickView = null;

    this.target = null;
  }
}
