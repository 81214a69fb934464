/*
 * Shows the user's withdrawal records as a paged list and opens an item's linked screen when it is
 * tapped. getList sends a GetBillsParams request through MtopFactory for the page in mPageNo. Its
 * callbacks fill WithDrawalListAdapter: page 1 replaces the data and later pages append to it.
 * onLoadMoreRequested advances mPageNo before each further request, and the error callback steps
 * it back, so the page counter is shared state between the scroll trigger and the network
 * callbacks.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.WithDrawalListAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.FrozenBean;
import com.caltelio.apartmentsabc.params.GetBillsParams;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 提现记录
 */
public class WithDrawalListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private WithDrawalListAdapter withDrawalListAdapter;
    /**
     * Page to request next, starting at 1. A value of 1 makes a successful response replace the
     * list instead of appending to it.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_list);
        ((TextView) findViewById(R.id.tv_include_title)).setText("提现记录");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        RecyclerView rvWithdrawalList = findViewById(R.id.rv_withdrawal_list);
        rvWithdrawalList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds FrozenBean.ResultBean items, which onItemClick casts back from
        // getData.
        withDrawalListAdapter = new WithDrawalListAdapter(R.layout.item_frozen);
        rvWithdrawalList.setAdapter(withDrawalListAdapter);
        withDrawalListAdapter.setOnItemClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        withDrawalListAdapter.setOnLoadMoreListener(this, rvWithdrawalList);
        // Only the first load shows the loading indicator; both callbacks dismiss it.
        showLoading(getResources().getString(R.string.loading));
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FrozenBean.ResultBean item = (FrozenBean.ResultBean) adapter.getData().get(position);
        DeepLinkRouter.navigateByUrl(this, item.getActionUrl(), "", false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so scrolling from page 1 asks for page 2; on
        // failure the error callback lowers it again.
        mPageNo++;
        getList();
    }

    private void getList() {
        GetBillsParams params = new GetBillsParams();
        params.setPageNo(mPageNo);
        params.setType(3);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                // The response can arrive after the screen has started finishing; returning early
                // keeps the callback away from its views and adapter.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                List<FrozenBean.ResultBean> resultBeans = JSON.parseObject(json, FrozenBean.class).getResult();
                // A missing result is treated as an empty page, so the add and size checks below
                // still work.
                if (resultBeans == null) {
                    resultBeans = new ArrayList<>();
                }
                if (mPageNo == 1) {
                    withDrawalListAdapter.setNewData(resultBeans);
                } else {
                    withDrawalListAdapter.addData(resultBeans);
                }
                // A non-empty page keeps load-more armed; an empty page ends paging, so no further
                // pages are requested.
                if (resultBeans.size() > 0) {
                    withDrawalListAdapter.loadMoreComplete();
                } else {
                    withDrawalListAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // Only later pages roll back, e.g. a failed page 3 resets mPageNo to 2 so the next
                // scroll asks for page 3 again; a failed first load keeps page 1 and only shows
                // the message.
                if (mPageNo > 1) {
                    mPageNo--;
                    withDrawalListAdapter.loadMoreFail();
                }
                toast(retMsg);
            }
        });
    }
}
