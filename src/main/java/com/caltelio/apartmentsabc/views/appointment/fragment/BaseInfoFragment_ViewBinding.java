/*
 * Connects the fourteen view fields of BaseInfoFragment to the views found under a source view.
 * The constructor assigns each field by id. unbind sets each field back to null and then clears
 * the target, so it can run only once. No listeners are attached, so unbinding only drops the
 * references.
 */
package com.caltelio.apartmentsabc.views.appointment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class BaseInfoFragment_ViewBinding<T extends BaseInfoFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind treats null as meaning the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public BaseInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the result to the given class. The quoted
    // field name appears in the error raised when the view is missing or has a different type.
    target.appointmentDetailThreeAge = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_age, "field 'appointmentDetailThreeAge'", TextView.class);
    target.appointmentDetailTwoPhone = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_phone, "field 'appointmentDetailTwoPhone'", TextView.class);
    target.appointmentDetailTwoAppointTime = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_appoint_time, "field 'appointmentDetailTwoAppointTime'", TextView.class);
    target.appointmentDetailTwoSignTime = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_sign_time, "field 'appointmentDetailTwoSignTime'", TextView.class);
    target.appointmentDetailTwoWithPeople = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_with_people, "field 'appointmentDetailTwoWithPeople'", TextView.class);
    target.appointmentDetailTwoSource = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_source, "field 'appointmentDetailTwoSource'", TextView.class);
    target.appointmentDetailThreeHobbies = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_hobbies, "field 'appointmentDetailThreeHobbies'", TextView.class);
    target.appointmentDetailTwoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_company_address, "field 'appointmentDetailTwoCompanyAddress'", TextView.class);
    target.appointmentDetailThreeNowAddress = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_now_address, "field 'appointmentDetailThreeNowAddress'", TextView.class);
    target.appointmentDetailThreeIncome = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_income, "field 'appointmentDetailThreeIncome'", TextView.class);
    target.appointmentDetailThreePeople = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_people, "field 'appointmentDetailThreePeople'", TextView.class);
    target.appointmentDetailThreeBudget = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_budget, "field 'appointmentDetailThreeBudget'", TextView.class);
    // This is the only binding that is not a TextView. It holds the RecyclerView that the fragment
    // fills with house-history rows.
    target.appointmentDetailThreeRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_recycle_view, "field 'appointmentDetailThreeRecycleView'", RecyclerView.class);
    target.appointmentDetailTwoAppointApart = Utils.findRequiredViewAsType(source, R.id.appointment_detail_two_appoint_apart, "field 'appointmentDetailTwoAppointApart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of assigning null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released even while the fragment object itself stays
    // alive.
    target.appointmentDetailThreeAge = null;
    target.appointmentDetailTwoPhone = null;
    target.appointmentDetailTwoAppointTime = null;
    target.appointmentDetailTwoSignTime = null;
    target.appointmentDetailTwoWithPeople = null;
    target.appointmentDetailTwoSource = null;
    target.appointmentDetailThreeHobbies = null;
    target.appointmentDetailTwoCompanyAddress = null;
    target.appointmentDetailThreeNowAddress = null;
    target.appointmentDetailThreeIncome = null;
    target.appointmentDetailThreePeople = null;
    target.appointmentDetailThreeBudget = null;
    target.appointmentDetailThreeRecycleView = null;
    target.appointmentDetailTwoAppointApart = null;

    // Clearing the target last is what arms the guard at the top of unbind.
    this.target = null;
  }
}
