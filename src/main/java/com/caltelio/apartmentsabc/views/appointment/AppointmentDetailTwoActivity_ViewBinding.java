/*
 * Connects AppointmentDetailTwoActivity's annotated fields to views under a given root and routes
 * clicks on three of them to its onViewClicked. The constructor looks each view up by id, failing
 * on a missing or wrongly typed view, and keeps the three clickable views in its own fields so
 * unbind can detach their listeners later. unbind clears the target reference and every bound
 * field, and may be called only once per binding.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AppointmentDetailTwoActivity_ViewBinding<T extends AppointmentDetailTwoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks this binding as already released.
   */
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View viewIncludeBack;

  private View viewWantToSee;

  private View viewOneCustomer;

  @UiThread
  public AppointmentDetailTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws if
    // the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked once and starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.appointmentDetailOneName = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_name, "field 'appointmentDetailOneName'", TextView.class);
    target.appointmentDetailOneStatus = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_status, "field 'appointmentDetailOneStatus'", TextView.class);
    target.appointmentDetailTwoPhone = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_phone, "field 'appointmentDetailTwoPhone'", TextView.class);
    target.appointmentDetailTwoAppointTime = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_appoint_time, "field 'appointmentDetailTwoAppointTime'", TextView.class);
    target.appointmentDetailTwoSignTime = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_sign_time, "field 'appointmentDetailTwoSignTime'", TextView.class);
    target.appointmentDetailTwoWithPeople = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_with_people, "field 'appointmentDetailTwoWithPeople'", TextView.class);
    target.appointmentDetailTwoSource = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_source, "field 'appointmentDetailTwoSource'", TextView.class);
    target.appointmentDetailTwoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_company_address, "field 'appointmentDetailTwoCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_detail_two_want_to_see, "field 'appointmentDetailTwoWantToSee' and method 'onViewClicked'");
    target.appointmentDetailTwoWantToSee = Utils.castView(view, R.id.appointment_detail_two_want_to_see, "field 'appointmentDetailTwoWantToSee'", TextView.class);
    viewWantToSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_one_customer, "field 'appointmentDetailOneCustomer' and method 'onViewClicked'");
    target.appointmentDetailOneCustomer = Utils.castView(view, R.id.appointment_detail_one_customer, "field 'appointmentDetailOneCustomer'", ImageView.class);
    viewOneCustomer = view;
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

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.appointmentDetailOneName = null;
    target.appointmentDetailOneStatus = null;
    target.appointmentDetailTwoPhone = null;
    target.appointmentDetailTwoAppointTime = null;
    target.appointmentDetailTwoSignTime = null;
    target.appointmentDetailTwoWithPeople = null;
    target.appointmentDetailTwoSource = null;
    target.appointmentDetailTwoCompanyAddress = null;
    target.appointmentDetailTwoWantToSee = null;
    target.appointmentDetailOneCustomer = null;

    // Removing the listeners stops the views from holding on to the listener, which refers to the
    // activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewWantToSee.setOnClickListener(null);
    viewWantToSee = null;
    viewOneCustomer.setOnClickListener(null);
    viewOneCustomer = null;
  }
}
