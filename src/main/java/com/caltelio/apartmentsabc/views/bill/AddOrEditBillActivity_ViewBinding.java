/*
 * Connects AddOrEditBillActivity's annotated fields and click handler to the inflated layout, and
 * undoes that in unbind. The constructor looks up seven views into the target's fields. It gives
 * four clickable views debouncing listeners that all forward to onViewClicked, and keeps those
 * views so their listeners can be removed later. unbind clears the fields and listeners and nulls
 * the target, so a second call throws.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AddOrEditBillActivity_ViewBinding<T extends AddOrEditBillActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewIncludeBack;

  private View viewAddBillAdd;

  private View viewSelectTime;

  private View viewAddEditBill;

  @UiThread
  public AddOrEditBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails here with an error naming the field.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.edtAddBillName = Utils.findRequiredViewAsType(source, R.id.edt_add_bill_name, "field 'edtAddBillName'", EditText.class);
    target.rvAddBillAdd = Utils.findRequiredViewAsType(source, R.id.rv_add_bill_add, "field 'rvAddBillAdd'", RecyclerView.class);
    target.tvAddBillAll = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_all, "field 'tvAddBillAll'", TextView.class);
    target.tvAddBillTime = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_time, "field 'tvAddBillTime'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.edtAddBillRemark = Utils.findRequiredViewAsType(source, R.id.edt_add_bill_remark, "field 'edtAddBillRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    // The debouncing listener filters a rapid repeat click, so a quick double tap on submit
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bill_add, "method 'onViewClicked'");
    viewAddBillAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_bill_select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_edit_bill, "method 'onViewClicked'");
    viewAddEditBill = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.edtAddBillName = null;
    target.rvAddBillAdd = null;
    target.tvAddBillAll = null;
    target.tvAddBillTime = null;
    target.rvPhoto = null;
    target.edtAddBillRemark = null;

    // Detaching the listeners stops the views from holding references to the activity through
    // them.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewAddBillAdd.setOnClickListener(null);
    viewAddBillAdd = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewAddEditBill.setOnClickListener(null);
    viewAddEditBill = null;

    this.target = null;
  }
}
