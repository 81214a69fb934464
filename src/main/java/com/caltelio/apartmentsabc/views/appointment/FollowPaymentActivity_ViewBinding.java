/*
 * Connects the follow-payment screen's views to the activity and sends clicks from the back, room,
 * pay time, sign time and submit views to the activity's single onViewClicked handler. The
 * constructor fills seven view fields on the target and attaches one listener to each of the five
 * clickable views. It keeps its own references to those five views so that unbind can detach their
 * listeners later. unbind can run only once per binding, because it clears the target that it
 * checks on entry.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class FollowPaymentActivity_ViewBinding<T extends FollowPaymentActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and unbind uses that null to refuse a
   * second call.
   */
  protected T target;

  /**
   * This field and the four below it exist only so that unbind can reach the clickable views again
   * and remove their listeners.
   */
  private View backView;

  private View roomView;

  private View payTimeView;

  private View signTimeView;

  private View submitView;

  @UiThread
  public FollowPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view in turn, before that view is copied into
    // its own field.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result to the given class.
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.tvFollowPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_payment_status, "field 'tvFollowPaymentStatus'", TextView.class);
    target.tvFollowPaymentRoom = Utils.findRequiredViewAsType(source, R.id.tv_follow_payment_room, "field 'tvFollowPaymentRoom'", TextView.class);
    target.tvFollowPaymentPaytime = Utils.findRequiredViewAsType(source, R.id.tv_follow_payment_paytime, "field 'tvFollowPaymentPaytime'", TextView.class);
    target.tvFollowPaymentSigntime = Utils.findRequiredViewAsType(source, R.id.tv_follow_payment_signtime, "field 'tvFollowPaymentSigntime'", TextView.class);
    target.edtFollowPaymentRemark = Utils.findRequiredViewAsType(source, R.id.edt_follow_payment_remark, "field 'edtFollowPaymentRemark'", EditText.class);
    // Clickable views get no field on the target. The binding only keeps them locally, so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    // Each DebouncingOnClickListener drops rapid repeated clicks and passes the clicked view on,
    // so onViewClicked can branch on that view's id to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_payment_room, "method 'onViewClicked'");
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_payment_paytime, "method 'onViewClicked'");
    payTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_payment_signtime, "method 'onViewClicked'");
    signTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_payment_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was already cleared, fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvFollowPaymentStatus = null;
    target.tvFollowPaymentRoom = null;
    target.tvFollowPaymentPaytime = null;
    target.tvFollowPaymentSigntime = null;
    target.edtFollowPaymentRemark = null;

    // The listener is removed before the reference is dropped. The anonymous listener captures
    // target, so a view that outlives the activity would otherwise keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    roomView.setOnClickListener(null);
    roomView = null;
    payTimeView.setOnClickListener(null);
    payTimeView = null;
    signTimeView.setOnClickListener(null);
    signTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Clearing the target last is what arms the guard at the top of unbind.
    this.target = null;
  }
}
