/*
 * Binds the bill filter screen's views into the activity's fields and sends clicks on back,
 * search, reset and the two date views to onViewClicked. Each clickable view is also kept in a
 * field here, so unbind can remove its listener. Unbind nulls the activity's fields, detaches the
 * five listeners and then drops the target, so a second call throws.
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

public class BillPickActivity_ViewBinding<T extends BillPickActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only so unbind can reach the views whose listeners it set; back, reset
   * and search have no field on the activity.
   */
  private View viewStart1;

  private View viewStart2;

  private View viewBack;

  private View viewReset;

  private View viewSearch;

  @UiThread
  public BillPickActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.edtBillPickName = Utils.findRequiredViewAsType(source, R.id.edt_bill_pick_name, "field 'edtBillPickName'", EditText.class);
    target.rvBillPick = Utils.findRequiredViewAsType(source, R.id.rv_bill_pick, "field 'rvBillPick'", RecyclerView.class);
    // Each date view is both a field and a click source, so it is looked up once, cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_bill_pick_start1, "field 'tvBillPickStart1' and method 'onViewClicked'");
    target.tvBillPickStart1 = Utils.castView(view, R.id.tv_bill_pick_start1, "field 'tvBillPickStart1'", TextView.class);
    viewStart1 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_pick_start2, "field 'tvBillPickStart2' and method 'onViewClicked'");
    target.tvBillPickStart2 = Utils.castView(view, R.id.tv_bill_pick_start2, "field 'tvBillPickStart2'", TextView.class);
    viewStart2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtBillPickNo = Utils.findRequiredViewAsType(source, R.id.edt_bill_pick_no, "field 'edtBillPickNo'", EditText.class);
    // Back, reset and search need only a listener, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_pick_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_pick_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.edtBillPickName = null;
    target.rvBillPick = null;
    target.tvBillPickStart1 = null;
    target.tvBillPickStart2 = null;
    target.edtBillPickNo = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewStart1.setOnClickListener(null);
    viewStart1 = null;
    viewStart2.setOnClickListener(null);
    viewStart2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
