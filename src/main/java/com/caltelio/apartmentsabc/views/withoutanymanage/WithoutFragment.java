/*
 * Shows one page of a tabbed list of records. It reads a status filter from its arguments,
 * requests records ten at a time through MtopFactory, and shows each record's room, status,
 * person, date and return time in a RecyclerView. getList runs from initView and from
 * pull-to-refresh, loads the first page and replaces the list; onLoadMoreRequested appends later
 * pages as the user scrolls to the end. Both share the pageNo counter and the appointmentOrderList
 * that the adapter displays. Tapping a row opens LeaseDetailOneActivity for that record.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.WithoutManageBean;
import com.caltelio.apartmentsabc.params.WithoutManageParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 记录
 */
public class WithoutFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned by WithoutFragment_ViewBinding from the layout's ids.
     */
    @BindView(R.id.without_fragment_rv)
    RecyclerView withoutFragmentRv;
    @BindView(R.id.without_fragment_srl)
    SwipeRefreshLayout withoutFragmentSrl;

    /**
     * The same list object is handed to the adapter and later to setNewData, so clearing or
     * appending here changes what the adapter shows.
     */
    private List<WithoutManageBean.ResultBean> appointmentOrderList = new ArrayList<>();
    private RecycleViewAdapter recycleViewAdapter;
    /**
     * Page last requested; getList resets it to 1 and load-more moves it forward.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Zero only until the first refresh: onRefresh sets it to 100 and nothing resets it, so the
     * loading dialog appears only for the load started from initView.
     */
    private int index = 0;
    /**
     * Only passed on to the detail screen; the list requests do not send it.
     */
    private String apartmentId;
    //状态
    private String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_without;
    }

    @Override
    protected void initView(View rootView, Bundle bundle) {
        // When the fragment is created by WithoutManageActivity's pager adapter, both keys are set
        // before this runs.
        apartmentId = getArguments().getString("apartmentId");
        status = getArguments().getString("status");
        // Status "0" becomes an empty filter: the first tab gets "0" from its position and
        // requests with status "", while the second tab sends "1". A null status is left as it is.
        if (!TextUtils.isEmpty(status) && status.equals("0")) {
            status = "";
        }
        withoutFragmentSrl.setOnRefreshListener(this);
        initRecycleView();
        getList();
    }

    private void initRecycleView() {
        withoutFragmentRv.setLayoutManager(new LinearLayoutManager(mActivity));
        withoutFragmentRv.setNestedScrollingEnabled(false);
        withoutFragmentRv.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_without_any, appointmentOrderList);
        // The adapter calls onLoadMoreRequested when this RecyclerView scrolls to the end of its
        // data.
        recycleViewAdapter.setOnLoadMoreListener(this, withoutFragmentRv);
        withoutFragmentRv.setAdapter(recycleViewAdapter);


        // The tapped position indexes appointmentOrderList directly, which lines up with the
        // adapter rows because both use the same list; the ids are sent as string extras.
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, LeaseDetailOneActivity.class);
                intent.putExtra("contractId", "" + appointmentOrderList.get(position).getContractId());
                intent.putExtra("returnId", "" + appointmentOrderList.get(position).getId());
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });

        recycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Reloads from page 1 and replaces the whole list, so it also drops any pages added by
     * load-more.
     */
    private void getList() {
        pageNo = 1;
        if (index == 0) {
            showLoading(getResources().getString(R.string.loading));
        }
        WithoutManageParams params = new WithoutManageParams();
        params.setPageSize(pageSize);
        params.setPageNo(pageNo);
        params.setStatus(status);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String data) {
                // Responses can arrive after the fragment has been removed; isAdded skips all UI
                // work in that case.
                if (isAdded()) {
                    dismissLoading();
                    if (withoutFragmentSrl != null) {
                        withoutFragmentSrl.setRefreshing(false);
                    }
                    WithoutManageBean withoutManageBean = JSON.parseObject(data, WithoutManageBean.class);
                    // A null result leaves the list untouched.
                    if (withoutManageBean.getResult() != null) {
                        // The empty view is installed only when a page comes back with no rows;
                        // the adapter shows it while its data is empty.
                        if (withoutManageBean.getResult().size() <= 0) {
                            View inflate = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                            recycleViewAdapter.setEmptyView(inflate);
                        }
                        // Clearing before adding makes a refresh replace the list rather than
                        // extend it.
                        appointmentOrderList.clear();
                        appointmentOrderList.addAll(withoutManageBean.getResult());
                        recycleViewAdapter.setNewData(appointmentOrderList);
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isAdded()) {
                    dismissLoading();
                    if (withoutFragmentSrl != null) {
                        withoutFragmentSrl.setRefreshing(false);
                    }
                    // The second message argument is the text shown to the user.
                    mActivity.toast(s1);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Records that a refresh happened, so getList skips the loading dialog from now on.
        index = 100;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request and is stepped back in error(), so a retry
        // asks for the same page again.
        pageNo = pageNo + 1;
        WithoutManageParams params = new WithoutManageParams();
        params.setPageSize(pageSize);
        params.setPageNo(pageNo);
        params.setStatus(status);

        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String data) {
                if (isAdded()) {
                    dismissLoading();
                    WithoutManageBean withoutManageBean = JSON.parseObject(data, WithoutManageBean.class);
                    // Worked example with 23 records and pageSize 10: page 1 from getList gives 10
                    // rows, load-more asks for page 2 (10 rows) and page 3 (3 rows), then page 4
                    // returns none and loadMoreEnd tells the adapter to stop asking.
                    if (withoutManageBean.getResult() != null && withoutManageBean.getResult().size() > 0) {
                        recycleViewAdapter.loadMoreComplete();
                        appointmentOrderList.addAll(withoutManageBean.getResult());
                        // Rows are appended to the shared list and the adapter is handed that same
                        // list again.
                        recycleViewAdapter.setNewData(appointmentOrderList);
                    } else {
                        recycleViewAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                // A failed load-more closes the dialog and tells the adapter the load failed.
                pageNo = pageNo - 1;
                if (isAdded()) {
                    dismissLoading();
                    recycleViewAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Binds one record to a row of item_without_any; each text is set only when its value is
     * non-empty, otherwise the row view keeps the text it already had.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<WithoutManageBean.ResultBean, BaseViewHolder> {
        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<WithoutManageBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithoutManageBean.ResultBean item) {
            if (!TextUtils.isEmpty(item.getRoomName())) {
                helper.setText(R.id.item_appointment_main_title, item.getRoomName());
            }
            // Status 1 and 2 each pick a label and a colour; any other status leaves the status
            // view's text and colour unchanged.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.item_without_any_status, getResources().getString(R.string.return_room_ing)).setTextColor(R.id.item_without_any_status, ContextCompat.getColor(mActivity, R.color.feae4f));
                    break;
                case 2:
                    helper.setText(R.id.item_without_any_status, getResources().getString(R.string.already_return_room)).setTextColor(R.id.item_without_any_status, ContextCompat.getColor(mActivity, R.color._999999));
                    break;

                default:
                    break;
            }
            if (!TextUtils.isEmpty(item.getUserName())) {
                // Name and date are prefixed with the lease1 and lease4 strings; the return time
                // is shown without a prefix.
                helper.setText(R.id.item_without_any_name, getResources().getString(R.string.lease1) + item.getUserName());
            }
            if (!TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.item_without_any_date, getResources().getString(R.string.lease4) + item.getTime());
            }

            if (!TextUtils.isEmpty(item.getReturnTime())) {
                helper.setText(R.id.item_without_any_return_time, item.getReturnTime());
            }
        }
    }
}
