/*
 * Wires VoucherActivity's annotated fields and its click handler to its layout, and later tears
 * that wiring down. The constructor looks up three required views into the target's fields. It
 * then attaches a debouncing click listener to four more views, each forwarding to onViewClicked,
 * and keeps those four views so that unbind can detach them. unbind clears every field and
 * listener and then the target, so a second call fails.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class VoucherActivity_ViewBinding<T extends VoucherActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewVoucherCheck;

  private View viewVoucherRecord;

  private View viewVoucherReport;

  @UiThread
  public VoucherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another class, so the layout must contain all of these views.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.edtVoucherCode = Utils.findRequiredViewAsType(source, R.id.edt_voucher_code, "field 'edtVoucherCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // The debouncing listener drops a second click that lands before the first has been processed,
    // so a near-simultaneous tap does not run the lookup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voucher_check, "method 'onViewClicked'");
    viewVoucherCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_record, "method 'onViewClicked'");
    viewVoucherRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voucher_report, "method 'onViewClicked'");
    viewVoucherReport = view;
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
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.edtVoucherCode = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewVoucherCheck.setOnClickListener(null);
    viewVoucherCheck = null;
    viewVoucherRecord.setOnClickListener(null);
    viewVoucherRecord = null;
    viewVoucherReport.setOnClickListener(null);
    viewVoucherReport = null;

    this.target = null;
  }
}
