/*
 * Shows a paged, pull-to-refresh list of bills for one apartment and opens a bill's detail screen
 * when a row is tapped. The fragment arguments fix a status filter and the apartment id, while
 * search events from the EventBus supply room, name and date filters. Each trigger calls
 * getBillList, which sends one request and routes the reply by mode: the first load, a pull-down,
 * scrolling to the end, a search or a reload event. The mode field records which trigger ran last,
 * and a reply is applied only while the mode still matches the one captured when its request was
 * sent. The EventBus registration made in initView is undone in onDestroyView.
 */
package com.caltelio.apartmentsabc.views.bill;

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
import com.caltelio.apartmentsabc.events.ContactInfo;
import com.caltelio.apartmentsabc.events.Marker;
import com.caltelio.apartmentsabc.adapter.BillMangementAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.BillBean;
import com.caltelio.apartmentsabc.params.BillListParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//账单管理
public class BillMangementFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Status filter sent with each request, set from the order_flat argument: 0 maps to an empty
     * string for all bills, and 1 to 5 map to "0" to "4"; any other value leaves it unset.
     */
    private String status;
    /**
     * These four filters are filled only by the ContactInfo search event and stay null until one
     * arrives.
     */
    private String room;//房间号
    private String start;//开始时间
    private String end;//结束时间
    private String name;
    private String apartmentId;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.sl_bill_management)
    SwipeRefreshLayout slBillManagement;


    private BillMangementAdapter billAdapter;
    /**
     * Page requested next. Refresh and search reset it to 1, load more raises it, and a failed
     * load more lowers it again.
     */
    private int mPageNo = 1;//从1开始
    /**
     * Request mode: 0 replaces the list and may show the empty view, 1 is a pull-down refresh, and
     * 2 appends the next page; replies compare against it to drop stale results.
     */
    private int mRefresh = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_mangement;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("order_flat");
            switch (type) {
                case 0://全部
                    // Only the all tab shows a loading dialog on the first load; the response
                    // handlers close it.
                    showLoading(getResources().getString(R.string.loading));
                    status = "";
                    break;

                case 1:
                    status = "0";
                    break;
                case 2:
                    status = "1";
                    break;
                case 3:
                    status = "2";
                    break;
                case 4:
                    status = "3";
                    break;
                case 5:
                    status = "4";
                    break;
                default:
                    break;

            }
            apartmentId = bundle.getString("apartmentId");

        }

        rvBill.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBill.setItemAnimator(new DefaultItemAnimator());
        billAdapter = new BillMangementAdapter(R.layout.item_bill_mangement);
        // Keeps load more from firing when the first page does not fill the list.
        billAdapter.disableLoadMoreIfNotFullPage(rvBill);
        billAdapter.openLoadAnimation(1);
        rvBill.setAdapter(billAdapter);
        // Registered here and unregistered in onDestroyView, so search and reload events reach
        // only a fragment that still has its views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getBillList();
    }

    @Override
    protected void setListener() {
        billAdapter.setOnItemClickListener(this);
        billAdapter.setOnLoadMoreListener(this);
        slBillManagement.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRefresh() {
        billAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Going back to page 1 in mode 1 makes the reply replace the list and stop the refresh
        // spinner.
        mPageNo = 1;
        mRefresh = 1;
        getBillList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BillBean.ResultBean item = (BillBean.ResultBean) adapter.getData().get(position);
        long id = item.getId();
        Intent intent = new Intent(mActivity, BillDetailActivity.class);
        // The bill id goes to the detail screen as a string extra, together with the apartment id.
        intent.putExtra("bill_id",id + "");
        intent.putExtra("apartmentId", apartmentId);
        mActivity.jumpToOtherActivity(intent, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The swipe layout is disabled while a page loads, so a pull-down cannot start a refresh
        // mid-load; both success and error enable it again.
        slBillManagement.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getBillList();
    }

    //获取账单列表
    private void getBillList() {
        BillListParams params = new BillListParams();
        params.setPageNo(mPageNo);
        params.setStatus(status);
        params.setRoomNo(room);//房间号
        params.setStartTime(start);
        params.setEndTime(end);
        params.setName(name);
        params.setApartmentId(apartmentId);
        params.setContractId("");
        // Captures the mode at send time. If a later trigger changes the mode before this reply
        // arrives, both callbacks ignore the reply; for example, a load more (2) followed by a
        // pull-down (1) leaves the load-more reply unused.
        final int requestMode = mRefresh;
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject object, String result) {
                // isAdded keeps a late reply from touching views after the fragment has been
                // removed.
                if (isAdded() && requestMode == mRefresh) {
                    dismissLoading();
                    BillBean bill = JSON.parseObject(result, BillBean.class);
                    List<BillBean.ResultBean> data = bill.getResult();
                    // Mode 0 replaces the data and then falls through, but neither later check
                    // matches, so nothing else runs.
                    if (mRefresh == 0) {
                        if (data == null || data.size() <= 0) {
                            View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                            billAdapter.setEmptyView(emptyView);
                        }
                        billAdapter.setNewData(data);
                    }
                    if (1 == mRefresh) {
                        billAdapter.setEnableLoadMore(true);
                        // Clears footers left by an earlier load-more end before the first page is
                        // shown again.
                        billAdapter.removeAllFooterView();
                        if (slBillManagement != null) {
                            slBillManagement.setRefreshing(false);
                        }
                        billAdapter.setNewData(data);
                        return;
                    }
                    if (2 == mRefresh) {
                        if (slBillManagement != null) {
                            slBillManagement.setEnabled(true);
                        }
                        // A non-empty page is appended. An empty or null page marks the end of the
                        // data, and loadMoreEnd(true) hides the load-more footer.
                        if (data != null && data.size() > 0) {
                            billAdapter.loadMoreComplete();
                            billAdapter.addData(data);
                        } else {
                            billAdapter.loadMoreEnd(true);
                            billAdapter.removeAllFooterView();
                        }
                        return;
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject object, String retCode, String retMsg) throws Exception {
                if (isAdded() && requestMode == mRefresh) {
                    if (mRefresh == 1) {
                        billAdapter.setEnableLoadMore(true);
                        if (slBillManagement != null) {
                            slBillManagement.setRefreshing(false);
                        }
                    }
                    if (mRefresh == 2) {
                        if (slBillManagement != null) {
                            slBillManagement.setEnabled(true);
                        }
                        // The page number is rolled back, so a retried load more asks for the same
                        // page again.
                        mPageNo--;
                        billAdapter.loadMoreFail();
                    }
                    // Every matching error shows the server message and closes any loading dialog,
                    // whatever the mode.
                    mActivity.toast(retMsg);
                    dismissLoading();
                }
            }
        });
    }

    //搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactInfo contactInfo) {
        // ContactInfo from the filter screen carries the room number in district, the name in
        // detail, the start in province and the end in city. The list restarts at page 1 in mode
        // 0, and the swipe layout is enabled again in case a load more had disabled it.
        if (status.equals("")) {
            showLoading(getResources().getString(R.string.loading));
        }
        room = contactInfo.getDistrict();//房间号
        name = contactInfo.getDetail();
        start = contactInfo.getProvince();
        end = contactInfo.getCity();
        mRefresh = 0;
        if (slBillManagement != null) {
            slBillManagement.setEnabled(true);
        }
        mPageNo = 1;
        getBillList();
    }

    //重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Marker contactInfo) {
        // Keeps the current filters and reloads page 1 in mode 0.
        if (status.equals("")) {
            showLoading(getResources().getString(R.string.loading));
        }
        mRefresh = 0;
        if (slBillManagement != null) {
            slBillManagement.setEnabled(true);
        }
        mPageNo = 1;
        getBillList();
    }

}
