/*
 * Connects CustomerFragment's views and clicks to the fragment. The constructor finds each
 * required view in source, casts it, stores it in the fragment's fields, and routes clicks on five
 * views to onViewClicked through DebouncingOnClickListener. Views that carry clicks are also kept
 * in private fields so unbind can detach their listeners. unbind can run once after construction
 * and nulls the fragment's fields, the listener holders and target.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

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
import com.caltelio.apartmentsabc.framework.views.NoScrollViewPager;

public class CustomerFragment_ViewBinding<T extends CustomerFragment> implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewTvCustomerZiyou;

  private View viewTvCustomerQudao;

  private View viewAppointmentManageStatusLy;

  private View viewAppointmentManageTimeLy;

  private View viewIvCustomer;

  @UiThread
  public CustomerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout that drops this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_customer_ziyou, "field 'tvCustomerZiyou' and method 'onViewClicked'");
    target.tvCustomerZiyou = Utils.castView(view, R.id.tv_customer_ziyou, "field 'tvCustomerZiyou'", TextView.class);
    viewTvCustomerZiyou = view;
    // Butter Knife's debouncing listener drops near-simultaneous repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_qudao, "field 'tvCustomerQudao' and method 'onViewClicked'");
    target.tvCustomerQudao = Utils.castView(view, R.id.tv_customer_qudao, "field 'tvCustomerQudao'", TextView.class);
    viewTvCustomerQudao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpCustomer = Utils.findRequiredViewAsType(source, R.id.vp_customer, "field 'vpCustomer'", NoScrollViewPager.class);
    target.appointmentManageStatusTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_tv, "field 'appointmentManageStatusTv'", TextView.class);
    target.appointmentManageStatusImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_img, "field 'appointmentManageStatusImg'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy' and method 'onViewClicked'");
    target.appointmentManageTimeLy = Utils.castView(view, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy'", LinearLayout.class);
    viewAppointmentManageTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_customer has no field in the fragment. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_customer, "method 'onViewClicked'");
    viewIvCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomerZiyou = null;
    target.tvCustomerQudao = null;
    target.vpCustomer = null;
    target.appointmentManageStatusTv = null;
    target.appointmentManageStatusImg = null;
    target.appointmentManageStatusLy = null;
    target.appointmentManageTimeTv = null;
    target.appointmentManageTimeImg = null;
    target.appointmentManageTimeLy = null;

    // Removing the listeners stops these views from holding references back to the fragment
    // through the anonymous listeners.
    viewTvCustomerZiyou.setOnClickListener(null);
    viewTvCustomerZiyou = null;
    viewTvCustomerQudao.setOnClickListener(null);
    viewTvCustomerQudao = null;
    viewAppointmentManageStatusLy.setOnClickListener(null);
    viewAppointmentManageStatusLy = null;
    viewAppointmentManageTimeLy.setOnClickListener(null);
    viewAppointmentManageTimeLy = null;
    viewIvCustomer.setOnClickListener(null);
    viewIvCustomer = null;

    this.target = null;
  }
}
