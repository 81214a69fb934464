/*
 * Binds the four views LeaseFragment uses by id on construction and clears them on unbind, which
 * may run only once per binding.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.caltelio.apartmentsabc.R;

public class LeaseFragment_ViewBinding<T extends LeaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LeaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or holds
    // another view class.
    target.llLeaseLiuyan = Utils.findRequiredViewAsType(source, R.id.ll_lease_liuyan, "field 'llLeaseLiuyan'", LinearLayout.class);
    target.tvLeaseLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_lease_liuyan, "field 'tvLeaseLiuyan'", TextView.class);
    target.tvLeaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_lease_remark, "field 'tvLeaseRemark'", TextView.class);
    target.nvLease = Utils.findRequiredViewAsType(source, R.id.nv_lease, "field 'nvLease'", NineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLeaseLiuyan = null;
    target.tvLeaseLiuyan = null;
    target.tvLeaseRemark = null;
    target.nvLease = null;

    this.target = null;
  }
}
