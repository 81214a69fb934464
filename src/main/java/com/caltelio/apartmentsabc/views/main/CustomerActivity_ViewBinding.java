/*
 * Binds a CustomerActivity's view fields and click handling to views found under a source view,
 * and undoes that binding in unbind. The constructor looks up each required view by id, casts it
 * to the expected widget type and stores it in the target's field. The back icon, the status
 * layout and the time layout also get a debouncing click listener that forwards to
 * target.onViewClicked. The binding keeps its own reference to those three views so unbind can
 * detach their listeners. unbind nulls the target's fields, removes those listeners and drops the
 * target, so a second call throws.
 */
package com.caltelio.apartmentsabc.views.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class CustomerActivity_ViewBinding<T extends CustomerActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * The three views with click listeners are held here, apart from the target's fields, so unbind
   * can still reach them to remove their listeners.
   */
  private View viewIvIncludeBack;

  private View viewAppointmentManageStatusLy;

  private View viewAppointmentManageTimeLy;

  @UiThread
  public CustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, and Butter Knife puts it in the
    // exception it throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIvIncludeBack = view;
    // Rapid repeated taps are collapsed by the debouncing listener, so a burst of taps reaches
    // onViewClicked once. The target must keep one handler that tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.ivIncludePick = Utils.findRequiredViewAsType(source, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    target.appointmentManageStatusTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_tv, "field 'appointmentManageStatusTv'", TextView.class);
    target.appointmentManageStatusImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_img, "field 'appointmentManageStatusImg'", ImageView.class);
    // Same pattern as the back icon: a field assignment plus a click listener, with the raw view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy' and method 'onViewClicked'");
    target.appointmentManageStatusLy = Utils.castView(view, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy'", LinearLayout.class);
    viewAppointmentManageStatusLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentManageTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_tv, "field 'appointmentManageTimeTv'", TextView.class);
    target.appointmentManageTimeImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_img, "field 'appointmentManageTimeImg'", ImageView.class);
    // The time layout is wired the same way and shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy' and method 'onViewClicked'");
    target.appointmentManageTimeLy = Utils.castView(view, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy'", LinearLayout.class);
    viewAppointmentManageTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentManageRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_manage_recycle_view, "field 'appointmentManageRecycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Each binding can be cleared only once, and a second unbind fails fast instead of silently
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.appointmentManageStatusTv = null;
    target.appointmentManageStatusImg = null;
    target.appointmentManageStatusLy = null;
    target.appointmentManageTimeTv = null;
    target.appointmentManageTimeImg = null;
    target.appointmentManageTimeLy = null;
    target.appointmentManageRecycleView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the saved references because the target's fields were nulled
    // just above.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewAppointmentManageStatusLy.setOnClickListener(null);
    viewAppointmentManageStatusLy = null;
    viewAppointmentManageTimeLy.setOnClickListener(null);
    viewAppointmentManageTimeLy = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
