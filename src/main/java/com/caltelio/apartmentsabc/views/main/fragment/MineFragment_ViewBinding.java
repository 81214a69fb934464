/*
 * Binds views from a root view into a MineFragment target and sends clicks on six row views to the
 * target's onViewClicked. The constructor looks up each required view by id, casts it to its field
 * type where the target has a field, and keeps every clickable view in a private field so unbind
 * can detach its listener later. The binding lives from construction until one unbind call. unbind
 * clears the target's view fields, removes all six listeners and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind uses null here to detect that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the other five View fields follow
   * the same pattern.
   */
  private View mineYueView;

  private View mineBankView;

  private View mineHomePageView;

  private View mineView;

  private View mineSettingView;

  private View mineHelpView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument describes the field for the failure message when a required id is
    // missing from the source layout or has the wrong type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.ivMineHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_mine_headimg, "field 'ivMineHeadimg'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePosition = Utils.findRequiredViewAsType(source, R.id.tv_mine_position, "field 'tvMinePosition'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineYue = Utils.findRequiredViewAsType(source, R.id.tv_mine_yue, "field 'tvMineYue'", TextView.class);
    // A clickable row is looked up once, cast into the target field, remembered for unbind, and
    // given a debounced listener that forwards the tapped view, so onViewClicked must tell the
    // rows apart by id.
    view = Utils.findRequiredView(source, R.id.ll_mine_yue, "field 'llMineYue' and method 'onViewClicked'");
    target.llMineYue = Utils.castView(view, R.id.ll_mine_yue, "field 'llMineYue'", LinearLayout.class);
    mineYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_bank, "field 'llMineBank' and method 'onViewClicked'");
    target.llMineBank = Utils.castView(view, R.id.ll_mine_bank, "field 'llMineBank'", LinearLayout.class);
    mineBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_homepage, "field 'llMIneHomePage' and method 'onViewClicked'");
    target.llMIneHomePage = Utils.castView(view, R.id.ll_mine_homepage, "field 'llMIneHomePage'", LinearLayout.class);
    mineHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_mine, setting and help rows have no target field, only a click binding, so the
    // fragment never holds a reference to them.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'onViewClicked'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_help, "method 'onViewClicked'");
    mineHelpView = view;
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
    // Runs before any clearing, so a repeated unbind fails without touching the already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.ivIncludeBack = null;
    target.tvIncludeRight = null;
    target.ivMineHeadimg = null;
    target.tvMineName = null;
    target.tvMinePosition = null;
    target.tvMinePhone = null;
    target.tvMineYue = null;
    target.llMineYue = null;
    target.llMineBank = null;
    target.llMIneHomePage = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target and would otherwise stay reachable from the views.
    mineYueView.setOnClickListener(null);
    mineYueView = null;
    mineBankView.setOnClickListener(null);
    mineBankView = null;
    mineHomePageView.setOnClickListener(null);
    mineHomePageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineHelpView.setOnClickListener(null);
    mineHelpView = null;
    this.target = null;
  }
}
