/*
 * Shows a paged, filterable list of customers with pull-to-refresh and load-more, a header with
 * the server's total count, a call action and a detail screen for each row. Arguments seed the
 * filter fields, and EventBus events replace them and restart from page one. Every path ends in
 * getList, which sends one request with all filters and the current page. The callback applies the
 * reply by mRefresh: 0 replaces the list and may show an empty view, 1 ends a pull refresh, 2
 * appends a page. During a refresh load-more is off, and during a load-more the swipe is off,
 * until the reply or error turns it back on.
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
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.DetailInfo;
import com.caltelio.apartmentsabc.events.Gap;
import com.caltelio.apartmentsabc.events.OptionalText;
import com.caltelio.apartmentsabc.adapter.OtherCustomerAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.CustomerListParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 小区更多客户
 */

public class OthersCustomerFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.sl_other)
    SwipeRefreshLayout slOther;
    /**
     * Header label for the total count. It is created only in addHead, so it stays null when no
     * user_bean is stored and no header is added.
     */
    private TextView tvSum;

    private OtherCustomerAdapter otherCustomerAdapter;
    /**
     * One-based page sent to the server. Every reload and refresh resets it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int mPageNo = 1;
    /**
     * Which kind of load the next response is applied as: 0 for an initial or filtered load, 1 for
     * pull-to-refresh, 2 for load-more.
     */
    private int mRefresh = 0;
    /**
     * Counts sent list requests. Each request keeps its own number, so a load-more reply can tell
     * whether a newer request was sent after it.
     */
    private int mRequestSeq = 0;

    /**
     * Filter fields are sent as they stand on every request. They start as empty strings until
     * arguments or events replace them.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String userEntityId = "";
    private String apartmentIds = "";
    private String start = "";
    private String name = "";
    private String phone = "";
    /**
     * String form of the logged-in user's id, compared with a row's buyer id in onItemClick.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_others;
    }

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        // Bundle.getString returns null for a missing key, so an absent argument replaces the
        // empty default with null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            apartmentIds = arguments.getString("apartmentId");
            userEntityId = arguments.getString("userEntityId");
            status = arguments.getString("newStatus");
            startTime = arguments.getString("startTime");
            endTime = arguments.getString("endTime");
            start = arguments.getString("start");
        }

        // Registered here and unregistered in onDestroyView, so filter events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        // The stored user JSON supplies the user id. Without it, no layout manager, adapter or
        // header is created.
        String userBeanStr = SpHelper.get(mActivity, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userBeanStr)) {
            UserBean userBean = JSON.parseObject(userBeanStr, UserBean.class);
            userId = ""+ userBean.getFeatures().getUserInfo().getUserId();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            rvOther.setLayoutManager(layoutManager);
            otherCustomerAdapter = new OtherCustomerAdapter(R.layout.item_other_customer, "" + userBean.getFeatures().getUserInfo().getUserId());
            rvOther.setAdapter(otherCustomerAdapter);
            // The header holds tvSum, which every successful list response updates.
            otherCustomerAdapter.addHeaderView(addHead());
        }
    }

    @Override
    protected void initData() {
        // The first load runs with mRefresh 0 and page 1, so its response replaces the list.
        getList();
    }

    @Override
    protected void setListener() {
        slOther.setOnRefreshListener(this);
        otherCustomerAdapter.setOnLoadMoreListener(this);
        otherCustomerAdapter.setOnItemChildClickListener(this);
        otherCustomerAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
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
        // Restarting at page 1 in mode 0 makes the response replace the list instead of appending
        // to it.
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
        // Reloads page 1 with whatever filters are currently set; no field is cleared here.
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
        // Each filter field is taken, as it stands, from the getter shown, and all six are
        // overwritten on every search.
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
    public void onRefresh() {
        // Load-more stays off until the refresh response or error turns it back on, so paging
        // cannot run during a refresh.
        otherCustomerAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until this page's response or error re-enables it. For
        // example, once page 2 is shown, this asks for page 3.
        slOther.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getList();
    }

    //列表
    private void getList() {
        CustomerListParams cp = new CustomerListParams();
        cp.setFromKoudai(false);
        cp.setStartTime(startTime);
        cp.setEndTime(endTime);
        cp.setNewStatus(status);
        cp.setPageNo(mPageNo);
        cp.setApartmentIds(apartmentIds);
        cp.setPhone(phone);
        cp.setName(name);
        cp.setUserEntityId(userEntityId);
        cp.setStart(start);
        // The mode and sequence number are fixed per request, so the callback can compare them
        // with the fields when the response arrives.
        final int mode = mRefresh;
        final int seq = ++mRequestSeq;

        MtopFactory.sendRequest(cp, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retData) {
                // Responses that arrive after the fragment is detached are dropped.
                if (!isAdded()){
                    return;
                }
                // A load-more reply is dropped when a newer request was sent after it. For
                // example, a load-more sends seq 3 and a filter event then sends seq 4; the reply
                // to 3 only re-enables the swipe.
                if (mode == 2 && seq != mRequestSeq) {
                    if (slOther != null) {
                        slOther.setEnabled(true);
                    }
                    return;
                }
                dismissLoading();
                CustomerListBean customerListBean = JSON.parseObject(retData, CustomerListBean.class);
                List<CustomerListBean.ResultBean> result = customerListBean.getResult();
                // The header shows the server's total count, not the number of rows loaded so far.
                tvSum.setText("为你精准推送" + customerListBean.getTotalItems() + "组意向客户");
                // Mode 0 replaces the list, and a null or empty result sets an empty view first.
                if (mRefresh == 0) {
                    if (result == null || result.size() <= 0) {
                        View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                        otherCustomerAdapter.setEmptyView(emptyView);
                    }
                    otherCustomerAdapter.setNewData(result);
                }
                // Mode 1 ends a pull refresh: it re-enables load-more, removes footers, stops the
                // spinner and replaces the list.
                if (1 == mRefresh) {
                    otherCustomerAdapter.setEnableLoadMore(true);
                    otherCustomerAdapter.removeAllFooterView();
                    if (slOther != null) {
                        slOther.setRefreshing(false);
                    }
                    otherCustomerAdapter.setNewData(result);
                }
                if (2 == mRefresh) {
                    if (slOther != null) {
                        slOther.setEnabled(true);
                    }
                    // A non-empty page is appended. An empty or null one ends paging, so no
                    // further load-more is requested.
                    if (result != null && result.size() > 0) {
                        otherCustomerAdapter.loadMoreComplete();
                        otherCustomerAdapter.addData(result);
                    } else {
                        otherCustomerAdapter.loadMoreEnd(true);
                        otherCustomerAdapter.removeAllFooterView();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retCode, String errorMsg) throws Exception {
                if (!isAdded()){
                    return;
                }
                if (mode == 2 && seq != mRequestSeq) {
                    if (slOther != null) {
                        slOther.setEnabled(true);
                    }
                    return;
                }
                // A failed refresh restores load-more and stops the spinner, and the current list
                // is kept.
                if (mRefresh == 1) {
                    otherCustomerAdapter.setEnableLoadMore(true);
                    if (slOther != null) {
                        slOther.setRefreshing(false);
                    }
                }
                if (mRefresh == 2) {
                    if (slOther != null) {
                        slOther.setEnabled(true);
                    }
                    // The page is stepped back so the retried load-more asks for the same page.
                    // For example, if page 3 fails, mPageNo goes back to 2 and the next attempt
                    // requests 3 again.
                    --mPageNo;
                    otherCustomerAdapter.loadMoreFail();
                }
                // Every error shows the server message and closes any loading dialog.
                mActivity.toast(errorMsg);
                dismissLoading();
            }
        });
    }


    /**
     * Inflates the header and keeps its count label in tvSum.
     */
    private View addHead() {
        View headView = mActivity.getLayoutInflater().inflate(R.layout.other_customer_head, null);
        tvSum = (TextView) headView.findViewById(R.id.tv_sum);
        return headView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click takes the id and phone of the row at that position in the adapter's data.
        List<CustomerListBean.ResultBean> data = adapter.getData();
        String id = data.get(position).getId()+"";
        String phone = data.get(position).getPhone();
        callPhone(id,phone);
    }
    //拨打电话
    private void callPhone(String id, String phone) {
        // A record-detail request is sent with the appointment id first, and the dialer opens only
        // after it succeeds.
        showLoading(getResources().getString(R.string.loading));
        RecordDetailParams rdp = new RecordDetailParams();
        rdp.setAppointmentId(id);

        MtopFactory.sendRequest(rdp, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retData) {
                if (!isAdded()){
                    return;
                }
                dismissLoading();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. With no phone, nothing opens.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String retCode, String errorMsg) throws Exception {
                if (!isAdded()){
                    return;
                }
                dismissLoading();
                mActivity.toast(errorMsg);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CustomerListBean.ResultBean> data = adapter.getData();
        CustomerListBean.ResultBean data1 = data.get(position);
        String buyUserId = data1.getBuyUserId();
        // A row already bought by a different user with role code 1 only shows the "已被领取" toast.
        // Any other row opens its detail screen by appointment id.
        if (data1.isBuy() && !userId.equals(buyUserId) && data1.getRoleCodes().equals("1")){
            mActivity.toast("已被领取");
        } else {
            Intent intent = new Intent(mActivity, CustomerDetailActivity.class);
            intent.putExtra("appointmentId", data1.getId()+"");
            mActivity.jumpToOtherActivity(intent, false);
        }
    }
}
