/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views under a given
 * root view. The constructor looks up each id, checks the view's class, and writes the view into
 * the target's field. For the five clickable views it also installs a listener that forwards to
 * onViewClicked. It keeps those five views so that unbind can detach their listeners, and unbind
 * then clears every field, after which this binding cannot be used again.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.caltelio.apartmentsabc.R;

public class AppointmentDetailThreeActivity_ViewBinding<T extends AppointmentDetailThreeActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Each stored click view is held only so that unbind can remove its listener.
   */
  private View backView;

  private View customerView;

  private View updateView;

  private View followView;

  private View detailView;

  @UiThread
  public AppointmentDetailThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.appointmentDetailOneName = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_name, "field 'appointmentDetailOneName'", TextView.class);
    target.appointmentDetailOneStatus = Utils.findRequiredViewAsType(source, R.id.appointment_detail_one_status, "field 'appointmentDetailOneStatus'", TextView.class);
    target.apartmentDetailThreeTabLayout = Utils.findRequiredViewAsType(source, R.id.apartment_detail_three_tab_layout, "field 'apartmentDetailThreeTabLayout'", CommonTabLayout.class);
    target.apartmentDetailThreeViewPager = Utils.findRequiredViewAsType(source, R.id.apartment_detail_three_view_pager, "field 'apartmentDetailThreeViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.appointment_detail_three_customer, "field 'appointmentDetailThreeCustomer' and method 'onViewClicked'");
    target.appointmentDetailThreeCustomer = Utils.castView(view, R.id.appointment_detail_three_customer, "field 'appointmentDetailThreeCustomer'", ImageView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_three_update, "field 'appointmentDetailThreeUpdate' and method 'onViewClicked'");
    target.appointmentDetailThreeUpdate = Utils.castView(view, R.id.appointment_detail_three_update, "field 'appointmentDetailThreeUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_three_follow, "field 'appointmentDetailThreeFollow' and method 'onViewClicked'");
    target.appointmentDetailThreeFollow = Utils.castView(view, R.id.appointment_detail_three_follow, "field 'appointmentDetailThreeFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_detail_three_detail, "field 'appointmentDetailThreeDetail' and method 'onViewClicked'");
    target.appointmentDetailThreeDetail = Utils.castView(view, R.id.appointment_detail_three_detail, "field 'appointmentDetailThreeDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom bar is bound last and has no click handler.
    target.appointmentDetailThreeBoomLy = Utils.findRequiredViewAsType(source, R.id.appointment_detail_three_boom_ly, "field 'appointmentDetailThreeBoomLy'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.appointmentDetailOneName = null;
    target.appointmentDetailOneStatus = null;
    target.apartmentDetailThreeTabLayout = null;
    target.apartmentDetailThreeViewPager = null;
    target.appointmentDetailThreeCustomer = null;
    target.appointmentDetailThreeUpdate = null;
    target.appointmentDetailThreeFollow = null;
    target.appointmentDetailThreeDetail = null;
    target.appointmentDetailThreeBoomLy = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the target.
    backView.setOnClickListener(null);
    backView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    followView.setOnClickListener(null);
    followView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    // Marks this binding as released, so a later unbind call fails the check above.
    this.target = null;
  }
}
