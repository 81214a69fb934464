/*
 * Binds FeebackActivity's views and clicks: the constructor looks up each required view in source,
 * assigns it to the matching field on the target and wires the back and submit views to
 * onViewClicked through debouncing listeners. unbind reverses this and may run only once per
 * binding.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FeebackActivity_ViewBinding<T extends FeebackActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewAddBankNext;

  @UiThread
  public FeebackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or has a
    // different type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.gvFeekbackPhoto = Utils.findRequiredViewAsType(source, R.id.gv_feekback_photo, "field 'gvFeekbackPhoto'", GridView.class);
    target.etFeekbackPhotoNumber = Utils.findRequiredViewAsType(source, R.id.et_feekback_photo_number, "field 'etFeekbackPhotoNumber'", TextView.class);
    target.edtFeeback = Utils.findRequiredViewAsType(source, R.id.edt_feeback, "field 'edtFeeback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on submit triggers one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_bank_next, "method 'onViewClicked'");
    viewAddBankNext = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.gvFeekbackPhoto = null;
    target.etFeekbackPhotoNumber = null;
    target.edtFeeback = null;

    // Detaching the listeners drops their references to the target so a finished activity is not
    // held.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewAddBankNext.setOnClickListener(null);
    viewAddBankNext = null;

    this.target = null;
  }
}
