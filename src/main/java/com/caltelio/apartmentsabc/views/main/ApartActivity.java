/*
 * Shows one page at a time of rows for the apartment ID passed in the launching Intent, fetched
 * through MtopFactory and parsed with fastjson into ApartAdapter. onCreate binds the views and
 * asks for page 1. Pull-to-refresh and the adapter's load-more callback each set mPageNo and
 * mRefresh, then call getList. The shared callback reads mRefresh to decide whether to replace the
 * rows, append them or end paging. It also turns back on the swipe or load-more control that the
 * triggering path switched off. A failed load-more rolls mPageNo back, so the same page is asked
 * for again.
 */
package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.caltelio.apartmentsabc.adapter.ApartAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.ApartActivityListBean;
import com.caltelio.apartmentsabc.params.PageEffectParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class ApartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.rv_apart)
    RecyclerView rvApart;
    @BindView(R.id.sl_apart)
    SwipeRefreshLayout slApart;

    private int mPageNo = 1; // 加载数据页数
    private int mRefresh = 0; // 0: 初始化 1:下拉刷新 2:上拉加载
    private String apartmentId; // 楼盘id
    private ApartAdapter apartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apart);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.voucher_4));
        // getStringExtra returns null when the extra is absent; the value is sent unchanged with
        // every page request.
        apartmentId = getIntent().getStringExtra("apartmentId");
        apartAdapter = new ApartAdapter(R.layout.item_apart);
        rvApart.setLayoutManager(new LinearLayoutManager(this));
        rvApart.setAdapter(apartAdapter);
        apartAdapter.disableLoadMoreIfNotFullPage(rvApart);
        apartAdapter.setOnItemClickListener(this);
        apartAdapter.setOnLoadMoreListener(this);
        slApart.setOnRefreshListener(this);

        // The first request runs with mPageNo 1 and mRefresh 0, so a successful reply goes
        // straight to setNewData.
        getList();
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads, so a footer request cannot move mPageNo
        // during the refresh; both callbacks switch it back on.
        apartAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is switched off during a load-more, so a refresh cannot reset mPageNo
        // under it. From page 2 this requests page 3.
        slApart.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getList();
    }

    /**
     * The callback reads mRefresh and mPageNo when it runs, not when the request was sent.
     */
    private void getList() {
        PageEffectParams params = new PageEffectParams();
        params.setApartmentId(apartmentId);
        params.setPageNo(mPageNo);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String data) {
                // Once the activity is finishing, the reply is ignored and no view is touched.
                if (!isFinishing()) {
                    dismissLoading();
                    ApartActivityListBean apartActivityListBean = JSON.parseObject(data, ApartActivityListBean.class);
                    List<ApartActivityListBean.ResultBean> messageList = apartActivityListBean.getResult();
                    if (mRefresh == 0) {
                        apartAdapter.setNewData(messageList);
                    }
                    if (1 == mRefresh) {
                        apartAdapter.setEnableLoadMore(true);
                        // Footer views are dropped before the fresh first page replaces the rows.
                        apartAdapter.removeAllFooterView();
                        if (null != slApart) {
                            slApart.setRefreshing(false);
                        }
                        apartAdapter.setNewData(messageList);
                    }
                    if (2 == mRefresh) {
                        if (null != slApart) {
                            slApart.setEnabled(true);
                        }
                        // A non-empty page is appended and the footer returns to idle. A null or
                        // empty page ends paging for this list.
                        if (null != messageList && messageList.size() > 0) {
                            apartAdapter.loadMoreComplete();
                            apartAdapter.addData(messageList);
                        } else {
                            apartAdapter.loadMoreEnd(true);
                            apartAdapter.removeAllFooterView();
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String errorCode, String errorMsg) throws Exception {
                if (!isFinishing()) {
                    // After a failed refresh the spinner stops and load-more is allowed again,
                    // while the rows already shown stay.
                    if(mRefresh == 1){
                        apartAdapter.setEnableLoadMore(true);
                        if (null != slApart) {
                            slApart.setRefreshing(false);
                        }
                    }
                    if(mRefresh == 2){
                        if (null != slApart) {
                            slApart.setEnabled(true);
                        }
                        // This undoes the increment from onLoadMoreRequested. If page 3 fails,
                        // mPageNo goes back to 2, so the next load-more asks for page 3 again.
                        mPageNo--;
                        apartAdapter.loadMoreFail();
                    }
                    // The error message is shown for every mode, including the first load.
                    toast(errorMsg);
                    dismissLoading();
                }
            }
        });
    }
}
