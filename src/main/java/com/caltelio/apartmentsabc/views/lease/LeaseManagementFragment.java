/*
 * Shows a paged list of leases for one status filter. The list is fetched from the server and
 * reloaded by pull-to-refresh, load-more paging, filter events and lease-change events. initView
 * maps the tab argument to a status code and wires the adapter and listeners, and initData sends
 * the first request. Every trigger sets mPageNo and the request mode mRefresh, then calls
 * getLeaseList, whose callbacks use that mode to replace, append or end the list. While one kind
 * of request is pending, swipe refresh and the load-more footer lock each other out, and a tap on
 * an item opens one of two detail screens, chosen by that item's status.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.RoomInfo;
import com.caltelio.apartmentsabc.events.Slot;
import com.caltelio.apartmentsabc.adapter.LeaseManagementAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseManagementListBean;
import com.caltelio.apartmentsabc.params.GetLeaseManagementListParams;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租约管理的fragment
 */

public class LeaseManagementFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned by LeaseManagementFragment_ViewBinding from the inflated layout and cleared again
     * in its unbind.
     */
    @BindView(R.id.rv_lease)
    RecyclerView rvLease;
    @BindView(R.id.sl_lease_management)
    SwipeRefreshLayout slLeaseManagement;
    /**
     * 1-based page number sent with each request; any reload resets it to 1 and each load-more
     * raises it by one.
     */
    private int mPageNo = 1;
    /**
     * Request mode, read by the callbacks when the response arrives: 0 is a full reload (replace
     * the data, show the empty view), 1 is pull-to-refresh, 2 is load-more (append). A response is
     * applied only while this still holds the mode it was sent under; otherwise it is dropped.
     */
    private int mRefresh = 0;
    private LeaseManagementAdapter leaseManagementAdapter;
    private List<LeaseManagementListBean.ResultBean> resultBeen;
    /**
     * Filter values copied from the last RoomInfo event; they stay null until such an event
     * arrives.
     */
    private String room, name, phone, startBegin, startEnd, endBegin, endEnd;
    /**
     * Status code sent with every request, fixed once in initView from the tab argument; it stays
     * 0 when there are no arguments or the index has no case.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lease_management;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The tab index is not sent as it is; for example index 2 sends status 3 and index 3
            // sends status 2. Only index 0 shows the loading dialog here.
            int order_flat = arguments.getInt("order_flat");
            switch (order_flat) {
                case 0:
                    showLoading(getResources().getString(R.string.loading));
                    status = 0;
                    break;
                case 1:
                    status = 1;
                    break;
                case 2:
                    status = 3;
                    break;
                case 3:
                    status = 2;
                    break;
                case 4:
                    status = 7;
                    break;
                case 5:
                    status = 4;
                    break;
                default:
                    break;
            }
        }
        rvLease.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLease.setItemAnimator(new DefaultItemAnimator());
        // resultBeen has not been assigned at this point, so the adapter starts without rows; they
        // arrive later through setNewData and addData.
        leaseManagementAdapter = new LeaseManagementAdapter(R.layout.item_lease_management, resultBeen);
        rvLease.setAdapter(leaseManagementAdapter);
        // Called while the list is still empty, so load-more cannot fire before the first page has
        // filled the screen.
        leaseManagementAdapter.disableLoadMoreIfNotFullPage(rvLease);
        leaseManagementAdapter.setOnItemClickListener(this);
        leaseManagementAdapter.setOnLoadMoreListener(this);
        leaseManagementAdapter.openLoadAnimation(1);
        slLeaseManagement.setOnRefreshListener(this);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getLeaseList();
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑eventBus
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the tapped item's own status, which hides the fragment's status field here. Status
        // 3 or 5 opens HouseLeaseDetailActivity with the id as contractId, and any other status
        // opens LeaseDetailActivity with it as lease_id.
        List data = adapter.getData();
        String id = ((LeaseManagementListBean.ResultBean) data.get(position)).getId();
        int status = ((LeaseManagementListBean.ResultBean) data.get(position)).getStatus();
        if (status == 3 || status == 5) {
            Intent intent = new Intent(mActivity, HouseLeaseDetailActivity.class);
            intent.putExtra("contractId", id);
            mActivity.jumpToOtherActivity(intent, false);
        } else {
            Intent intent = new Intent(mActivity, LeaseDetailActivity.class);
            intent.putExtra("lease_id", id);
            mActivity.jumpToOtherActivity(intent, false);
        }

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so that a page append cannot run during the reload; both the
        // success path and the error path switch it back on.
        leaseManagementAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getLeaseList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is locked for the same reason until the reply comes back. The page is
        // raised before sending, for example from 1 to 2.
        slLeaseManagement.setEnabled(false);
        mPageNo = mPageNo + 1;
        mRefresh = 2;
        getLeaseList();
    }

    //获取租约列表
    private void getLeaseList() {
        GetLeaseManagementListParams managementListParams = new GetLeaseManagementListParams();
        managementListParams.setPageNo(mPageNo);
        managementListParams.setStatus(status);
        managementListParams.setRoomName(room);
        managementListParams.setTimeStartBegin(startBegin);
        managementListParams.setTimeStartEnd(startEnd);
        managementListParams.setTimeEndBegin(endBegin);
        managementListParams.setTimeEndEnd(endEnd);
        managementListParams.setUserName(name);

        // For example, if a load-more (mode 2) is still pending when a filter event sets mode 0,
        // the late page reply no longer matches and is not appended to the filtered list.
        final int requestMode = mRefresh;
        MtopFactory.sendRequest(managementListParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String info) {
                // isAdded keeps a late reply from touching views or mActivity after the fragment
                // has been detached.
                if (isAdded() && requestMode == mRefresh) {
                    dismissLoading();
                    LeaseManagementListBean managementListBean = JSON.parseObject(info, LeaseManagementListBean.class);
                    List<LeaseManagementListBean.ResultBean> resultBeen = managementListBean.getResult();
                    if (mRefresh == 0) {
                        // On a full reload that returns no rows, the empty view is attached before
                        // the null or empty list is set.
                        if (resultBeen == null || resultBeen.size() <= 0) {
                            LayoutInflater inflater = mActivity.getLayoutInflater();
                            View view = inflater.inflate(R.layout.empty_view, null);
                            leaseManagementAdapter.setEmptyView(view);
                        }
                        leaseManagementAdapter.setNewData(resultBeen);
                    }
                    if (1 == mRefresh) {
                        // Re-enables the load-more that onRefresh switched off and clears footers
                        // before page 1 replaces the list.
                        leaseManagementAdapter.setEnableLoadMore(true);
                        leaseManagementAdapter.removeAllFooterView();
                        if (slLeaseManagement != null) {
                            slLeaseManagement.setRefreshing(false);
                        }
                        leaseManagementAdapter.setNewData(resultBeen);
                    }
                    if (2 == mRefresh) {
                        if (slLeaseManagement != null) {
                            // Releases the swipe lock set in onLoadMoreRequested.
                            slLeaseManagement.setEnabled(true);
                        }
                        // An empty page ends loading and removes the footer.
                        if (resultBeen != null && resultBeen.size() > 0) {
                            leaseManagementAdapter.loadMoreComplete();
                            leaseManagementAdapter.addData(resultBeen);
                        } else {
                            leaseManagementAdapter.loadMoreEnd(true);
                            leaseManagementAdapter.removeAllFooterView();
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String info, String reason) throws Exception {
                if (isAdded() && requestMode == mRefresh) {
                    if (mRefresh == 1) {
                        leaseManagementAdapter.setEnableLoadMore(true);
                        if (slLeaseManagement != null) {
                            slLeaseManagement.setRefreshing(false);
                        }
                    }
                    if (mRefresh == 2) {
                        if (slLeaseManagement != null) {
                            slLeaseManagement.setEnabled(true);
                        }
                        // Rolls back the increment so that the next load-more asks for the same
                        // page again; for example, a failed page 3 leaves mPageNo at 2.
                        mPageNo--;
                        leaseManagementAdapter.loadMoreFail();
                    }
                    // Every mode shows the server reason and hides the loading dialog; a failed
                    // full reload leaves the current rows in place.
                    mActivity.toast(reason);
                    dismissLoading();
                }
            }
        });
    }

    //筛选数据返回刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfo room_info) {
        // Only the status-0 tab shows the loading dialog, as in initView.
        if (status == 0) {
            showLoading(getResources().getString(R.string.loading));
        }
        // Stores the filter values from the event, then reloads from page 1 in mode 0 so that the
        // result replaces the list. Swipe is re-enabled in case a load-more had locked it.
        room = room_info.getDistrict();
        name = room_info.getRegion();
        phone = room_info.getStreet();
        startBegin = room_info.getHouseNo();
        startEnd = room_info.getFloor();
        endBegin = room_info.getRoomName();
        endEnd = room_info.getUnit();
        mRefresh = 0;
        if (slLeaseManagement != null) {
            slLeaseManagement.setEnabled(true);
        }
        mPageNo = 1;
        getLeaseList();
    }

    //租约状态变化后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Slot slot) {
        // Posted after a lease changes, for example by ReasonActivity after a rejection. Reloads
        // page 1 as a full reload with the current filters kept.
        mRefresh=0;
        if (slLeaseManagement != null) {
            slLeaseManagement.setEnabled(true);
        }
        mPageNo=1;
        getLeaseList();
    }
}
