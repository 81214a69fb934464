/*
 * Shows a paged list of service applications, filtered by a status and apartment id taken from the
 * fragment arguments, fetched through MtopFactory and parsed from JSON into ServiceApplyListBean.
 * One request method serves three modes held in mRefresh: 0 is the first load from initView, 1
 * resets to page 1 from pull-to-refresh or an EventBus event, and 2 appends the next page. While a
 * page is loading in mode 2 the swipe layout is disabled, and an event arriving then is stored in
 * mPendingRefresh and replayed after the response. Tapping a row opens the detail screen; a child
 * click on a row dials that row's mobile number.
 */
package com.caltelio.apartmentsabc.views.service;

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
import com.caltelio.apartmentsabc.adapter.ServiceAdapter;
import com.caltelio.apartmentsabc.events.Void;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.ServiceApplyListBean;
import com.caltelio.apartmentsabc.params.ServiceApplyListParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The page last requested: load-more increments it before sending and a failed load-more
     * decrements it, so the next attempt asks for the same page again.
     */
    private int mPageNo = 1;
    /**
     * The mode of the most recent request (0, 1 or 2). It is not reset after a response, so both
     * callbacks act on whichever mode was set last.
     */
    private int mRefresh = 0;
    private boolean mPendingRefresh = false;
    /**
     * -1 is what gets sent when there are no arguments or when order_flat falls outside 0 to 3.
     */
    private int status = -1;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.sl_service)
    SwipeRefreshLayout slService;
    private ServiceAdapter serviceAdapter;
    private String apartmentId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when order_flat is absent, so a bundle without it behaves like 0
            // and shows the loading dialog.
            switch (bundle.getInt("order_flat")) {
                case 0:
                    showLoading(getResources().getString(R.string.loading));
                    status = 0;
                    break;
                case 1:
                    status = 1;
                    break;
                case 2:
                    status = 2;
                    break;
                case 3:
                    status = 3;
                    break;
            }
            apartmentId = bundle.getString("apartmentId");
        }

        serviceAdapter = new ServiceAdapter(R.layout.item_service);
        rvService.setLayoutManager(new LinearLayoutManager(mActivity));
        rvService.setAdapter(serviceAdapter);
        // Registered before the first request, so an event posted while that request is loading is
        // not missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // mRefresh is still 0 here, so the response only replaces the adapter data and leaves the
        // refresh and load-more state untouched.
        getServiceApplyList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        serviceAdapter.setOnLoadMoreListener(this);
        slService.setOnRefreshListener(this);
        serviceAdapter.setOnItemClickListener(this);
        serviceAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ServiceApplyListBean.ResultBean> data = adapter.getData();
        Intent intent = new Intent(mActivity, ServiceDetailActivity.class);
        intent.putExtra("service_apply_id",data.get(position).getId());
        mActivity.jumpToOtherActivity(intent, false);
    }

    private void getServiceApplyList() {
        ServiceApplyListParams serviceApplyListParams = new ServiceApplyListParams();
        serviceApplyListParams.setPageNo(mPageNo);
        serviceApplyListParams.setStatus(status);
        serviceApplyListParams.setApartmentId(apartmentId);
        MtopFactory.sendRequest(serviceApplyListParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String body) {
                // The response can arrive after the fragment is detached; returning early keeps it
                // from touching views, resources or mActivity after that.
                if (!ServiceFragment.this.isAdded()) {
                    return;
                }
                dismissLoading();
                ServiceApplyListBean serviceApplyListBean = JSON.parseObject(body, ServiceApplyListBean.class);
                List<ServiceApplyListBean.ResultBean> result = serviceApplyListBean.getResult();
                if (0 == mRefresh) {
                    serviceAdapter.setNewData(result);
                }
                if (1 == mRefresh) {
                    // The refresh turned load-more off when it started; turning it back on and
                    // clearing footers restores first-page state before the new data replaces the
                    // old.
                    serviceAdapter.setEnableLoadMore(true);
                    serviceAdapter.removeAllFooterView();
                    if (slService != null) {
                        slService.setRefreshing(false);
                    }
                    serviceAdapter.setNewData(result);
                }
                if (2 == mRefresh) {
                    // The swipe layout must be re-enabled before the pending replay below, because
                    // onEvent defers again while it is disabled.
                    if (slService != null) {
                        slService.setEnabled(true);
                    }
                    // A non-empty page leaves load-more active, while an empty one ends it.
                    // Example: pages 1 and 2 are full and page 3 is empty, so mPageNo stays 3 and
                    // no further page requests follow.
                    if (result != null && result.size() > 0) {
                        serviceAdapter.loadMoreComplete();
                    } else {
                        serviceAdapter.loadMoreEnd(true);
                        serviceAdapter.removeAllFooterView();
                    }
                    if (result != null) {
                        serviceAdapter.addData(result);
                    }
                    // A refresh event that arrived during this load-more is replayed now; it
                    // resets to page 1, and its response replaces the page just appended.
                    if (mPendingRefresh) {
                        mPendingRefresh = false;
                        onEvent(null);
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String ret, String errorMessage) throws Exception {
                if (!ServiceFragment.this.isAdded()) {
                    return;
                }
                // A failed refresh keeps the current list and only restores load-more and stops
                // the spinner.
                if (mRefresh == 1) {
                    serviceAdapter.setEnableLoadMore(true);
                    if (slService != null) {
                        slService.setRefreshing(false);
                    }
                }
                if (mRefresh == 2) {
                    if (slService != null) {
                        slService.setEnabled(true);
                    }
                    // This undoes the increment from onLoadMoreRequested. Example: a failure on
                    // page 3 puts mPageNo back to 2, so the next load-more asks for page 3 again.
                    mPageNo--;
                    serviceAdapter.loadMoreFail();
                    if (mPendingRefresh) {
                        mPendingRefresh = false;
                        onEvent(null);
                    }
                }
                // The error toast appears in every mode, including the first load.
                mActivity.toast(errorMessage);
                dismissLoading();
            }
        });

    }


    @Override
    public void onRefresh() {
        // Load-more is turned off so that reaching the end of the list during a refresh cannot
        // start a page request that mixes with the new first page.
        serviceAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getServiceApplyList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling the swipe layout blocks pull-to-refresh while this page loads, and onEvent
        // reads this disabled state to detect a load-more in flight.
        slService.setEnabled(false);
        mPageNo += 1;
        mRefresh = 2;
        getServiceApplyList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ServiceApplyListBean.ResultBean> data = adapter.getData();
        String mobile = data.get(position).getMobile();
        // A row without a mobile number gets a toast instead of the dialer.
        if (TextUtils.isEmpty(mobile)){
            mActivity.toast("未绑定手机");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread. It resets to page 1 like onRefresh but leaves load-more
     * enabled and the swipe indicator untouched. While a load-more is in flight it waits until
     * that response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Void event) {
        // mRefresh stays 2 after a load-more finishes, so the disabled swipe layout is what marks
        // a request as still in flight.
        if (mRefresh == 2 && slService != null && !slService.isEnabled()) {
            mPendingRefresh = true;
            return;
        }
        mPageNo = 1;
        mRefresh = 1;
        getServiceApplyList();
    }
}
