/*
 * Binds RechargeDetailActivity's fifteen view fields and its back button from a source view, and
 * undoes this in unbind. Each lookup goes through findRequiredViewAsType, which throws an
 * exception naming the field when the id is missing or the view has another type, so a mismatched
 * layout fails at bind time. The back click is wrapped in DebouncingOnClickListener and forwards
 * to the no-argument onViewClicked, discarding the clicked view. unbind nulls every field, removes
 * the listener and clears target, after which a second call throws.
 */
package com.caltelio.apartmentsabc.views.recharge;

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

/**
* 自动生成
*/
  public class RechargeDetailActivity_ViewBinding <T extends RechargeDetailActivity> implements Unbinder {
  /**
   * The binding counts as live while target is non-null; unbind sets it to null as its last step.
   */
  protected T target;

    /**
     * The back icon is the only view given a listener, so it is the only one kept for unbind.
     */
    private View viewIncludeBack;

  /**
   * The constructor reads and changes views, so it must run on the UI thread.
   */
  @UiThread
  public RechargeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument of each lookup only names the field in the error thrown when the view
    // cannot be bound.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvOtherDetailContent1 = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_content1, "field 'tvOtherDetailContent1'", TextView.class);
    target.tvOtherDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_money, "field 'tvOtherDetailMoney'", TextView.class);
    target.tvOtherDetailContent2 = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_content2, "field 'tvOtherDetailContent2'", TextView.class);
    target.llRechargeDetailMoney = Utils.findRequiredViewAsType(source, R.id.ll_rechargeDetail_money, "field 'llRechargeDetailMoney'", LinearLayout.class);
    target.ivRechargeDetail = Utils.findRequiredViewAsType(source, R.id.iv_recharge_detail, "field 'ivRechargeDetail'", ImageView.class);
    target.tvOtherDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_payment, "field 'tvOtherDetailPayment'", TextView.class);
    target.tvOtherDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_info, "field 'tvOtherDetailInfo'", TextView.class);
    target.tvRechargeDetailCreaTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_crea_time, "field 'tvRechargeDetailCreaTime'", TextView.class);
    target.tvRechargeDetailOrderno = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_orderno, "field 'tvRechargeDetailOrderno'", TextView.class);
    target.tvOtherDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_pay_time, "field 'tvOtherDetailPayTime'", TextView.class);
    target.tvOtherDetailPayTimeLy = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_pay_time_ly, "field 'tvOtherDetailPayTimeLy'", LinearLayout.class);
    target.tvOtherDetailPayNo = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_pay_no, "field 'tvOtherDetailPayNo'", TextView.class);
    target.tvOtherDetailPayNoLy = Utils.findRequiredViewAsType(source, R.id.tv_other_detail_pay_no_ly, "field 'tvOtherDetailPayNoLy'", LinearLayout.class);
    // Here the description names the method, so a missing back icon is reported against
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind usable once per binding; a repeat call fails before dereferencing
    // the nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The same fifteen fields set by the constructor are cleared, so the activity no longer holds
    // references into the old layout.
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvOtherDetailContent1 = null;
    target.tvOtherDetailMoney = null;
    target.tvOtherDetailContent2 = null;
    target.llRechargeDetailMoney = null;
    target.ivRechargeDetail = null;
    target.tvOtherDetailPayment = null;
    target.tvOtherDetailInfo = null;
    target.tvRechargeDetailCreaTime = null;
    target.tvRechargeDetailOrderno = null;
    target.tvOtherDetailPayTime = null;
    target.tvOtherDetailPayTimeLy = null;
    target.tvOtherDetailPayNo = null;
    target.tvOtherDetailPayNoLy = null;

    // The listener is removed before the reference is dropped, so later taps on the back icon no
    // longer reach the activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
