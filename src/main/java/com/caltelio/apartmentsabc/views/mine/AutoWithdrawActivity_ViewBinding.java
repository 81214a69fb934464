/*
 * Binds the withdraw screen's views from a source view into fields of the target activity, and
 * sends clicks on seven of them to the target's single onViewClicked(View). Each clickable view is
 * also kept in a private field of this binding so that unbind can detach its listener later. The
 * constructor must run on the UI thread. unbind clears the target's fields, removes the listeners
 * and drops the target, so the binding can be cleared only once.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.caltelio.apartmentsabc.R;

public class AutoWithdrawActivity_ViewBinding<T extends AutoWithdrawActivity> implements Unbinder {
  /**
   * Stays set until unbind, and unbind treats null here as "already cleared".
   */
  protected T target;

  /**
   * This field and the six below it are kept only so unbind can remove their click listeners;
   * views with no listener are not kept.
   */
  private View viewIncludeBack;

  private View viewIncludePick;

  private View viewSwitchImg;

  private View viewBankLy;

  private View viewWeekLy;

  private View viewDayLy;

  private View viewSave;

  @UiThread
  public AutoWithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    // castView checks the view found above against ImageView, so one lookup serves both the field
    // and the listener.
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so the activity has to
        // branch on the view, for example on its id.
        target.onViewClicked(v);
      }
    });
    // This view has no listener, so a typed lookup is enough and no reference to it is kept here.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_pick, "field 'ivIncludePick' and method 'onViewClicked'");
    target.ivIncludePick = Utils.castView(view, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    viewIncludePick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_ti_switch_img, "field 'autoTiSwitchImg' and method 'onViewClicked'");
    target.autoTiSwitchImg = Utils.castView(view, R.id.auto_ti_switch_img, "field 'autoTiSwitchImg'", ImageView.class);
    viewSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.autoTiBankImg = Utils.findRequiredViewAsType(source, R.id.auto_ti_bank_img, "field 'autoTiBankImg'", ImageView.class);
    target.autoTiBankName = Utils.findRequiredViewAsType(source, R.id.auto_ti_bank_name, "field 'autoTiBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_ti_bank_ly, "field 'autoTiBankLy' and method 'onViewClicked'");
    target.autoTiBankLy = Utils.castView(view, R.id.auto_ti_bank_ly, "field 'autoTiBankLy'", LinearLayout.class);
    viewBankLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_ti_week_ly, "field 'autoTiWeekLy' and method 'onViewClicked'");
    target.autoTiWeekLy = Utils.castView(view, R.id.auto_ti_week_ly, "field 'autoTiWeekLy'", LinearLayout.class);
    viewWeekLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_ti_day_ly, "field 'autoTiDayLy' and method 'onViewClicked'");
    target.autoTiDayLy = Utils.castView(view, R.id.auto_ti_day_ly, "field 'autoTiDayLy'", LinearLayout.class);
    viewDayLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_ti_save, "field 'autoTiSave' and method 'onViewClicked'");
    target.autoTiSave = Utils.castView(view, R.id.auto_ti_save, "field 'autoTiSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.autoTiRemain = Utils.findRequiredViewAsType(source, R.id.auto_ti_remain, "field 'autoTiRemain'", TextView.class);
    target.autoTiWeekTv = Utils.findRequiredViewAsType(source, R.id.auto_ti_week_tv, "field 'autoTiWeekTv'", TextView.class);
    target.autoTiDayTv = Utils.findRequiredViewAsType(source, R.id.auto_ti_day_tv, "field 'autoTiDayTv'", TextView.class);
    // The switch is bound as a field only, so any change to its state is handled in the activity
    // and not through this binding.
    target.sbCode = Utils.findRequiredViewAsType(source, R.id.sb_code, "field 'sbCode'", SwitchButton.class);
  }

  /**
   * Subclasses that override unbind must call this method so that these fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, which keeps the clearing steps from running on
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.autoTiSwitchImg = null;
    target.autoTiBankImg = null;
    target.autoTiBankName = null;
    target.autoTiBankLy = null;
    target.autoTiWeekLy = null;
    target.autoTiDayLy = null;
    target.autoTiSave = null;
    target.autoTiRemain = null;
    target.autoTiWeekTv = null;
    target.autoTiDayTv = null;
    target.sbCode = null;

    // The listener is removed before the reference is dropped, so a view that outlives the
    // activity cannot call onViewClicked on a dead target.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewIncludePick.setOnClickListener(null);
    viewIncludePick = null;
    viewSwitchImg.setOnClickListener(null);
    viewSwitchImg = null;
    viewBankLy.setOnClickListener(null);
    viewBankLy = null;
    viewWeekLy.setOnClickListener(null);
    viewWeekLy = null;
    viewDayLy.setOnClickListener(null);
    viewDayLy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    // Clearing target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
