/*
 * Connects a WithoutManageActivity to its layout. It assigns the back and pick icons, the title
 * text, the tab layout and the pager fields from the source view, and routes clicks on both icons
 * to the activity's onViewClicked. unbind clears the fields, removes both click listeners and may
 * run only once.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class WithoutManageActivity_ViewBinding<T extends WithoutManageActivity> implements Unbinder {
  protected T target;

  /**
   * Icon views are kept apart from the activity fields so unbind can detach their listeners after
   * those fields are nulled.
   */
  private View ivIncludeBackView;

  private View ivIncludePickView;

  @UiThread
  public WithoutManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    ivIncludeBackView = view;
    // Both icons share one handler on the activity, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
    target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    ivIncludePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withoutTabLayout = Utils.findRequiredViewAsType(source, R.id.without_tab_layout, "field 'withoutTabLayout'", CommonTabLayout.class);
    target.withoutVp = Utils.findRequiredViewAsType(source, R.id.without_vp, "field 'withoutVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.withoutTabLayout = null;
    target.withoutVp = null;

    // Listeners are removed so the icon views no longer call back into the activity after
    // unbinding.
    ivIncludeBackView.setOnClickListener(null);
    ivIncludeBackView = null;
    ivIncludePickView.setOnClickListener(null);
    ivIncludePickView = null;

    this.target = null;
  }
}
