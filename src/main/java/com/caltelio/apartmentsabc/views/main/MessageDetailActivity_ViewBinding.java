/*
 * Connects the activity's layout views to its fields and sends clicks on four views (back, edit
 * icon, read-all, clear-all) to onViewClicked. Each view with a listener is also kept in a private
 * field, so unbind can detach that listener. unbind nulls the activity's view fields, and a second
 * call throws because the target is already cleared.
 */
package com.caltelio.apartmentsabc.views.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clicked views only so that unbind can remove their listeners.
   */
  private View viewIncludeBack;

  private View viewIncludePick;

  private View viewMessageDetailRead;

  private View viewMessageDetailClear;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
    target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    viewIncludePick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMessageDetail = Utils.findRequiredViewAsType(source, R.id.rv_message_detail, "field 'rvMessageDetail'", RecyclerView.class);
    target.rlMessageDetail = Utils.findRequiredViewAsType(source, R.id.rl_message_detail, "field 'rlMessageDetail'", RelativeLayout.class);
    target.svMessageDatail = Utils.findRequiredViewAsType(source, R.id.sv_message_datail, "field 'svMessageDatail'", SwipeRefreshLayout.class);
    // The read-all and clear-all views have no activity field; they are bound only for their click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_message_detail_read, "method 'onViewClicked'");
    viewMessageDetailRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_detail_clear, "method 'onViewClicked'");
    viewMessageDetailClear = view;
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
    // A second unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.rvMessageDetail = null;
    target.rlMessageDetail = null;
    target.svMessageDatail = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewIncludePick.setOnClickListener(null);
    viewIncludePick = null;
    viewMessageDetailRead.setOnClickListener(null);
    viewMessageDetailRead = null;
    viewMessageDetailClear.setOnClickListener(null);
    viewMessageDetailClear = null;

    this.target = null;
  }
}
