/*
 * Shows a paged list of exchanged voucher records for the apartment id passed in the launching
 * intent, with pull-to-refresh and scroll-to-load-more. onCreate wires the adapter and listeners,
 * then fetches page 1. onRefresh and onLoadMoreRequested set mPageNo and the mRefresh mode before
 * calling getList. getList's callbacks read that mode to decide whether to replace or append rows
 * and which gesture to re-enable. Tapping a row fetches that voucher by its exchange code and
 * opens the detail screen with the result.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.content.Intent;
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
import com.caltelio.apartmentsabc.adapter.VoucherRecordAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.VoucherRecordBean;
import com.caltelio.apartmentsabc.model.VoucherRecordBean;
import com.caltelio.apartmentsabc.params.FindSubByExchangeCodeParams;
import com.caltelio.apartmentsabc.params.PageExchangedRecordParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class VoucherRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.sv_record)
    SwipeRefreshLayout svRecord;
    private VoucherRecordAdapter voucherRecordAdapter;
    private String apartmentId;
    /**
     * Page sent by getList: reset to 1 on refresh and incremented before a load-more. It is
     * decremented again if that load fails, so after a failed request for page 3 it is back to 2
     * and the retry asks for page 3 again.
     */
    private int mPageNo = 1;//翻页码数
    /**
     * Never reset after a request finishes, so it keeps the mode of the latest refresh or
     * load-more until another gesture changes it.
     */
    private int mRefresh = 0;//正常加载为0,当调用refresh时值为1,调用Loadmore时值为2
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_record);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.voucher_record));
        apartmentId = getIntent().getStringExtra("apartmentId");
        Logger.d(apartmentId);
        voucherRecordAdapter = new VoucherRecordAdapter(R.layout.item_voucher_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(voucherRecordAdapter);
        voucherRecordAdapter.disableLoadMoreIfNotFullPage(rvRecord);
        voucherRecordAdapter.setOnItemClickListener(this);
        voucherRecordAdapter.setOnLoadMoreListener(this);
        svRecord.setOnRefreshListener(this);
        getList();
    }


    @OnClick({R.id.iv_include_back})
    public void onViewClicked() {
        doBack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the clicked row's exchange code is used; the full record is fetched from the server
        // instead of passing the row data on.
        findSubByExchangeCode(((VoucherRecordBean.ResultBean)adapter.getData().get(position)).getExchangeCode());
    }

    private void getList() {

        PageExchangedRecordParams pageExchangedRecordParams = new PageExchangedRecordParams();
        pageExchangedRecordParams.setApartmentId(apartmentId);
        pageExchangedRecordParams.setPageNo(mPageNo);
        MtopFactory.sendRequest(pageExchangedRecordParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject output, String retDataJson) {
                // All UI work is skipped once the activity is finishing, so a late response does
                // not touch views that are being torn down.
                if (!VoucherRecordActivity.this.isFinishing()) {
                    dismissLoading();
                    VoucherRecordBean voucherRecordBean = JSON.parseObject(retDataJson, VoucherRecordBean.class);
                    List<VoucherRecordBean.ResultBean> result = voucherRecordBean.getResult();
                    // Initial load: the page simply replaces whatever the adapter holds.
                    if (mRefresh == 0) {
                        voucherRecordAdapter.setNewData(result);
                    }
                    // Refresh: re-enables the load-more that onRefresh switched off, stops the
                    // spinner, and replaces the list with page 1.
                    if (1 == mRefresh) {
//                    把refresh的加载属性关闭
                        voucherRecordAdapter.setEnableLoadMore(true);
                        voucherRecordAdapter.removeAllFooterView();
                        if (null != svRecord) {
                            svRecord.setRefreshing(false);
                        }
                        voucherRecordAdapter.setNewData(result);
                    }

                    // Load-more: re-enables the pull-to-refresh that onLoadMoreRequested switched
                    // off, so the two gestures never run at the same time.
                    if (2 == mRefresh) {
                        //                    关闭loadfootView的显示
                        if (null != svRecord) {
                            svRecord.setEnabled(true);
                        }
                        // A null or empty page means there is nothing further. loadMoreEnd(true)
                        // ends paging and hides the load-more view.
                        if (result == null || result.size() <= 0) {
                            voucherRecordAdapter.loadMoreEnd(true);
                            voucherRecordAdapter.removeAllFooterView();
                        } else {
                            voucherRecordAdapter.loadMoreComplete();
                        }
                        // A non-empty page is appended after the rows already shown.
                        if (result != null) {
                            voucherRecordAdapter.addData(result);
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject output, String retDataJson, String retErrorMsg) throws Exception {
                if (!VoucherRecordActivity.this.isFinishing()) {
                    // On failure, each mode undoes the gesture lock it set, just as success does,
                    // so the list never stays stuck with refresh or load-more disabled.
                    if (mRefresh==1) {
//                    把refresh的加载属性关闭
                        voucherRecordAdapter.setEnableLoadMore(true);
                        if (null != svRecord) {
                            svRecord.setRefreshing(false);
                        }
                    }
                    if (mRefresh==2) {
//                    显示加载失败的布局
                        if (null != svRecord) {
                            svRecord.setEnabled(true);
                        }
                        // Rolls the page back so the retry offered by loadMoreFail requests the
                        // same page again.
                        mPageNo--;
                        voucherRecordAdapter.loadMoreFail();
                    }
                    toast(retErrorMsg);
                    dismissLoading();

                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Blocks load-more while page 1 is reloading. Both callbacks of getList turn it back on.
        voucherRecordAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while the next page loads. Both callbacks of getList turn it back
        // on.
        svRecord.setEnabled(false);
        mPageNo +=1;
        mRefresh = 2;
        getList();
    }

    private void findSubByExchangeCode(String code) {
        // The loading dialog opened here is closed in both the success and the error callback.
        showLoading(getResources().getString(R.string.loading));
        FindSubByExchangeCodeParams findSubByExchangeCodeParams = new FindSubByExchangeCodeParams();
        findSubByExchangeCodeParams.setCode(code);
        MtopFactory.sendRequest(findSubByExchangeCodeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject output, String retDataJson) {
                if (!VoucherRecordActivity.this.isFinishing()) {
                    dismissLoading();
                    // The single-record response is parsed as a ResultBean and put into the intent
                    // whole, so that type must be Serializable or Parcelable for putExtra to
                    // accept it.
                    VoucherRecordBean.ResultBean voucherDetailBean = JSON.parseObject(retDataJson, VoucherRecordBean.ResultBean.class);
                    Intent intent = new Intent(VoucherRecordActivity.this, VoucherDetailActivity.class);
                    intent.putExtra("voucherDetail", voucherDetailBean);
                    intent.putExtra("isFromList", true);
                    // Reads the apartment id from the launching intent again; it is the same value
                    // stored in the apartmentId field.
                    intent.putExtra("apartmentId", getIntent().getStringExtra("apartmentId"));
                    jumpToOtherActivity(intent, false);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject output, String retDataJson, String retErrorMsg) throws Exception {
                if (!VoucherRecordActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(retErrorMsg);
                }
            }
        });
    }
}
