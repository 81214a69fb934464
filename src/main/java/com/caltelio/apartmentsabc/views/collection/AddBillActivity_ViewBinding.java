/*
 * Wires AddBillActivity's annotated fields and its click handler to the views inside the given
 * source view, and undoes that wiring in unbind. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. The back, add-item and confirm views also
 * get click listeners that forward to onViewClicked. unbind may be called once, after which the
 * target's view fields are null.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AddBillActivity_ViewBinding<T extends AddBillActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listeners set on these three views.
   */
  private View backView;
  private View addView;
  private View confirmView;

  @UiThread
  public AddBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

      View view;
      // findRequiredView fails with the given description if the layout lacks this id, so a
      // renamed layout id shows up at bind time rather than as a later null.
      view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
      target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread moves on, so a double
    // tap within the same frame gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

      target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
      target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
      target.edtAddBillName = Utils.findRequiredViewAsType(source, R.id.edt_add_bill_name, "field 'edtAddBillName'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_add_bill_add, "field 'tvAddBillAdd' and method 'onViewClicked'");
      target.tvAddBillAdd = Utils.castView(view, R.id.tv_add_bill_add, "field 'tvAddBillAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

      target.rvAddBillAdd = Utils.findRequiredViewAsType(source, R.id.rv_add_bill_add, "field 'rvAddBillAdd'", RecyclerView.class);
      target.tvAddBillAll = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_all, "field 'tvAddBillAll'", TextView.class);
      target.edtAddBillRemark = Utils.findRequiredViewAsType(source, R.id.edt_add_bill_remark, "field 'edtAddBillRemark'", EditText.class);

    view = Utils.findRequiredView(source, R.id.add_bill_confirm, "field 'addBillConfirm' and method 'onViewClicked'");
      target.addBillConfirm = Utils.castView(view, R.id.add_bill_confirm, "field 'addBillConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.edtAddBillName = null;
    target.tvAddBillAdd = null;
    target.rvAddBillAdd = null;
    target.tvAddBillAll = null;
    target.edtAddBillRemark = null;
    target.addBillConfirm = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into an activity that has been released.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
