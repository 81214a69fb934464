/*
 * Binds views from a NewMainActivity layout into thirteen of the activity's fields and routes
 * clicks on eight of them to its onViewClicked method. The constructor looks up each id in the
 * source view, failing if one is missing or has the wrong type. It also keeps its own reference to
 * every clickable view. unbind reverses both steps, nulling the activity's fields and detaching
 * the eight listeners, and can run only once.
 */
package com.caltelio.apartmentsabc.views.main;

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

public class NewMainActivity_ViewBinding<T extends NewMainActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Clickable views are also held here so unbind can detach listeners after the activity's fields
   * are nulled.
   */
  private View viewIvIncludeBack;

  private View viewIvIncludeBackTwo;

  private View viewTvIncludeTitle;

  private View viewMainFragmentGongyuGuanli;

  private View viewMainFragmentRightImg;

  private View viewMainFragmentRightImgTwo;

  private View viewMainFragmentYuyueGuanli;

  private View viewMainFragmentZuyueGuanli;

  @UiThread
  public NewMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain field binding: the view is found and cast in one step, with no listener.
    target.mainSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_swipe_refresh_layout, "field 'mainSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.appointmentMainRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_main_recycle_view, "field 'appointmentMainRecycleView'", RecyclerView.class);
    // Clickable views are found as View first, so the same instance gets the listener, is cast
    // into the field and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIvIncludeBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this one method, so the activity tells them apart by the View
        // passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    // The second back image is wired to the same handler as the first.
    view = Utils.findRequiredView(source, R.id.iv_include_back_two, "field 'ivIncludeBackTwo' and method 'onViewClicked'");
    target.ivIncludeBackTwo = Utils.castView(view, R.id.iv_include_back_two, "field 'ivIncludeBackTwo'", ImageView.class);
    viewIvIncludeBackTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text is clickable here as well and shares onViewClicked with the image views.
    view = Utils.findRequiredView(source, R.id.tv_include_title, "field 'tvIncludeTitle' and method 'onViewClicked'");
    target.tvIncludeTitle = Utils.castView(view, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    viewTvIncludeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four images from here on follow the same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.main_fragment_gongyu_guanli, "field 'mainFragmentGongyuGuanli' and method 'onViewClicked'");
    target.mainFragmentGongyuGuanli = Utils.castView(view, R.id.main_fragment_gongyu_guanli, "field 'mainFragmentGongyuGuanli'", ImageView.class);
    viewMainFragmentGongyuGuanli = view;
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
    view = Utils.findRequiredView(source, R.id.main_fragment_right_img_two, "field 'mainFragmentRightImgTwo' and method 'onViewClicked'");
    target.mainFragmentRightImgTwo = Utils.castView(view, R.id.main_fragment_right_img_two, "field 'mainFragmentRightImgTwo'", ImageView.class);
    viewMainFragmentRightImgTwo = view;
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
    // The last three views are bound without listeners.
    target.mainFragmentTvBg = Utils.findRequiredViewAsType(source, R.id.main_fragment_tv_bg, "field 'mainFragmentTvBg'", TextView.class);
    target.mainFragmentRl = Utils.findRequiredViewAsType(source, R.id.main_fragment_rl, "field 'mainFragmentRl'", RelativeLayout.class);
    target.mainFragmentRlTwo = Utils.findRequiredViewAsType(source, R.id.main_fragment_rl_two, "field 'mainFragmentRlTwo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's fields read null, so any code that touches them after unbind must
    // check for null.
    target.mainSwipeRefreshLayout = null;
    target.appointmentMainRecycleView = null;
    target.ivIncludeBack = null;
    target.ivIncludeBackTwo = null;
    target.tvIncludeTitle = null;
    target.mainFragmentGongyuGuanli = null;
    target.mainFragmentRightImg = null;
    target.mainFragmentRightImgTwo = null;
    target.mainFragmentYuyueGuanli = null;
    target.mainFragmentZuyueGuanli = null;
    target.mainFragmentTvBg = null;
    target.mainFragmentRl = null;
    target.mainFragmentRlTwo = null;

    // Listeners are removed through the saved references because the activity's fields were
    // cleared above.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewIvIncludeBackTwo.setOnClickListener(null);
    viewIvIncludeBackTwo = null;
    viewTvIncludeTitle.setOnClickListener(null);
    viewTvIncludeTitle = null;
    viewMainFragmentGongyuGuanli.setOnClickListener(null);
    viewMainFragmentGongyuGuanli = null;
    viewMainFragmentRightImg.setOnClickListener(null);
    viewMainFragmentRightImg = null;
    viewMainFragmentRightImgTwo.setOnClickListener(null);
    viewMainFragmentRightImgTwo = null;
    viewMainFragmentYuyueGuanli.setOnClickListener(null);
    viewMainFragmentYuyueGuanli = null;
    viewMainFragmentZuyueGuanli.setOnClickListener(null);
    viewMainFragmentZuyueGuanli = null;

    // Cleared last so the guard above rejects any later unbind.
    this.target = null;
  }
}
