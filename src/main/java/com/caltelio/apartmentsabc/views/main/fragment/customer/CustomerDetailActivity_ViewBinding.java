/*
 * Connects the views of an inflated customer-detail layout to fields of a CustomerDetailActivity
 * and sends clicks on four of those views to the activity's onViewClicked. The constructor looks
 * up each view by resource id in the given source view and assigns it to the matching target
 * field. It also keeps the four clickable views in private fields so that unbind can detach their
 * listeners later. unbind nulls every target field, clears the listeners and drops the target
 * reference. The expected order is one construction followed by at most one unbind, because a
 * second unbind throws.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class CustomerDetailActivity_ViewBinding<T extends CustomerDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, and unbind uses a null value here to detect
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Holds the same view as target.tCustomerDetailFollow, kept here only so unbind can remove its
   * click listener after the target fields are nulled.
   */
  private View followButton;

  private View updateButton;

  private View callButton;

  private View backButton;

  /**
   * source is the root view that is searched for each id. Each Butter Knife lookup throws when an
   * id is missing, so the layout must contain every id below. A cast also throws when the view's
   * class does not match the requested type.
   */
  @UiThread
  public CustomerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message, so it should keep naming the
    // field it fills if that field is renamed.
    target.rvCustomerDetail = Utils.findRequiredViewAsType(source, R.id.rv_customer_detail, "field 'rvCustomerDetail'", RecyclerView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the untyped View is still
    // needed after the cast, both to store in followButton and to attach the listener.
    view = Utils.findRequiredView(source, R.id.t_customer_detail_follow, "field 'tCustomerDetailFollow' and method 'onViewClicked'");
    target.tCustomerDetailFollow = Utils.castView(view, R.id.t_customer_detail_follow, "field 'tCustomerDetailFollow'", TextView.class);
    followButton = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has finished dispatching, so a quick double tap yields one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The follow, update, call and back listeners all forward to this same method with the
        // clicked view, so the activity must tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Repeats the follow-button pattern: untyped lookup, cast into the target field, keep the view
    // for unbind, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.t_customer_detail_update, "field 'tCustomerDetailUpdate' and method 'onViewClicked'");
    target.tCustomerDetailUpdate = Utils.castView(view, R.id.t_customer_detail_update, "field 'tCustomerDetailUpdate'", TextView.class);
    updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here to the call icon are display-only. They get no listener and no private copy,
    // so unbind only has to null their target fields.
    target.ivCustomerDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_customer_detail_head, "field 'ivCustomerDetailHead'", ImageView.class);
    target.tvCustomerDetailName = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_name, "field 'tvCustomerDetailName'", TextView.class);
    target.tvCustomerDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_status, "field 'tvCustomerDetailStatus'", TextView.class);
    target.tvCustomerDetailApart = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_apart, "field 'tvCustomerDetailApart'", TextView.class);
    target.tvCustomerDetailApartType = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_apart_type, "field 'tvCustomerDetailApartType'", TextView.class);
    target.tvCustomerDetailApartTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_apart_time, "field 'tvCustomerDetailApartTime'", TextView.class);
    target.tvCustomerDetailApartFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_apart_from, "field 'tvCustomerDetailApartFrom'", TextView.class);
    target.tvCustomerDetailInfoPerson1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_info_person1, "field 'tvCustomerDetailInfoPerson1'", TextView.class);
    target.tvCustomerDetailInfoPerson2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_info_person2, "field 'tvCustomerDetailInfoPerson2'", TextView.class);
    target.tvCustomerDetailInfoPerson3 = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_info_person3, "field 'tvCustomerDetailInfoPerson3'", TextView.class);
    target.tvCustomerDetailLocation1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_location1, "field 'tvCustomerDetailLocation1'", TextView.class);
    target.tvCustomerDetailLastLocation = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_last_location, "field 'tvCustomerDetailLastLocation'", TextView.class);
    target.tvCustomerDetailMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_money1, "field 'tvCustomerDetailMoney1'", TextView.class);
    target.tvCustomerDetailStyle = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_style, "field 'tvCustomerDetailStyle'", TextView.class);
    target.tvCustomerDetailLastStyle = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_last_style, "field 'tvCustomerDetailLastStyle'", TextView.class);
    target.tvCustomerDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_time, "field 'tvCustomerDetailTime'", TextView.class);
    target.tvCustomerDetailSpecial = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_special, "field 'tvCustomerDetailSpecial'", TextView.class);
    target.llCustomerDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_info, "field 'llCustomerDetailInfo'", LinearLayout.class);
    target.llCustomerDetailRecord = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_record, "field 'llCustomerDetailRecord'", LinearLayout.class);
    target.nvCustomerDetail = Utils.findRequiredViewAsType(source, R.id.nv_customer_detail, "field 'nvCustomerDetail'", NestedScrollView.class);
    target.llCustomerDetail = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail, "field 'llCustomerDetail'", LinearLayout.class);
    // The call control is bound as an ImageView rather than a TextView, so the layout view with
    // this id must be an ImageView or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_customer_detail_call, "field 'ivCustomerDetailCall' and method 'onViewClicked'");
    target.ivCustomerDetailCall = Utils.castView(view, R.id.iv_customer_detail_call, "field 'ivCustomerDetailCall'", ImageView.class);
    callButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCustomerDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_info, "field 'tvCustomerDetailInfo'", TextView.class);
    target.llCustomerDetailLocation = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_location, "field 'llCustomerDetailLocation'", LinearLayout.class);
    target.llCustomerDetailLastLocation = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_last_location, "field 'llCustomerDetailLastLocation'", LinearLayout.class);
    target.llCustomerDetailMoney = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_money, "field 'llCustomerDetailMoney'", LinearLayout.class);
    target.llCustomerDetailStyle = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_style, "field 'llCustomerDetailStyle'", LinearLayout.class);
    target.llCustomerDetailLastStyle = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_last_style, "field 'llCustomerDetailLastStyle'", LinearLayout.class);
    target.llCustomerDetailTime = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_time, "field 'llCustomerDetailTime'", LinearLayout.class);
    target.llCustomerDetailSpecial = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_special, "field 'llCustomerDetailSpecial'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // The back view has no field on the target, so backButton is the only reference kept to it,
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backButton = view;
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
    // A second call finds target already null and throws instead of calling setOnClickListener on
    // the click-view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the target's view fields read as null, so target code that runs
    // after unbind must check them before use.
    target.rvCustomerDetail = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tCustomerDetailFollow = null;
    target.tCustomerDetailUpdate = null;
    target.ivCustomerDetailHead = null;
    target.tvCustomerDetailName = null;
    target.tvCustomerDetailStatus = null;
    target.tvCustomerDetailApart = null;
    target.tvCustomerDetailApartType = null;
    target.tvCustomerDetailApartTime = null;
    target.tvCustomerDetailApartFrom = null;
    target.tvCustomerDetailInfoPerson1 = null;
    target.tvCustomerDetailInfoPerson2 = null;
    target.tvCustomerDetailInfoPerson3 = null;
    target.tvCustomerDetailLocation1 = null;
    target.tvCustomerDetailLastLocation = null;
    target.tvCustomerDetailMoney1 = null;
    target.tvCustomerDetailStyle = null;
    target.tvCustomerDetailLastStyle = null;
    target.tvCustomerDetailTime = null;
    target.tvCustomerDetailSpecial = null;
    target.llCustomerDetailInfo = null;
    target.llCustomerDetailRecord = null;
    target.nvCustomerDetail = null;
    target.llCustomerDetail = null;
    target.ivCustomerDetailCall = null;
    target.tvCustomerDetailInfo = null;
    target.llCustomerDetailLocation = null;
    target.llCustomerDetailLastLocation = null;
    target.llCustomerDetailMoney = null;
    target.llCustomerDetailStyle = null;
    target.llCustomerDetailLastStyle = null;
    target.llCustomerDetailTime = null;
    target.llCustomerDetailSpecial = null;
    target.tv1 = null;
    target.tv2 = null;

    // Each anonymous listener captures target. Removing the listeners stops a later click on a
    // still-attached view from reaching onViewClicked on an unbound target, and keeps the views
    // from holding the target reachable.
    followButton.setOnClickListener(null);
    followButton = null;
    updateButton.setOnClickListener(null);
    updateButton = null;
    callButton.setOnClickListener(null);
    callButton = null;
    backButton.setOnClickListener(null);
    backButton = null;

    // Cleared last so that the earlier steps could still use target, and so the null check at the
    // top of unbind rejects any later call.
    this.target = null;
  }
}
