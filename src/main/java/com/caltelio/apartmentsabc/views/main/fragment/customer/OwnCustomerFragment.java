/*
 * Shows a paged customer list, requested with the fromKoudai flag set, with pull-to-refresh,
 * load-more, filter events, a call action and a detail screen for each row. Arguments seed the
 * filters, and OptionalText, Gap and DetailInfo events reset to page one and reload. Every path
 * goes through getList, which sends all filters with the current page. The callback applies the
 * reply by mRefresh: 0 replaces the list, 1 ends a refresh, 2 appends a page. Refresh and
 * load-more each disable the other until their response or error arrives.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.DetailInfo;
import com.caltelio.apartmentsabc.events.Gap;
import com.caltelio.apartmentsabc.events.OptionalText;
import com.caltelio.apartmentsabc.adapter.OwnCustomerAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.params.CustomerListParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 自己的小区客户
 */

public class OwnCustomerFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_own)
    RecyclerView rvOwn;
    @BindView(R.id.sl_own)
    SwipeRefreshLayout slOwn;

    private OwnCustomerAdapter ownCustomerAdapter;
    /**
     * One-based page number; reloads reset it to 1, load-more raises it, and a failed load-more
     * steps it back.
     */
    private int mPageNo = 1;
    /**
     * Load kind for the next response: 0 for initial or filtered, 1 for pull-to-refresh, 2 for
     * load-more.
     */
    private int mRefresh = 0;
    /**
     * Incremented per list request so a stale load-more reply can be recognised and dropped.
     */
    private int mRequestSeq = 0;

    /**
     * Sent unchanged with every list request; empty strings until arguments or events set them.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String userEntityId = "";
    private String apartmentIds = "";
    private String start = "";
    private String name = "";
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_own_customer;
    }

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {

        // A missing argument key yields null from getString, overwriting the empty default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            apartmentIds = arguments.getString("apartmentId");
            userEntityId = arguments.getString("userEntityId");
            status = arguments.getString("newStatus");
            startTime = arguments.getString("startTime");
            endTime = arguments.getString("endTime");
            start = arguments.getString("start");
        }
        // Paired with unregister in onDestroyView, so events reach only a live view.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvOwn.setLayoutManager(layoutManager);
        ownCustomerAdapter = new OwnCustomerAdapter(R.layout.item_own_customer);
        rvOwn.setAdapter(ownCustomerAdapter);
        // All adapter and swipe listeners are attached here, which is why setListener has nothing
        // to do.
        ownCustomerAdapter.setOnItemClickListener(this);
        slOwn.setOnRefreshListener(this);
        ownCustomerAdapter.setOnLoadMoreListener(this);
        ownCustomerAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // The first load shows the loading dialog and runs in mode 0 on page 1, replacing the
        // list.
        showLoading(getResources().getString(R.string.loading));
        getList();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Opens the detail screen for any tapped row, passing its id as the appointment id; no
     * ownership check is made here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CustomerListBean.ResultBean> data = adapter.getData();
        Intent intent = new Intent(mActivity, CustomerDetailActivity.class);
        intent.putExtra("appointmentId", data.get(position).getId() + "");
        mActivity.jumpToOtherActivity(intent, false);
    }

    @Override
    public void onRefresh() {
        // Load-more is paused until the refresh reply or error re-enables it.
        ownCustomerAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The swipe is paused until this page's reply or error re-enables it.
        slOwn.setEnabled(false);
        ++mPageNo;
        mRefresh = 2;
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //        列表
    private void getList() {
        CustomerListParams cp = new CustomerListParams();
        cp.setFromKoudai(true);
        cp.setStartTime(startTime);
        cp.setEndTime(endTime);
        cp.setNewStatus(status);
        cp.setPageNo(mPageNo);
        cp.setApartmentIds(apartmentIds);
        cp.setPhone(phone);
        cp.setName(name);
        cp.setUserEntityId(userEntityId);
        cp.setStart(start);
        // Captured per request for the stale-reply check in both callbacks.
        final int mode = mRefresh;
        final int seq = ++mRequestSeq;

        MtopFactory.sendRequest(cp, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retData) {
                // Replies arriving after the fragment is detached are ignored.
                if (!isAdded()) {
                    return;
                }
                // Only load-more replies are checked. If a later request was sent, this reply is
                // discarded and the swipe re-enabled; for example, seq 5 arriving after seq 6 was
                // sent.
                if (mode == 2 && seq != mRequestSeq) {
                    if (slOwn != null) {
                        slOwn.setEnabled(true);
                    }
                    return;
                }
                dismissLoading();
                CustomerListBean customerListBean = JSON.parseObject(retData, CustomerListBean.class);
                List<CustomerListBean.ResultBean> result = customerListBean.getResult();
                // Mode 0 replaces the data and sets an empty view when the result is null or
                // empty.
                if (mRefresh == 0) {
                    if (result == null || result.size() <= 0) {
                        View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                        ownCustomerAdapter.setEmptyView(emptyView);
                    }
                    ownCustomerAdapter.setNewData(result);
                }
                // Mode 1 re-enables load-more, clears footers, stops the spinner and replaces the
                // list.
                if (1 == mRefresh) {
                    ownCustomerAdapter.setEnableLoadMore(true);
                    ownCustomerAdapter.removeAllFooterView();
                    if (slOwn != null) {
                        slOwn.setRefreshing(false);
                    }
                    ownCustomerAdapter.setNewData(result);
                }
                if (2 == mRefresh) {
                    if (slOwn != null) {
                        slOwn.setEnabled(true);
                    }
                    // A non-empty page is appended, and an empty page ends load-more for this
                    // list.
                    if (result != null && result.size() > 0) {
                        ownCustomerAdapter.loadMoreComplete();
                        ownCustomerAdapter.addData(result);
                    } else {
                        ownCustomerAdapter.loadMoreEnd(true);
                        ownCustomerAdapter.removeAllFooterView();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retCode, String errorMsg) throws Exception {
                if (!isAdded()) {
                    return;
                }
                if (mode == 2 && seq != mRequestSeq) {
                    if (slOwn != null) {
                        slOwn.setEnabled(true);
                    }
                    return;
                }
                // A failed refresh keeps the old rows and only restores load-more and the spinner.
                if (mRefresh == 1) {
                    ownCustomerAdapter.setEnableLoadMore(true);
                    if (slOwn != null) {
                        slOwn.setRefreshing(false);
                    }
                }
                if (mRefresh == 2) {
                    if (slOwn != null) {
                        slOwn.setEnabled(true);
                    }
                    // Stepping back keeps the next load-more on the same page; a failed page 4
                    // leaves mPageNo at 3, so the retry asks for 4.
                    --mPageNo;
                    ownCustomerAdapter.loadMoreFail();
                }
                // The server message is shown and the loading dialog closed for every error.
                mActivity.toast(errorMsg);
                dismissLoading();

            }
        });
    }

    /**
     * @param optionalText 筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OptionalText optionalText) {
        // Each event carries the status and both dates; empty ones clear their filter.
        endTime = optionalText.getSubtitle();
        startTime = optionalText.getBody();
        status = optionalText.getTitle();
        // Page 1 in mode 0 makes the filtered response replace the list.
        mPageNo = 1;
        mRefresh = 0;
        showLoading(getResources().getString(R.string.loading));
        getList();
    }

    /**
     * @param gap 全部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Gap gap) {
        // Reloads with the filters already set; nothing is cleared.
        mPageNo = 1;
        mRefresh = 0;
        showLoading(getResources().getString(R.string.loading));
        getList();

    }

    /**
     * @param detailInfo 搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailInfo detailInfo) {
        // All six filter fields are overwritten from the getters shown, as they stand.
        name = detailInfo.getPhone();
        phone = detailInfo.getAddress();
        startTime = detailInfo.getCode();
        endTime = detailInfo.getRemark();
        start = detailInfo.getStatus();
        status = detailInfo.getName();
        mPageNo = 1;
        mRefresh = 0;
        showLoading(getResources().getString(R.string.loading));
        getList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<CustomerListBean.ResultBean> data = adapter.getData();
        // The tapped row's id and phone come from the adapter data at that position.
        String id = data.get(position).getId() + "";
        String phone = data.get(position).getPhone();
        callPhone(id, phone);
    }

    //拨打电话
    private void callPhone(String id, String phone) {
        // The record-detail request for the appointment goes out before the dialer opens; on error
        // only the message is shown.
        showLoading(getResources().getString(R.string.loading));
        RecordDetailParams rdp = new RecordDetailParams();
        rdp.setAppointmentId(id);

        MtopFactory.sendRequest(rdp, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retData) {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                // The dialer opens prefilled but does not call, and nothing opens when the phone
                // is empty.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retCode, String errorMsg) throws Exception {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                mActivity.toast(errorMsg);
            }
        });
    }

}
