/*
 * Binds the bill list and its swipe-refresh layout onto a BillFragment by id, and unbind clears
 * both fields. Either view missing from the layout makes construction fail.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class BillFragment_ViewBinding<T extends BillFragment> implements Unbinder {
	protected T target;

	@UiThread
	public BillFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
		target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvBill = null;
		target.slBill = null;

		this.target = null;
	}
}
