/*
 * Binds SettlementSign2Activity's ten widget fields to views in its layout and routes clicks on
 * the back icon and the confirm text to onViewClicked. The back and confirm views serve both as
 * fields and as click targets. Each is therefore found once, cast to its field type and kept for
 * unbind. unbind clears the fields and listeners, and throws if it is called a second time.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class SettlementSign2Activity_ViewBinding<T extends SettlementSign2Activity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewSure;

  @UiThread
  public SettlementSign2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView. The message names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debounced listener forwards to onViewClicked, which switches on the view id to either go
    // back or push the bill.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvSign2Data = Utils.findRequiredViewAsType(source, R.id.tv_sign2_data, "field 'tvSign2Data'", TextView.class);
    target.tvSign2Time = Utils.findRequiredViewAsType(source, R.id.tv_sign2_time, "field 'tvSign2Time'", TextView.class);
    target.tvSign2Zu = Utils.findRequiredViewAsType(source, R.id.tv_sign2_zu, "field 'tvSign2Zu'", TextView.class);
    target.tvSign2Ya = Utils.findRequiredViewAsType(source, R.id.tv_sign2_ya, "field 'tvSign2Ya'", TextView.class);
    target.rvSign2Other = Utils.findRequiredViewAsType(source, R.id.rv_sign2_other, "field 'rvSign2Other'", RecyclerView.class);
    target.tvSign2All = Utils.findRequiredViewAsType(source, R.id.tv_sign2_all, "field 'tvSign2All'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvSign2Data = null;
    target.tvSign2Time = null;
    target.tvSign2Zu = null;
    target.tvSign2Ya = null;
    target.rvSign2Other = null;
    target.tvSign2All = null;
    target.tvSure = null;
    target.tvContent = null;

    // Clearing the listeners removes the anonymous listeners' references to the activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
