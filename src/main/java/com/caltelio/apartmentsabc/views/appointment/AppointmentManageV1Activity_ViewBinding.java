/*
 * Connects AppointmentManageV1Activity to its layout. The constructor finds each view by id in the
 * source view and assigns it to the matching activity field. For the six clickable views it also
 * installs a listener that forwards to onViewClicked, and it keeps those views in its own fields.
 * unbind later clears the activity's fields and those listeners, and it may run only once after
 * construction.
 */
package com.caltelio.apartmentsabc.views.appointment;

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

public class AppointmentManageV1Activity_ViewBinding<T extends AppointmentManageV1Activity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each of the six view fields holds a view that received a click listener, so unbind can detach
   * it.
   */
  private View tvCustomerZiyouView;

  private View tvCustomerQudaoView;

  private View statusLayoutView;

  private View timeLayoutView;

  private View ivCustomerView;

  private View ivIncludeBackView;

  @UiThread
  public AppointmentManageV1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, using this text to name
    // the field and method in the error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_customer_ziyou, "field 'tvCustomerZiyou' and method 'onViewClicked'");
    target.tvCustomerZiyou = Utils.castView(view, R.id.tv_customer_ziyou, "field 'tvCustomerZiyou'", TextView.class);
    tvCustomerZiyouView = view;
    // DebouncingOnClickListener filters out clicks that arrive in immediate succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_qudao, "field 'tvCustomerQudao' and method 'onViewClicked'");
    target.tvCustomerQudao = Utils.castView(view, R.id.tv_customer_qudao, "field 'tvCustomerQudao'", TextView.class);
    tvCustomerQudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling need only lookup and type check, done in one call.
    target.vpCustomer = Utils.findRequiredViewAsType(source, R.id.vp_customer, "field 'vpCustomer'", NoScrollViewPager.class);
    target.appointmentManageStatusTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_tv, "field 'appointmentManageStatusTv'", TextView.class);
    target.appointmentManageStatusImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_img, "field 'appointmentManageStatusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy' and method 'onViewClicked'");
    target.appointmentManageStatusLy = Utils.castView(view, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy'", LinearLayout.class);
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.appointmentManageTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_tv, "field 'appointmentManageTimeTv'", TextView.class);
    target.appointmentManageTimeImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_img, "field 'appointmentManageTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy' and method 'onViewClicked'");
    target.appointmentManageTimeLy = Utils.castView(view, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onViewClicked'");
    target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    ivCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    ivIncludeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv1 has no listener; onCreate hides it.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared so it keeps no view references after unbinding.
    target.tvCustomerZiyou = null;
    target.tvCustomerQudao = null;
    target.vpCustomer = null;
    target.appointmentManageStatusTv = null;
    target.appointmentManageStatusImg = null;
    target.appointmentManageStatusLy = null;
    target.appointmentManageTimeTv = null;
    target.appointmentManageTimeImg = null;
    target.appointmentManageTimeLy = null;
    target.ivCustomer = null;
    target.ivIncludeBack = null;
    target.tv1 = null;

    // Listeners are removed from the kept views, since each one reaches the activity through
    // target and would otherwise keep forwarding clicks.
    tvCustomerZiyouView.setOnClickListener(null);
    tvCustomerZiyouView = null;
    tvCustomerQudaoView.setOnClickListener(null);
    tvCustomerQudaoView = null;
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    ivCustomerView.setOnClickListener(null);
    ivCustomerView = null;
    ivIncludeBackView.setOnClickListener(null);
    ivIncludeBackView = null;

    // Clearing target last is what makes the null check above reject a repeated call.
    this.target = null;
  }
}
