/*
 * Binds TenantFragment's list and image grid by id when constructed and nulls both on unbind,
 * which may be called once.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.caltelio.apartmentsabc.R;

public class TenantFragment_ViewBinding<T extends TenantFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TenantFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing from source or the view is of another
    // class.
    target.rvTenant = Utils.findRequiredViewAsType(source, R.id.rv_tenant, "field 'rvTenant'", RecyclerView.class);
    target.nvTenant = Utils.findRequiredViewAsType(source, R.id.nv_tenant, "field 'nvTenant'", NineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the bindings are cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTenant = null;
    target.nvTenant = null;

    this.target = null;
  }
}
