/*
 * Connects four SettingActivity fields to the layout and attaches click listeners to six views.
 * Each listener forwards the clicked view to onViewClicked(View), which switches on its id. The
 * logout text and the safety row are both fields and click targets; the other four targets have
 * listeners only. unbind nulls the fields, detaches every listener and drops the activity
 * reference.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These six hold every view with an attached listener, so that unbind can clear each one. The
   * back, check, message and about views have no matching activity field.
   */
  private View viewSetttingLogout;

  private View viewSettingSafe;

  private View viewIncludeBack;

  private View viewSettingCheck;

  private View viewSettingMessage;

  private View viewSettingAbout;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    // Found once and then cast for the field. The same View object also receives the listener, so
    // both refer to one widget.
    view = Utils.findRequiredView(source, R.id.tv_settting_logout, "field 'tvSetttingLogout' and method 'onViewClicked'");
    target.tvSetttingLogout = Utils.castView(view, R.id.tv_settting_logout, "field 'tvSetttingLogout'", TextView.class);
    viewSetttingLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared onViewClicked tell the six targets apart by id.
        target.onViewClicked(v);
      }
    });
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_setting_safe, "field 'llSettingSafe' and method 'onViewClicked'");
    target.llSettingSafe = Utils.castView(view, R.id.ll_setting_safe, "field 'llSettingSafe'", LinearLayout.class);
    viewSettingSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so findRequiredView is used without castView.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_check, "method 'onViewClicked'");
    viewSettingCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_message, "method 'onViewClicked'");
    viewSettingMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_about, "method 'onViewClicked'");
    viewSettingAbout = view;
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
    // After the first unbind, target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvSetttingLogout = null;
    target.llSettingSafe = null;

    // Removing each listener releases the anonymous listener's captured reference to target.
    viewSetttingLogout.setOnClickListener(null);
    viewSetttingLogout = null;
    viewSettingSafe.setOnClickListener(null);
    viewSettingSafe = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewSettingCheck.setOnClickListener(null);
    viewSettingCheck = null;
    viewSettingMessage.setOnClickListener(null);
    viewSettingMessage = null;
    viewSettingAbout.setOnClickListener(null);
    viewSettingAbout = null;

    // Cleared last, because the field and listener cleanup above read target first.
    this.target = null;
  }
}
