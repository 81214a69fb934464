/*
 * Looks up an appointment-detail activity's views by resource id inside a source view tree, stores
 * each one in a field of the target activity, and attaches debounced click listeners to four of
 * them that all call the target's onViewClicked. The constructor does all the binding, and unbind
 * reverses it: it nulls the target's view fields, detaches the four listeners and drops the
 * target. The four private View fields hold the clickable views so their listeners can still be
 * removed after the target's fields are cleared. A second unbind throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * The bound on T lets the same binding assign fields of the activity or of any subclass of it.
 */
public class AppointmentDetailOneActivity_ViewBinding<T extends AppointmentDetailOneActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Kept separately from target.ivIncludeBack so unbind can still reach the view to remove its
   * listener.
   */
  private View viewIncludeBack;

  private View viewDetailOneCustomer;

  private View viewDetailOneTimeUpdate;

  private View viewDetailOneFollow;

  @UiThread
  public AppointmentDetailOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, and is used only in the
    // error message when no view has this id.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    // Fails instead of returning when the view found is not an ImageView.
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this same handler, so it must tell them apart by the view
        // it receives.
        target.onViewClicked(v);
      }
    });
    // Combines the lookup and the type check in one call for views that need no listener.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.appointmentDetailOneName = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_name, "field 'appointmentDetailOneName'", TextView.class);
    target.appointmentDetailOneStatus = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_status, "field 'appointmentDetailOneStatus'", TextView.class);
    target.appointmentDetailOnePhone = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_phone, "field 'appointmentDetailOnePhone'", TextView.class);
    target.appointmentDetailOneTime = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_time, "field 'appointmentDetailOneTime'", TextView.class);
    target.appointmentDetailOneSource = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_source, "field 'appointmentDetailOneSource'", TextView.class);
    target.appointmentDetailOneRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_recycle_view, "field 'appointmentDetailOneRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.appointment_detail_one_customer, "field 'appointmentDetailOneCustomer' and method 'onViewClicked'");
    target.appointmentDetailOneCustomer = Utils.castView(view, R.id.appointment_detail_one_customer, "field 'appointmentDetailOneCustomer'", ImageView.class);
    viewDetailOneCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_one_time_update, "field 'appointmentDetailOneTimeUpdate' and method 'onViewClicked'");
    target.appointmentDetailOneTimeUpdate = Utils.castView(view, R.id.appointment_detail_one_time_update, "field 'appointmentDetailOneTimeUpdate'", TextView.class);
    viewDetailOneTimeUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_one_follow, "field 'appointmentDetailOneFollow' and method 'onViewClicked'");
    target.appointmentDetailOneFollow = Utils.castView(view, R.id.appointment_detail_one_follow, "field 'appointmentDetailOneFollow'", TextView.class);
    viewDetailOneFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentDetailOneApart = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_apart, "field 'appointmentDetailOneApart'", TextView.class);
    target.appointmentDetailOneBoomLy = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_boom_ly, "field 'appointmentDetailOneBoomLy'", LinearLayout.class);
    target.appointmentDetailOneFollowLy = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_follow_ly, "field 'appointmentDetailOneFollowLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing below use the same reference.
    T target = this.target;
    // Guards against calling unbind twice, because the listener removal below would otherwise
    // dereference fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.appointmentDetailOneName = null;
    target.appointmentDetailOneStatus = null;
    target.appointmentDetailOnePhone = null;
    target.appointmentDetailOneTime = null;
    target.appointmentDetailOneSource = null;
    target.appointmentDetailOneRecycleView = null;
    target.appointmentDetailOneCustomer = null;
    target.appointmentDetailOneTimeUpdate = null;
    target.appointmentDetailOneFollow = null;
    target.appointmentDetailOneApart = null;
    target.appointmentDetailOneBoomLy = null;
    target.appointmentDetailOneFollowLy = null;

    // Listeners are removed through the kept views, since the target's matching fields were nulled
    // just above.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewDetailOneCustomer.setOnClickListener(null);
    viewDetailOneCustomer = null;
    viewDetailOneTimeUpdate.setOnClickListener(null);
    viewDetailOneTimeUpdate = null;
    viewDetailOneFollow.setOnClickListener(null);
    viewDetailOneFollow = null;

    // Done last, so a failure part way through leaves the target set and unbind can be tried
    // again.
    this.target = null;
  }
}
