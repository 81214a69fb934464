/*
 * Connects a MainFragment to its inflated layout: the constructor looks up thirteen views by
 * resource id and stores each in the matching field of the fragment. Clicks on eight of those
 * views are routed to the fragment's single onViewClicked(View), which can tell the sources apart
 * by the view it receives. The same eight views are also kept in private fields, so that unbind
 * can detach their listeners after the fragment's own fields have been nulled. The constructor
 * must run on the UI thread once the layout exists. unbind must run at most once after that.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  protected T target;

  /**
   * Untyped references to the clickable views, held apart from the fragment's typed fields so
   * unbind can still reach the views after it has nulled those fields.
   */
  private View viewIvIncludeBack;

  private View viewTvIncludeTitle;

  private View viewMainFragmentRightImg;

  private View viewIvIncludeBackTwo;

  private View viewMainFragmentGongyuGuanli;

  private View viewMainFragmentYuyueGuanli;

  private View viewMainFragmentZuyueGuanli;

  private View viewMainFragmentRightImgTwo;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in four steps: find the untyped view, cast it into the typed
    // field, keep it for unbind, then attach the listener.
    View view;
    target.appointmentMainRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_main_recycle_view, "field 'appointmentMainRecycleView'", RecyclerView.class);
    target.mainSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_swipe_refresh_layout, "field 'mainSwipeRefreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the handler, so a lookup failure points at both of
    // them.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIvIncludeBack = view;
    // DebouncingOnClickListener ignores a repeat click until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same handler, so any new clickable view must also be
        // handled in the fragment's switch on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_include_title, "field 'tvIncludeTitle' and method 'onViewClicked'");
    target.tvIncludeTitle = Utils.castView(view, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    viewTvIncludeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_right_img, "field 'mainFragmentRightImg' and method 'onViewClicked'");
    target.mainFragmentRightImg = Utils.castView(view, R.id.main_fragment_right_img, "field 'mainFragmentRightImg'", ImageView.class);
    viewMainFragmentRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener. They get no private field because unbind has nothing to
    // detach from them.
    target.mainFragmentRl = Utils.findRequiredViewAsType(source, R.id.main_fragment_rl, "field 'mainFragmentRl'", RelativeLayout.class);
    target.mainFragmentTvBg = Utils.findRequiredViewAsType(source, R.id.main_fragment_tv_bg, "field 'mainFragmentTvBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back_two, "field 'ivIncludeBackTwo' and method 'onViewClicked'");
    target.ivIncludeBackTwo = Utils.castView(view, R.id.iv_include_back_two, "field 'ivIncludeBackTwo'", ImageView.class);
    viewIvIncludeBackTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_gongyu_guanli, "field 'mainFragmentGongyuGuanli' and method 'onViewClicked'");
    target.mainFragmentGongyuGuanli = Utils.castView(view, R.id.main_fragment_gongyu_guanli, "field 'mainFragmentGongyuGuanli'", ImageView.class);
    viewMainFragmentGongyuGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_yuyue_guanli, "field 'mainFragmentYuyueGuanli' and method 'onViewClicked'");
    target.mainFragmentYuyueGuanli = Utils.castView(view, R.id.main_fragment_yuyue_guanli, "field 'mainFragmentYuyueGuanli'", ImageView.class);
    viewMainFragmentYuyueGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_zuyue_guanli, "field 'mainFragmentZuyueGuanli' and method 'onViewClicked'");
    target.mainFragmentZuyueGuanli = Utils.castView(view, R.id.main_fragment_zuyue_guanli, "field 'mainFragmentZuyueGuanli'", ImageView.class);
    viewMainFragmentZuyueGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_fragment_right_img_two, "field 'mainFragmentRightImgTwo' and method 'onViewClicked'");
    target.mainFragmentRightImgTwo = Utils.castView(view, R.id.main_fragment_right_img_two, "field 'mainFragmentRightImgTwo'", ImageView.class);
    viewMainFragmentRightImgTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainFragmentRlTwo = Utils.findRequiredViewAsType(source, R.id.main_fragment_rl_two, "field 'mainFragmentRlTwo'", RelativeLayout.class);
  }

  /**
   * Order matters here: first the fragment's fields are nulled, then the listeners are removed
   * through the private references, and target is cleared last. As a result, a second call throws
   * IllegalStateException instead of dereferencing null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.appointmentMainRecycleView = null;
    target.mainSwipeRefreshLayout = null;
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.mainFragmentRightImg = null;
    target.mainFragmentRl = null;
    target.mainFragmentTvBg = null;
    target.ivIncludeBackTwo = null;
    target.mainFragmentGongyuGuanli = null;
    target.mainFragmentYuyueGuanli = null;
    target.mainFragmentZuyueGuanli = null;
    target.mainFragmentRightImgTwo = null;
    target.mainFragmentRlTwo = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the fragment no longer keeps the fragment reachable.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewTvIncludeTitle.setOnClickListener(null);
    viewTvIncludeTitle = null;
    viewMainFragmentRightImg.setOnClickListener(null);
    viewMainFragmentRightImg = null;
    viewIvIncludeBackTwo.setOnClickListener(null);
    viewIvIncludeBackTwo = null;
    viewMainFragmentGongyuGuanli.setOnClickListener(null);
    viewMainFragmentGongyuGuanli = null;
    viewMainFragmentYuyueGuanli.setOnClickListener(null);
    viewMainFragmentYuyueGuanli = null;
    viewMainFragmentZuyueGuanli.setOnClickListener(null);
    viewMainFragmentZuyueGuanli = null;
    viewMainFragmentRightImgTwo.setOnClickListener(null);
    viewMainFragmentRightImgTwo = null;

    this.target = null;
  }
}
