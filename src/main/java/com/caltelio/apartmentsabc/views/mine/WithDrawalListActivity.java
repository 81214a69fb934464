package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.adapter.WithDrawalListAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.FrozenBean;
import com.caltelio.apartmentsabc.params.GetBillsParams;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class WithDrawalListActivity
extends BaseActivity
implements BaseQuickAdapter.OnItemClickListener,
BaseQuickAdapter.RequestLoadMoreListener {
    private WithDrawalListAdapter withDrawalListAdapter;
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968679);
        ((TextView)this.findViewById(2131428310)).setText("\u63d0\u73b0\u8bb0\u5f55");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                WithDrawalListActivity.this.doBack();
            }
        });
        RecyclerView rvWithdrawalList = (RecyclerView)this.findViewById(2131428324);
        rvWithdrawalList.setLayoutManager(new LinearLayoutManager(this));
        this.withDrawalListAdapter = new WithDrawalListAdapter(2130968731);
        rvWithdrawalList.setAdapter(this.withDrawalListAdapter);
        this.withDrawalListAdapter.setOnItemClickListener(this);
        this.withDrawalListAdapter.setOnLoadMoreListener(this, rvWithdrawalList);
        this.showLoading(this.getResources().getString(2131165287));
        this.getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FrozenBean.ResultBean item = (FrozenBean.ResultBean)adapter.getData().get(position);
        DeepLinkRouter.navigateByUrl(this, item.getActionUrl(), "", false);
    }

    @Override
    public void onLoadMoreRequested() {
        ++this.mPageNo;
        this.getList();
    }

    private void getList() {
        GetBillsParams params = new GetBillsParams();
        params.setPageNo(this.mPageNo);
        params.setType(3);
        MtopFactory.sendRequest(params, new MtopInfoCallback(){

            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (WithDrawalListActivity.this.isFinishing()) {
                    return;
                }
                WithDrawalListActivity.this.dismissLoading();
                List<FrozenBean.ResultBean> resultBeans = JSON.parseObject(json, FrozenBean.class).getResult();
                if (resultBeans == null) {
                    resultBeans = new ArrayList<FrozenBean.ResultBean>();
                }
                if (WithDrawalListActivity.this.mPageNo == 1) {
                    WithDrawalListActivity.this.withDrawalListAdapter.setNewData(resultBeans);
                } else {
                    WithDrawalListActivity.this.withDrawalListAdapter.addData(resultBeans);
                }
                if (resultBeans.size() > 0) {
                    WithDrawalListActivity.this.withDrawalListAdapter.loadMoreComplete();
                } else {
                    WithDrawalListActivity.this.withDrawalListAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (WithDrawalListActivity.this.isFinishing()) {
                    return;
                }
                WithDrawalListActivity.this.dismissLoading();
                if (WithDrawalListActivity.this.mPageNo > 1) {
                    --WithDrawalListActivity.this.mPageNo;
                    WithDrawalListActivity.this.withDrawalListAdapter.loadMoreFail();
                }
                WithDrawalListActivity.this.toast(retMsg);
            }
        });
    }
}
