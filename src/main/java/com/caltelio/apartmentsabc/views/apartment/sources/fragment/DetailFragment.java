/*
 * Shows the terms of one lease contract: dates, rent collection rule, payment cycle, rent,
 * deposit, operator and other charges. All of it comes from the LeaseDetailBean stored in the
 * fragment's arguments. initView reads that bean and fills the views directly, with no request.
 * findContractContent requests the contract text by contract id and opens WebLeaseActivity with
 * it.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.HouseLeaseDetailOthersAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint check suppressed because the lease is passed through a constructor argument, which keeps it
 * in the fragment's arguments so that a recreated fragment has it again. Everything shown comes
 * from that bean; initData loads nothing.
 */
@SuppressLint("ValidFragment")
public class DetailFragment extends BaseSimpleFragment {
	@BindView(R.id.tv_detail_sign_name)
	TextView tvDetailSignName;
	@BindView(R.id.tv_detail_start_time)
	TextView tvDetailStartTime;
	@BindView(R.id.tv_detail_end_time)
	TextView tvDetailEndTime;
	@BindView(R.id.tv_detail_payment)
	TextView tvDetailPayment;
	@BindView(R.id.tv_detail_pay_cycle)
	TextView tvDetailPayCycle;
	@BindView(R.id.tv_detail_zujin)
	TextView tvDetailZujin;
	@BindView(R.id.tv_detail_yajin)
	TextView tvDetailYajin;
	@BindView(R.id.rv_detail_other)
	RecyclerView rvDetailOther;
	private LeaseDetailBean leaseDetailBean;

	public DetailFragment() {
	}

	public DetailFragment(LeaseDetailBean leaseDetailBean) {
		Bundle args = new Bundle();
		args.putSerializable("lease_detail", leaseDetailBean);
		setArguments(args);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_detail;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// An instance built with the no-argument constructor has no arguments here, so the lease
		// constructor is required.
		leaseDetailBean = (LeaseDetailBean) getArguments().getSerializable("lease_detail");
		// The stored start time is converted to milliseconds and then formatted as a date string
		// for display. The end time below goes through the same two steps.
		tvDetailStartTime.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeStart())));
		tvDetailEndTime.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeEnd())));
		// Only pay types 1 and 2 set the payment text. Any other value leaves the view's text as
		// the layout defines it.
		switch (leaseDetailBean.getPayType()) {
			case 1:
				// Type 1 counts days before the bill's start date. For example, payDay 5 gives the
				// prefix followed by "5天". Type 2 below uses a fixed day of the month and ends
				// with "号".
				String payStr = "按账单开始时间提前收租" + leaseDetailBean.getPayDay() + "天";
				tvDetailPayment.setText(payStr);
				break;
			case 2:
				String paymentStr = "按固定日期收租" + leaseDetailBean.getPayDay() + "号";
				tvDetailPayment.setText(paymentStr);
				break;
		}
		// Deposit count and payment count are joined into one label. For example, depositNum 1 and
		// payNum 3 give "押1付3".
		String payCycleStr = "押" + leaseDetailBean.getDepositNum() + "付" + leaseDetailBean.getPayNum();
		tvDetailPayCycle.setText(payCycleStr);
		// Rent and deposit values are shown as they are, with "元" appended.
		tvDetailZujin.setText(leaseDetailBean.getPrice() + "元");
		tvDetailYajin.setText(leaseDetailBean.getDeposit() + "元");
		tvDetailSignName.setText(leaseDetailBean.getOperatorName());
		List<LeaseDetailBean.OthersChargesBean> othersCharges = leaseDetailBean.getOthersCharges();
		rvDetailOther.setLayoutManager(new LinearLayoutManager(mActivity));
		// The other-charges list from the bean goes straight into the adapter, one row per entry.
		HouseLeaseDetailOthersAdapter detailOthersAdapter = new HouseLeaseDetailOthersAdapter(R.layout.item_lease_detail_others, othersCharges);
		rvDetailOther.setItemAnimator(new DefaultItemAnimator());
		rvDetailOther.setAdapter(detailOthersAdapter);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setListener() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	// Loads the contract text and shows it in WebLeaseActivity.
	private void findContractContent() {
		// The loading indicator is shown before the request. Both callbacks dismiss it, but only
		// while the fragment is still attached.
		showLoading(getResources().getString(R.string.loading));
		FindContractContentParams params = new FindContractContentParams();
		params.setContractId(leaseDetailBean.getId());
		MtopFactory.sendRequest(params, new MtopInfoCallback() {
			@Override
			public void success(MtopResponse response, IMTOPDataObject mtopBaseOutDo, String resultJson) {
				if (isAdded()) {
					dismissLoading();
					try {
						JSONObject jsonObject = new JSONObject(resultJson);
						// optString returns an empty string when "result" is absent, so
						// WebLeaseActivity still opens, with empty text.
						String web_lease = jsonObject.optString("result");
						Intent intent = new Intent(mActivity, WebLeaseActivity.class);
						intent.putExtra("web_lease", web_lease);
						mActivity.jumpToOtherActivity(intent, false);
					} catch (JSONException e) {
						// Malformed JSON only logs the trace. The loading indicator has already
						// been dismissed above, and no screen opens.
						e.printStackTrace();
					}
				}
			}

			@Override
			public void error(MtopResponse response, IMTOPDataObject baseOutDy, String resultJson, String error) throws Exception {

				if (isAdded()) {
					dismissLoading();
					mActivity.toast(error);
				}
			}
		});
	}
}
