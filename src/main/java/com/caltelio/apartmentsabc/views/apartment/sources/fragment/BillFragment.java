/*
 * Shows one lease contract's bills as a paged list, with pull-to-refresh, load-more and
 * tap-to-open-detail. initView reads the lease from the arguments and wires the adapter and swipe
 * layout, and initData loads page 1. getBillList sends each request with the current page and
 * mode. The callback applies the result according to the mode the request started with: replace,
 * refresh or append. onRefresh, onLoadMoreRequested and EventBus events change mPageNo and
 * mRefresh before calling it. Registration with EventBus lasts from initView until onDestroyView.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Base;
import com.caltelio.apartmentsabc.adapter.BillAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.BillBean;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.params.BillListParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.bill.BillDetailActivity;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint check suppressed because this fragment receives its LeaseDetailBean through a constructor
 * argument, which keeps it in the fragment's arguments so that a recreated fragment has it again.
 */
@SuppressLint("ValidFragment")
public class BillFragment extends BaseSimpleFragment implements
		SwipeRefreshLayout.OnRefreshListener,
		BaseQuickAdapter.OnItemClickListener,
		BaseQuickAdapter.RequestLoadMoreListener {
	@BindView(R.id.rv_bill)
	RecyclerView rvBill;
	@BindView(R.id.sl_bill)
	SwipeRefreshLayout slBill;
	/**
	 * Filter values copied into every request. They start empty, and nothing here assigns them.
	 */
	private String status = "";
	private BillAdapter billAdapter;
	private int mPageNo = 1;// 页数
	/**
	 * Value 0 holds only until the first refresh or load-more, so the mode-0 branch in the
	 * callback applies to the initial load.
	 */
	private int mRefresh = 0;// 刷新（下拉刷新1）（上拉刷新2）
	private String start = "";// 开始时间
	private String end = "";// 结束时间
	private String name = "";// 姓名
	private String room = "";// 房间号
	private LeaseDetailBean leaseDetailBean;


	public BillFragment() {
	}

	public BillFragment(LeaseDetailBean leaseDetailBean) {
		Bundle args = new Bundle();
		args.putSerializable("lease_detail", leaseDetailBean);
		setArguments(args);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_bill;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// Requires the lease constructor. An instance built with the no-argument constructor has
		// no arguments here.
		leaseDetailBean = (LeaseDetailBean) getArguments().getSerializable("lease_detail");
		rvBill.setLayoutManager(new LinearLayoutManager(mActivity));
		rvBill.setItemAnimator(new DefaultItemAnimator());
		billAdapter = new BillAdapter(R.layout.item_bill);
		// Keeps the load-more footer from triggering when the first page does not fill the screen.
		billAdapter.disableLoadMoreIfNotFullPage(rvBill);
		billAdapter.setOnItemClickListener(this);
		billAdapter.setOnLoadMoreListener(this);
		billAdapter.openLoadAnimation(1);
		rvBill.setAdapter(billAdapter);
		slBill.setOnRefreshListener(this);
		// Balanced by unregister in onDestroyView, so a view created again can register without
		// double registration.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void initData() {
		getBillList();
	}

	@Override
	protected void setListener() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onRefresh() {
		// Load-more is switched off while page 1 is refetched. Otherwise a scroll could append to
		// a list that is about to be replaced. The success or error callback switches it back on.
		billAdapter.setEnableLoadMore(false);
		mPageNo = 1;
		mRefresh = 1;
		getBillList();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<BillBean.ResultBean> data = adapter.getData();
		long id = data.get(position).getId();
		Intent intent = new Intent(mActivity, BillDetailActivity.class);
		intent.putExtra("bill_id", id + "");
		intent.putExtra("apartmentId",leaseDetailBean.getApartmentId());
		mActivity.jumpToOtherActivity(intent, false);
	}

	@Override
	public void onLoadMoreRequested() {
		// Pull-to-refresh is disabled during load-more so the two modes do not overlap. Both
		// callbacks and onEvent enable it again.
		slBill.setEnabled(false);
		mPageNo++;
		mRefresh = 2;
		getBillList();
	}

	private void getBillList() {
		BillListParams params = new BillListParams();
		params.setPageNo(mPageNo);
		params.setStatus(status);
		params.setRoomNo(room);
		params.setStartTime(start);
		params.setEndTime(end);
		params.setName(name);
		params.setApartmentId(leaseDetailBean.getApartmentId());
		params.setContractId(leaseDetailBean.getId());
		// Captured so a late response can be recognised. If a load-more (mode 2) is still in
		// flight when a refresh sets mode 1, its response fails the check below and is dropped.
		final int requestMode = mRefresh;
		MtopFactory.sendRequest(params, new MtopInfoCallback() {
			@Override
			public void success(MtopResponse response, IMTOPDataObject mtopBaseOutDo, String resultJson) {
				if (isAdded() && requestMode == mRefresh) {
					dismissLoading();
					BillBean billBean = JSON.parseObject(resultJson, BillBean.class);
					List<BillBean.ResultBean> result = billBean.getResult();
					// On the initial load, an empty or null result installs the empty view before
					// the data is set.
					if (mRefresh == 0) {
						if (result == null || result.size() <= 0) {
							View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
							billAdapter.setEmptyView(emptyView);
						}
						billAdapter.setNewData(result);
					}
					if (1 == mRefresh) {
						billAdapter.setEnableLoadMore(true);
						billAdapter.removeAllFooterView();
						if (slBill != null){
							slBill.setRefreshing(false);
						}
						billAdapter.setNewData(result);
					}
					// An empty page means paging is over. The end state is set and footers are
					// removed. A non-empty page is appended.
					if (2 == mRefresh) {
						if (slBill != null){
							slBill.setEnabled(true);

						}
						if (result != null && result.size() > 0) {
							billAdapter.loadMoreComplete();
							billAdapter.addData(result);
						} else {
							billAdapter.loadMoreEnd(true);
							billAdapter.removeAllFooterView();
						}
					}
				}
			}

			@Override
			public void error(MtopResponse response, IMTOPDataObject baseOutDy, String resultJson, String error) throws Exception {
				if (isAdded() && requestMode == mRefresh) {
					if (mRefresh == 1) {
						billAdapter.setEnableLoadMore(true);
						if (slBill != null){
							slBill.setRefreshing(false);
						}
					}
					if (mRefresh == 2) {
						if (slBill != null){
							slBill.setEnabled(true);
						}
						// Undoes the increment from onLoadMoreRequested. For example, page 1
						// becomes 2 on request and goes back to 1 on failure, so a retry asks for
						// page 2 again.
						mPageNo--;
						billAdapter.loadMoreFail();
					}
					mActivity.toast(error);
					dismissLoading();
				}
			}
		});
	}

	/**
	 * Any Base event reloads page 1 on the main thread, the same way a pull-to-refresh does. It
	 * also re-enables swiping, which a pending load-more may have disabled.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Base e) {
		billAdapter.setEnableLoadMore(false);
		if (slBill != null) {
			slBill.setEnabled(true);
		}
		mPageNo = 1;
		mRefresh = 1;
		getBillList();
	}
}
