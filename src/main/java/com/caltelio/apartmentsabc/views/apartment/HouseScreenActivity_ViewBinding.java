/*
 * Connects HouseScreenActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id in the source view and stores it into the activity's fields. It also gives
 * each clickable view a debounced listener that forwards the tap to onViewClicked. It keeps its
 * own reference to each clickable view, so unbind can later detach the listeners, null the
 * activity's fields and clear target; a second unbind call then throws.
 */
package com.caltelio.apartmentsabc.views.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * target holds the bound activity until unbind clears it; a null target marks the binding as
 * already released.
 */
public class HouseScreenActivity_ViewBinding<T extends HouseScreenActivity> implements Unbinder {
  protected T target;

  /**
   * These eight fields each keep one clickable view so unbind can remove its listener; the
   * constructor assigns all of them, and unbind dereferences each without a null check.
   */
  private View view2131755383;

  private View view2131755782;

  private View view2131755501;

  private View view2131755502;

  private View view2131755503;

  private View view2131755504;

  private View view2131755505;

  private View view2131755506;

  @UiThread
  public HouseScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, when the id is absent, so every view
    // here must exist in the layout even if the activity later hides it.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    view2131755383 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to the field type; no reference to
    // them is kept here.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvHouseScreenName = Utils.findRequiredViewAsType(source, R.id.tv_house_screen_name, "field 'tvHouseScreenName'", TextView.class);
    target.edtScreenName = Utils.findRequiredViewAsType(source, R.id.edt_screen_name, "field 'edtScreenName'", EditText.class);
    target.edtScreenNumber = Utils.findRequiredViewAsType(source, R.id.edt_screen_number, "field 'edtScreenNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_screen_time_start1, "field 'tvHouseScreenTimeStart1' and method 'onViewClicked'");
    target.tvHouseScreenTimeStart1 = Utils.castView(view, R.id.tv_house_screen_time_start1, "field 'tvHouseScreenTimeStart1'", TextView.class);
    view2131755501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_screen_time_start2, "field 'tvHouseScreenTimeStart2' and method 'onViewClicked'");
    target.tvHouseScreenTimeStart2 = Utils.castView(view, R.id.tv_house_screen_time_start2, "field 'tvHouseScreenTimeStart2'", TextView.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_screen_time_end1, "field 'tvHouseScreenTimeEnd1' and method 'onViewClicked'");
    target.tvHouseScreenTimeEnd1 = Utils.castView(view, R.id.tv_house_screen_time_end1, "field 'tvHouseScreenTimeEnd1'", TextView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_screen_time_end2, "field 'tvHouseScreenTimeEnd2' and method 'onViewClicked'");
    target.tvHouseScreenTimeEnd2 = Utils.castView(view, R.id.tv_house_screen_time_end2, "field 'tvHouseScreenTimeEnd2'", TextView.class);
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHouseScreenTime = Utils.findRequiredViewAsType(source, R.id.ll_house_screen_time, "field 'llHouseScreenTime'", LinearLayout.class);
    target.edtScreenPhone = Utils.findRequiredViewAsType(source, R.id.edt_screen_phone, "field 'edtScreenPhone'", EditText.class);
    target.tvScreenPhone = Utils.findRequiredViewAsType(source, R.id.tv_screen_phone, "field 'tvScreenPhone'", TextView.class);
    // These three views get listeners but no activity field, because the activity only reacts to
    // their clicks.
    view = Utils.findRequiredView(source, R.id.tv_include_right, "method 'onViewClicked'");
    view2131755782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_reset, "method 'onViewClicked'");
    view2131755505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_search, "method 'onViewClicked'");
    view2131755506 = view;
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
    // The null check makes unbind single-use: target is cleared at the end, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvHouseScreenName = null;
    target.edtScreenName = null;
    target.edtScreenNumber = null;
    target.tvHouseScreenTimeStart1 = null;
    target.tvHouseScreenTimeStart2 = null;
    target.tvHouseScreenTimeEnd1 = null;
    target.tvHouseScreenTimeEnd2 = null;
    target.llHouseScreenTime = null;
    target.edtScreenPhone = null;
    target.tvScreenPhone = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // listener.
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;

    this.target = null;
  }
}
