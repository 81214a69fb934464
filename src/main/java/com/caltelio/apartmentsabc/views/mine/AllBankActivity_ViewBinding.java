/*
 * Connects AllBankActivity's annotated fields and its back-button handler to views in the given
 * layout, and undoes that in unbind. The constructor looks up each id in source and fails at once
 * if a required view is missing. unbind nulls the fields and removes the listener so the views no
 * longer reference the activity.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AllBankActivity_ViewBinding<T extends AllBankActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  @UiThread
  public AllBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.rvAllBank = Utils.findRequiredViewAsType(source, R.id.rv_all_bank, "field 'rvAllBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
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
    // A second unbind throws, because the first call already set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.rvAllBank = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
