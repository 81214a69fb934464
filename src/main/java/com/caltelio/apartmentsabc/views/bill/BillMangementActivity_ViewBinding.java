/*
 * Binds the receivables screen's title, tab layout and pager fields and attaches debounced click
 * listeners for the back and pick icons. unbind nulls those fields and removes the listeners. The
 * constructor must run before the fields are used, and unbind can run only once.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class BillMangementActivity_ViewBinding<T extends BillMangementActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  private View viewIncludePick;

  /**
   * Lookups throw if an id is missing or has the wrong type. The two icons are stored only in
   * private fields, because the target has no field for them.
   */
  @UiThread
  public BillMangementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tlLease = Utils.findRequiredViewAsType(source, R.id.tl_lease, "field 'tlLease'", CommonTabLayout.class);
    target.vpLease = Utils.findRequiredViewAsType(source, R.id.vp_lease, "field 'vpLease'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "method 'onViewClicked'");
    viewIncludePick = view;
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
    // A second unbind throws instead of failing later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tlLease = null;
    target.vpLease = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity
    // before the views are released.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewIncludePick.setOnClickListener(null);
    viewIncludePick = null;

    this.target = null;
  }
}
