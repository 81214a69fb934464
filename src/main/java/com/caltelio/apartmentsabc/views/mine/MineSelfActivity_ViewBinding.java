/*
 * Binds MineSelfActivity's four view fields and routes clicks on four views to its single
 * onViewClicked(View), which switches on the view id. The back icon and the head image are both
 * fields and click targets, so each is found once, cast into its field and given a listener. The
 * two rows are click targets only and are not stored in the activity. unbind clears the same set
 * of fields and listeners in turn.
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

public class MineSelfActivity_ViewBinding<T extends MineSelfActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three after it keep the clicked views only so unbind can remove their
   * listeners.
   */
  private View viewIncludeBack;

  private View viewMyselfHead;

  private View viewLlMyselfHaed;

  private View viewLlMyselfShiming;

  @UiThread
  public MineSelfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finding the view once and then casting it lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debouncing listener filters rapid repeat taps before they call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_myself_head, "field 'ivMyselfHead' and method 'onViewClicked'");
    target.ivMyselfHead = Utils.castView(view, R.id.iv_myself_head, "field 'ivMyselfHead'", ImageView.class);
    viewMyselfHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows have no field, so only the listener is attached and the view is remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_myself_haed, "method 'onViewClicked'");
    viewLlMyselfHaed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myself_shiming, "method 'onViewClicked'");
    viewLlMyselfShiming = view;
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
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.ivMyselfHead = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewMyselfHead.setOnClickListener(null);
    viewMyselfHead = null;
    viewLlMyselfHaed.setOnClickListener(null);
    viewLlMyselfHaed = null;
    viewLlMyselfShiming.setOnClickListener(null);
    viewLlMyselfShiming = null;

    this.target = null;
  }
}
