/*
 * Shows the rooms for one apartment tab, loaded page by page from the server with a status filter
 * chosen by the tab index. mRefresh records why the current request was sent: 0 for a first load
 * or a new filter, 1 for pull-to-refresh and 2 for load-more. Each mode prepares the adapter
 * before the request and decides how the response is applied. getHouseList is the only request
 * path; onRefresh, onLoadMoreRequested and the two EventBus handlers set mPageNo and mRefresh
 * before calling it. The EventBus registration lasts from initView to onDestroyView.
 */
package com.caltelio.apartmentsabc.views.apartment;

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
import com.caltelio.apartmentsabc.adapter.HouseAdapter;
import com.caltelio.apartmentsabc.events.Idle;
import com.caltelio.apartmentsabc.events.RoomInfo;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.HouseListBean;
import com.caltelio.apartmentsabc.params.FindRoomParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_house)
    RecyclerView rvHouse;
    @BindView(R.id.sl_house)
    SwipeRefreshLayout slHouse;

    private HouseAdapter houseAdapter;
    /**
     * Sent as the status filter. It stays empty for tab 0 and for any order_flat value outside 0
     * to 2.
     */
    private String status = "";
    /**
     * A 1-based page number. Load-more raises it before its request, and a load-more error lowers
     * it again.
     */
    private int mPageNo = 1;
    /**
     * The request mode: 0 means first load or filter, 1 means refresh and 2 means load more. It is
     * compared again when the response arrives.
     */
    private int mRefresh = 0;
    private String apartmentId;
    /**
     * Filter values from the latest RoomInfo event. They are null until one arrives and are sent
     * to the server as they are.
     */
    private String roomNumber, name, phone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        apartmentId = getArguments().getString("apartmentId");
        if (bundle != null) {
            //0为空显示所有房源状态，1为空置房源，2表示为住人
            switch (bundle.getInt("order_flat")) {
                case 0:
                    status = "";
                    // Only the first tab shows a loading dialog here; dismissLoading in the
                    // request callbacks closes it.
                    showLoading(getResources().getString(R.string.loading));
                    break;
                case 1:
                    status = "2";
                    break;
                case 2:
                    status = "0";
                    break;
            }
        }
        rvHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHouse.setItemAnimator(new DefaultItemAnimator());
        houseAdapter = new HouseAdapter(R.layout.item_house);
        rvHouse.setAdapter(houseAdapter);
        // Keeps the load-more footer from triggering while the list is shorter than the screen.
        houseAdapter.disableLoadMoreIfNotFullPage(rvHouse);
        houseAdapter.setOnItemChildClickListener(this);
        //注册eventbus主要用于筛选接收数据
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getHouseList();
    }

    @Override
    protected void setListener() {
        houseAdapter.setOnLoadMoreListener(this);
        slHouse.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        //在fragment销毁视图的时候，解除注册
        EventBus.getDefault().unregister(this);
        // Unregistering here stops filter events from reaching a fragment whose views are gone.
        // initView registers again when the view is rebuilt.
        super.onDestroyView();
    }

    /**
     * recyclerview item 子点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_house_other:
                // The row's building, floor and apartment let HouseOthersActivity list every room
                // on that floor.
                HouseListBean.ResultBean resultBean = (HouseListBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, HouseOthersActivity.class);
                intent.putExtra("buildingNum", resultBean.getBuildingNum());
                intent.putExtra("floor", resultBean.getFloor());
                intent.putExtra("apartmentId", resultBean.getApartmentId());
                intent.putExtra("apartmentName", resultBean.getApartmentName());
                mActivity.jumpToOtherActivity(intent, false);
                break;
        }
    }

    /**
     * 加载房源列表getHouseList
     */
    private void getHouseList() {
        FindRoomParams findRoomParams = new FindRoomParams();
        findRoomParams.setPageNo(mPageNo);
        findRoomParams.setStatus(status);
        findRoomParams.setApartmentIds(apartmentId);
        findRoomParams.setRoomNum(roomNumber);
        findRoomParams.setName(name);
        findRoomParams.setPhone(phone);
        // Captured so the callback can tell whether the mode changed while the request was in
        // flight. For example, a load-more (2) overtaken by a pull-to-refresh (1) has its response
        // ignored, because mRefresh is then 1.
        final int requestMode = mRefresh;
        MtopFactory.sendRequest(findRoomParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                // isAdded skips the update once the fragment has left its activity, since
                // mActivity and the views are then no longer usable for UI work.
                if (HouseFragment.this.isAdded() && requestMode == mRefresh) {
                    dismissLoading();
                    HouseListBean houseListBean = JSON.parseObject(data, HouseListBean.class);
                    List<HouseListBean.ResultBean> resultBeanList = houseListBean.getResult();
                    // Mode 0 replaces the whole list. It first installs the empty layout when the
                    // page has no rows.
                    if (0 == mRefresh) {
                        if (resultBeanList == null || resultBeanList.size() <= 0) {
                            View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                            houseAdapter.setEmptyView(emptyView);
                        }
                        houseAdapter.setNewData(resultBeanList);
                    }
                    if (1 == mRefresh) {
                        // Refresh turns load-more back on after onRefresh disabled it. It stops
                        // the spinner and replaces the list with page 1.
                        houseAdapter.setEnableLoadMore(true);
                        houseAdapter.removeAllFooterView();
                        if (slHouse != null)
                            slHouse.setRefreshing(false);
                        houseAdapter.setNewData(resultBeanList);
                    }
                    if (2 == mRefresh) {
                        // Re-enables the pull-to-refresh that onLoadMoreRequested turned off.
                        if (slHouse != null)
                            slHouse.setEnabled(true);
                        // When the first item of the new page has the same apartmentId + floor +
                        // buildingNum key as the last shown item, it is dropped to avoid a
                        // duplicate row. The parts are joined with a separator, so floor "1" +
                        // building "23" and floor "12" + building "3" give different keys.
                        if (null != resultBeanList && resultBeanList.size() > 0) {
                            List<HouseListBean.ResultBean> data1 = houseAdapter.getData();
                            HouseListBean.ResultBean resultBean = data1.get(data1.size() - 1);
                            HouseListBean.ResultBean resultBean1 = resultBeanList.get(0);
                            String string1 = resultBean.getApartmentId() + "|" + resultBean.getFloor() + "|" + resultBean.getBuildingNum();
                            String string2 = resultBean1.getApartmentId() + "|" + resultBean1.getFloor() + "|" + resultBean1.getBuildingNum();
                            if (string1.equals(string2))
                                resultBeanList.remove(0);
                            // A non-empty page ends the loading state so the adapter can request
                            // the next page later.
                            houseAdapter.loadMoreComplete();
                        } else {
                            // An empty or missing page marks the end of the data. Passing true
                            // hides the end-of-list view.
                            houseAdapter.loadMoreEnd(true);
                            houseAdapter.removeAllFooterView();
                        }
                        // Rows are appended after the duplicate check, so at most the one leading
                        // duplicate is skipped.
                        if (null != resultBeanList)
                            houseAdapter.addData(resultBeanList);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (HouseFragment.this.isAdded() && requestMode == mRefresh) {
                    if (1 == mRefresh) {
                        houseAdapter.setEnableLoadMore(true);
                        if (slHouse != null)
                            slHouse.setRefreshing(false);
                    }
                    if (2 == mRefresh) {
                        if (slHouse != null)
                            slHouse.setEnabled(true);
                        // Rolls back the increment from onLoadMoreRequested so a retry asks for
                        // the same page. For example, a failed page 3 sets mPageNo to 2, and the
                        // next load-more raises it to 3 again.
                        mPageNo--;
                        houseAdapter.loadMoreFail();
                    }
                    // Every mode, including 0, shows the server's message and closes any loading
                    // dialog.
                    mActivity.toast(retMsg);
                    dismissLoading();
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh so the two requests do not both change mPageNo;
        // the refresh callbacks enable it again.
        houseAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getHouseList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while a page is loading. Both load-more callbacks and the two
        // event handlers re-enable it.
        slHouse.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getHouseList();
    }

    /**
     * 订阅筛选传过来的房源信息
     *
     * @param roomInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfo roomInfo) {
        //按房间号、租客姓名和电话筛选
        showLoading(getResources().getString(R.string.loading));
        // A new filter restarts from page 1 in mode 0, so the list is replaced instead of appended
        // to.
        this.roomNumber = roomInfo.getDistrict();
        this.name = roomInfo.getRegion();
        this.phone = roomInfo.getStreet();
        mRefresh = 0;
        if (slHouse != null) {
            slHouse.setEnabled(true);
        }
        mPageNo = 1;
        getHouseList();
    }

    /**
     * 接受到进入闲置房源的消息
     * @param idle
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Idle idle) {
        // Reloads page 1 with the current status and filter values, replacing the list.
        mRefresh = 0;
        if (slHouse != null) {
            slHouse.setEnabled(true);
        }
        mPageNo = 1;
        getHouseList();
    }

}
