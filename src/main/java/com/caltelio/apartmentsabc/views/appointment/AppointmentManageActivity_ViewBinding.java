/*
 * Connects AppointmentManageActivity's list, refresh layout, header views and two filter rows to
 * views under a given root, and sends clicks on the back, pick, status-row and time-row views to
 * the activity's onViewClicked. The constructor requires every view to exist with the declared
 * type and keeps the four clickable ones in its own fields. unbind clears the target and every
 * bound field, then detaches the four listeners, and may be called only once per binding.
 */
package com.caltelio.apartmentsabc.views.appointment;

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

public class AppointmentManageActivity_ViewBinding<T extends AppointmentManageActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks this binding as already released.
   */
  protected T target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewIncludeBack;

  private View viewIncludePick;

  private View viewStatusLy;

  private View viewTimeLy;

  @UiThread
  public AppointmentManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the description text if the id is missing or the view is
    // not a RecyclerView.
    target.appointmentManageRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_manage_recycle_view, "field 'appointmentManageRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appointmentManageStatusTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_tv, "field 'appointmentManageStatusTv'", TextView.class);
    target.appointmentManageStatusImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_img, "field 'appointmentManageStatusImg'", ImageView.class);
    // The status and time rows are bound as whole LinearLayouts, so a tap anywhere on a row,
    // including its text and arrow image, reaches the handler.
    view = Utils.findRequiredView(source, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy' and method 'onViewClicked'");
    target.appointmentManageStatusLy = Utils.castView(view, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy'", LinearLayout.class);
    viewStatusLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentManageTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_tv, "field 'appointmentManageTimeTv'", TextView.class);
    target.appointmentManageTimeImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_img, "field 'appointmentManageTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy' and method 'onViewClicked'");
    target.appointmentManageTimeLy = Utils.castView(view, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy'", LinearLayout.class);
    viewTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must still call this version so the activity's fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentManageRecycleView = null;
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.swipeRefreshLayout = null;
    target.appointmentManageStatusTv = null;
    target.appointmentManageStatusImg = null;
    target.appointmentManageStatusLy = null;
    target.appointmentManageTimeTv = null;
    target.appointmentManageTimeImg = null;
    target.appointmentManageTimeLy = null;

    // Listeners are detached after the fields are cleared; each stored view reference is then
    // dropped so this binding keeps nothing alive.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewIncludePick.setOnClickListener(null);
    viewIncludePick = null;
    viewStatusLy.setOnClickListener(null);
    viewStatusLy = null;
    viewTimeLy.setOnClickListener(null);
    viewTimeLy = null;
  }
}
