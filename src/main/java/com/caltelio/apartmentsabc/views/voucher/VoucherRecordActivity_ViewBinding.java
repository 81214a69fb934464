/*
 * Attaches VoucherRecordActivity's annotated view fields and back-button handler to views found
 * under a source view, and detaches them again. The constructor looks up each required view by id,
 * casts it to the field's type, and sets a debouncing click listener on the back icon that calls
 * onViewClicked. unbind nulls those fields and the listener, and it may be called once.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class VoucherRecordActivity_ViewBinding<T extends VoucherRecordActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View backView;

  @UiThread
  public VoucherRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The
    // description string names the field in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.svRecord = Utils.findRequiredViewAsType(source, R.id.sv_record, "field 'svRecord'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so doBack runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.rvRecord = null;
    target.svRecord = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
