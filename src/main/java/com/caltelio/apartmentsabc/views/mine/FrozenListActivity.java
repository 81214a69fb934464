/*
 * Shows a paged list of frozen-fund records fetched from the remote service, with swipe-to-refresh
 * and scroll-to-load-more. onCreate binds the views, sets up the list and sends the first request.
 * onRefresh and onLoadMoreRequested only change the shared mPageNo and mRefresh fields and then
 * call getList. The callback in getList reads mRefresh to decide whether to replace the list, end
 * the refresh spinner or append a page, so mRefresh must be set before each request. Tapping a row
 * hands that row's action URL to the deep-link router.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.FrozenListAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.FrozenBean;
import com.caltelio.apartmentsabc.params.PageFreezeParams;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * @Desc: 冻结资金
 */
public class FrozenListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.rv_frozen)
    RecyclerView rvFrozen;
    @BindView(R.id.sl_frozen)
    SwipeRefreshLayout slFrozen;
    private FrozenListAdapter frozenListAdapter;
    /**
     * Page number sent with each request. It starts at 1 and is reset to 1 on refresh. It is
     * incremented before a load-more and decremented if that request fails, so a failed request
     * for page 3 leaves it at 2 and the next attempt asks for page 3 again.
     */
    private int mPageNo = 1;
    /**
     * Only the first load from onCreate runs in mode 0, because nothing sets the field back to 0.
     * Later requests are always mode 1 or mode 2.
     */
    private int mRefresh = 0;//0为无，1为刷新，2为loadmore

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frozen_list);
        ButterKnife.bind(this);
        tvIncludeTitle.setText("冻结资金");
        initRecyclerView();
        // The loading dialog is shown only for the first load, and both callbacks dismiss it.
        showLoading(getResources().getString(R.string.loading));
        getList();
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }

    private void initRecyclerView() {
        rvFrozen.setLayoutManager(new LinearLayoutManager(this));
        rvFrozen.setItemAnimator(new DefaultItemAnimator());
        slFrozen.setColorSchemeColors(Color.BLUE, Color.RED);
        frozenListAdapter = new FrozenListAdapter(R.layout.item_frozen);
        rvFrozen.setAdapter(frozenListAdapter);
        slFrozen.setOnRefreshListener(this);
        // Keeps load-more from firing while the rows do not fill the RecyclerView.
        frozenListAdapter.disableLoadMoreIfNotFullPage(rvFrozen);
        frozenListAdapter.setOnItemClickListener(this);
        frozenListAdapter.setOnLoadMoreListener(this);
        //设置空布局
        frozenListAdapter.setEmptyView(getEmptyView());
    }

    @Override
    public void onRefresh() {
        frozenListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Refresh restarts from page 1, and mode 1 makes the callback replace the list instead of
        // appending to it.
        mPageNo = 1;
        mRefresh = 1;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly, and the cast expects every item
        // to be a ResultBean.
        FrozenBean.ResultBean item = (FrozenBean.ResultBean) adapter.getData().get(position);
        item.getActionUrl();
        DeepLinkRouter.navigateByUrl(FrozenListActivity.this, item.getActionUrl(), "", false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe-refresh is disabled while a page loads, so a refresh cannot change mRefresh and
        // mPageNo during that request. It is enabled again in both callbacks.
        slFrozen.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getList();
    }

    /**
     * 获取冻结账单列表
     */
    private void getList() {
        PageFreezeParams getLlParams = new PageFreezeParams();
        getLlParams.setPageNo(mPageNo);
        MtopFactory.sendRequest(getLlParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String result) {
                // A response that arrives after the activity started finishing is dropped before
                // any view is touched.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                FrozenBean frozenBean = JSON.parseObject(result, FrozenBean.class);
                List<FrozenBean.ResultBean> resultBeans = frozenBean.getResult();
                // A missing result array becomes an empty list. With setNewData this shows the
                // empty view, and with addData it appends nothing.
                if (resultBeans == null) {
                    resultBeans = new ArrayList<>();
                }
                if (mRefresh == 0) {
                    frozenListAdapter.setNewData(resultBeans);
                }
                if (1 == mRefresh) {
                    frozenListAdapter.setEnableLoadMore(true);//刷新完成，重新开启上拉加载
                    frozenListAdapter.removeAllFooterView();
                    if (slFrozen != null) {
                        slFrozen.setRefreshing(false);
                    }
                    frozenListAdapter.setNewData(resultBeans);
                }
                if (2 == mRefresh) {
                    if (slFrozen != null) {
                        slFrozen.setEnabled(true);
                    }
                    // An empty page ends paging. For example, if page 4 returns 0 rows,
                    // loadMoreEnd(true) hides the load-more footer and no further page is
                    // requested.
                    if (resultBeans != null && resultBeans.size() > 0) {
                        frozenListAdapter.loadMoreComplete();
                    } else {
                        frozenListAdapter.loadMoreEnd(true);
                        frozenListAdapter.removeAllFooterView();
                    }
                    frozenListAdapter.addData(resultBeans);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                // Errors undo only the UI state of the current mode. A failed first load just
                // shows the message and dismisses the dialog, which leaves the empty view on
                // screen.
                if (mRefresh == 1) {
                    frozenListAdapter.setEnableLoadMore(true);
                    if (slFrozen != null) {
                        slFrozen.setRefreshing(false);
                    }
                }
                if (mRefresh == 2) {
                    if (slFrozen != null) {
                        slFrozen.setEnabled(true);
                    }
                    // Rolls back the increment made in onLoadMoreRequested so the same page is
                    // requested again.
                    mPageNo--;
                    frozenListAdapter.loadMoreFail();
                }
                toast(retMsg);
                dismissLoading();
            }
        });
    }

    /**
     * Builds the empty-state view that initRecyclerView gives to the adapter once. It is inflated
     * with no parent and shows a fixed message.
     */
    private View getEmptyView() {
        View empty = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tvEmpty = (TextView) empty.findViewById(R.id.tv_empty);
        tvEmpty.setText("您的账户未发生过资金变动");
        return empty;
    }
}
