/*
 * Connects the settlement signing screen's views to the fields and click handler of a
 * SettlementSignActivity. The constructor runs once with the activity and its root view. It looks
 * up every required view by id, casts it to the field's type and stores it on the target. Ten
 * views also get a debouncing click listener, and each one forwards the clicked view to
 * target.onViewClicked. unbind undoes all of this: it clears the target fields, detaches those
 * listeners and drops the target, so it can run only once per binding.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.caltelio.apartmentsabc.R;

public class SettlementSignActivity_ViewBinding<T extends SettlementSignActivity> implements Unbinder {
	protected T target;

	/**
	 * References to the ten clickable views, kept only so unbind can detach their listeners. Five
	 * of them (back, add money, watch, save, payment) have no field on the target and are
	 * reachable only through these.
	 */
	private View viewIncludeBack;
	private View viewSignMan;
	private View viewSignWomen;
	private View viewSignStart;
	private View viewSignEnd;
	private View viewSignPayCycle;
	private View viewSignAddMoney;
	private View viewSignWatch;
	private View viewSignSave;
	private View viewSignPayment;

	/**
	 * Every lookup is required, so if the layout lacks an id or holds a view of a different type,
	 * construction fails. The description string passed with each lookup is what the error names.
	 */
	@UiThread
	public SettlementSignActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Reused for each clickable view, because it is first stored as a field (when there is
		// one) and then given its listener.
		View view;
		target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
		target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
		target.tvSignApartmentName = Utils.findRequiredViewAsType(source, R.id.tv_sign_apartment_name, "field 'tvSignApartmentName'", TextView.class);
		target.edtSignPersonName = Utils.findRequiredViewAsType(source, R.id.edt_sign_person_name, "field 'edtSignPersonName'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_sign_man, "field 'tvSignMan' and method 'onViewClicked'");
		target.tvSignMan = Utils.castView(view, R.id.tv_sign_man, "field 'tvSignMan'", TextView.class);
		viewSignMan = view;
		// Each listener captures the target and hands over the view that was clicked.
		// onViewClicked therefore has to tell the ten sources apart from that view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_women, "field 'tvSignWomen' and method 'onViewClicked'");
		target.tvSignWomen = Utils.castView(view, R.id.tv_sign_women, "field 'tvSignWomen'", TextView.class);
		viewSignWomen = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.edtSignPersonPhone = Utils.findRequiredViewAsType(source, R.id.edt_sign_person_phone, "field 'edtSignPersonPhone'", EditText.class);
		target.tvSignIdType = Utils.findRequiredViewAsType(source, R.id.tv_sign_id_type, "field 'tvSignIdType'", TextView.class);
		target.edtSignIdNumber = Utils.findRequiredViewAsType(source, R.id.edt_sign_id_number, "field 'edtSignIdNumber'", EditText.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_sign_start, "field 'tvSignStart' and method 'onViewClicked'");
		target.tvSignStart = Utils.castView(view, R.id.tv_sign_start, "field 'tvSignStart'", TextView.class);
		viewSignStart = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_end, "field 'tvSignEnd' and method 'onViewClicked'");
		target.tvSignEnd = Utils.castView(view, R.id.tv_sign_end, "field 'tvSignEnd'", TextView.class);
		viewSignEnd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvSignPayment = Utils.findRequiredViewAsType(source, R.id.tv_sign_payment, "field 'tvSignPayment'", TextView.class);
		// This field and the next are bound as EditText despite their prefix, so the views under
		// these ids must be EditText or the cast fails.
		target.tvSignZujin = Utils.findRequiredViewAsType(source, R.id.tv_sign_zujin, "field 'tvSignZujin'", EditText.class);
		target.tvSignYajin = Utils.findRequiredViewAsType(source, R.id.tv_sign_yajin, "field 'tvSignYajin'", EditText.class);
		target.rvAddMoney = Utils.findRequiredViewAsType(source, R.id.rv_add_money, "field 'rvAddMoney'", RecyclerView.class);
		target.edtSignRemark = Utils.findRequiredViewAsType(source, R.id.edt_sign_remark, "field 'edtSignRemark'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_sign_pay_cycle, "field 'tvSignPayCycle' and method 'onViewClicked'");
		target.tvSignPayCycle = Utils.castView(view, R.id.tv_sign_pay_cycle, "field 'tvSignPayCycle'", TextView.class);
		viewSignPayCycle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.rvLeasePhoto = Utils.findRequiredViewAsType(source, R.id.rv_lease_photo, "field 'rvLeasePhoto'", RecyclerView.class);
		target.nvLeaseDetail = Utils.findRequiredViewAsType(source, R.id.nv_lease_detail, "field 'nvLeaseDetail'", NineGridView.class);
		target.llLease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'llLease'", LinearLayout.class);
		target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
		// From here on, the views only take clicks; they are found and wired, but no target field
		// holds them.
		view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
		viewIncludeBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_add_money, "method 'onViewClicked'");
		viewSignAddMoney = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_watch, "method 'onViewClicked'");
		viewSignWatch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sign_save, "method 'onViewClicked'");
		viewSignSave = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sign_payment, "method 'onViewClicked'");
		viewSignPayment = view;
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
		// A null target means unbind already ran, so a second call throws instead of dereferencing
		// the nulled view references below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvIncludeTitle = null;
		target.tvIncludeRight = null;
		target.tvSignApartmentName = null;
		target.edtSignPersonName = null;
		target.tvSignMan = null;
		target.tvSignWomen = null;
		target.edtSignPersonPhone = null;
		target.tvSignIdType = null;
		target.edtSignIdNumber = null;
		target.recyclerView = null;
		target.tvSignStart = null;
		target.tvSignEnd = null;
		target.tvSignPayment = null;
		target.tvSignZujin = null;
		target.tvSignYajin = null;
		target.rvAddMoney = null;
		target.edtSignRemark = null;
		target.tvSignPayCycle = null;
		target.rvLeasePhoto = null;
		target.nvLeaseDetail = null;
		target.llLease = null;
		target.tvLease = null;

		// The listeners are removed because each anonymous listener holds the target. If a view
		// outlived the activity, it would otherwise keep the activity reachable.
		viewSignMan.setOnClickListener(null);
		viewSignMan = null;
		viewSignWomen.setOnClickListener(null);
		viewSignWomen = null;
		viewSignStart.setOnClickListener(null);
		viewSignStart = null;
		viewSignEnd.setOnClickListener(null);
		viewSignEnd = null;
		viewSignPayCycle.setOnClickListener(null);
		viewSignPayCycle = null;
		viewIncludeBack.setOnClickListener(null);
		viewIncludeBack = null;
		viewSignAddMoney.setOnClickListener(null);
		viewSignAddMoney = null;
		viewSignWatch.setOnClickListener(null);
		viewSignWatch = null;
		viewSignSave.setOnClickListener(null);
		viewSignSave = null;
		viewSignPayment.setOnClickListener(null);
		viewSignPayment = null;

		// Nulled last, which marks this binding as spent for the check at the top.
		this.target = null;
	}
}
