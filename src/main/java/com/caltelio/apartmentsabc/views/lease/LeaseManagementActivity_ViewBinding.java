/*
 * Binds LeaseManagementActivity's title text, tab strip and pager to their layout views, and sends
 * clicks on the back and filter icons to onViewClicked through debounced listeners. The two
 * clickable views are kept here so unbind can detach their listeners, and a second unbind throws.
 */
package com.caltelio.apartmentsabc.views.lease;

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

public class LeaseManagementActivity_ViewBinding<T extends LeaseManagementActivity> implements Unbinder {
  protected T target;

  private View includeBackView;

  private View includePickView;

  @UiThread
  public LeaseManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tlLease = Utils.findRequiredViewAsType(source, R.id.tl_lease, "field 'tlLease'", CommonTabLayout.class);
    target.vpLease = Utils.findRequiredViewAsType(source, R.id.vp_lease, "field 'vpLease'", ViewPager.class);
    // The icons get listeners but no activity field, so these private fields hold the only stored
    // references, used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "method 'onViewClicked'");
    includePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that was already cleared; clearing the fields and then
    // removing both listeners drops every reference from these views back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tlLease = null;
    target.vpLease = null;

    includeBackView.setOnClickListener(null);
    includeBackView = null;
    includePickView.setOnClickListener(null);
    includePickView = null;

    this.target = null;
  }
}
