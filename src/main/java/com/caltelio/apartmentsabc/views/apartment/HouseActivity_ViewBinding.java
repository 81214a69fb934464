/*
 * Connects HouseActivity to its layout. The constructor finds the title, tab strip and pager by id
 * and stores them in the activity's fields. It also routes the back and pick buttons to
 * onViewClicked. unbind undoes every one of these steps.
 */
package com.caltelio.apartmentsabc.views.apartment;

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

public class HouseActivity_ViewBinding<T extends HouseActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this listener.
   */
  private View viewIncludeBack;

  private View viewIncludePick;

  @UiThread
  public HouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field or method.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tlHouse = Utils.findRequiredViewAsType(source, R.id.tl_house, "field 'tlHouse'", CommonTabLayout.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one in quick succession, so
    // a double tap does not open a screen twice.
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
    // target is nulled at the end of this method, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tlHouse = null;
    target.vpHouse = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewIncludePick.setOnClickListener(null);
    viewIncludePick = null;

    this.target = null;
  }
}
