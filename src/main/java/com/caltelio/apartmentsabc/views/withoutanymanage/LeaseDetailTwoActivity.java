/*
 * Shows one contract's bill entries: a total amount at the top and, below it, a paged list that
 * can be pulled to refresh, where each row opens a detail screen. onCreate reads contractId and
 * apartmentId from the launching intent, builds the list, then calls getAllMoney. getAllMoney
 * requests the list's first page through getList only when the total request succeeds, so a failed
 * total leaves the list empty. Pull-to-refresh reloads page 1 through getList, and scrolling to
 * the end appends later pages through onLoadMoreRequested. All three paths share
 * appointmentOrderList, pageNo and the adapter, which turns each entry's name, due date, status
 * and amount into a row.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.WithoutDetaiTwoBean;
import com.caltelio.apartmentsabc.params.WithouDetailTwoAllParams;
import com.caltelio.apartmentsabc.params.WithouDetailTwoListParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.bill.BillDetailActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the swipe layout's refresh listener and as the adapter's load-more listener, so both
 * gestures call back into this activity.
 */
public class LeaseDetailTwoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.lease_detail_recycle_view)
    RecyclerView leaseDetailRecycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list given to the adapter at construction; getList replaces its contents, load-more
     * appends to it, and the item click handler indexes it by adapter position.
     */
    private List<WithoutDetaiTwoBean.ResultBean> appointmentOrderList = new ArrayList<>();
    /**
     * One-based page of the last list request; getList resets it to 1 and onLoadMoreRequested
     * advances it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private RecycleViewAdapter recycleViewAdapter;
    private String contractId, apartmentId;
    /**
     * Stays 0 until the first pull-to-refresh sets it to 10; getList only compares it with 0, to
     * decide whether to show the loading dialog.
     */
    private int index = 0;
    @BindView(R.id.lease_detail_money)
    TextView leaseDetailMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail_two);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.lease_title));
        ivIncludePick.setVisibility(View.GONE);
        // Both ids are read before any request is sent, because every request copies them into its
        // params; getStringExtra gives null for a missing extra.
        contractId = getIntent().getStringExtra("contractId");
        apartmentId = getIntent().getStringExtra("apartmentId");
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before getAllMoney runs, because the list callback that follows
        // calls setNewData on it.
        initRecycleView();
        getAllMoney();
    }

    /**
     * Sends the contract id, reads the "amount" key from the JSON text of the response and shows
     * it with a 元 suffix, for example {"amount":"1200"} shows "1200元"; optString yields an empty
     * string for a missing key, which shows just "元".
     */
    private void getAllMoney() {
        showLoading(getResources().getString(R.string.loading));
        WithouDetailTwoAllParams withouDetailTwoAllParams = new WithouDetailTwoAllParams();
        withouDetailTwoAllParams.setContractId(contractId);
        MtopFactory.sendRequest(withouDetailTwoAllParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject ojbp, String s) {
                // The callback can arrive after the activity has started finishing; returning here
                // keeps it from touching views or starting the list request.
                if (isFinishing())
                    return;
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String amount = jsonObject.optString("amount");
                    leaseDetailMoney.setText(amount + "元");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the list is still requested when the response body
                // is not valid JSON.
                getList();
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject ojbp, String errString, String errDesc) throws Exception {
                if (isFinishing())
                    return;
                dismissLoading();
                toast(errDesc);
            }
        });
    }

    /**
     * Always fetches page 1. It serves both the first load and pull-to-refresh, so paging restarts
     * from the beginning either time.
     */
    private void getList() {
        pageNo = 1;
        // The first load shows a dialog; after a pull-to-refresh the swipe spinner already shows
        // progress, so the dialog is skipped.
        if (index == 0) {
            showLoading(getResources().getString(R.string.loading));
        }
        WithouDetailTwoListParams withouDetailTwoListParams = new WithouDetailTwoListParams();
        withouDetailTwoListParams.setPageNo(pageNo);
        withouDetailTwoListParams.setPageSize(pageSize);
        withouDetailTwoListParams.setContractId(contractId);
        withouDetailTwoListParams.setApartmentId(apartmentId);
        MtopFactory.sendRequest(withouDetailTwoListParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject ojbp, String s) {
                if (isFinishing())
                    return;
                dismissLoading();
                // Stops the pull-to-refresh spinner on success and on error alike.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                WithoutDetaiTwoBean withoutDetaiTwoBean = JSON.parseObject(s, WithoutDetaiTwoBean.class);
                // A null or empty result returns here, so the rows already shown stay on screen.
                if (withoutDetaiTwoBean == null || withoutDetaiTwoBean.getResult() == null || withoutDetaiTwoBean.getResult().size() <= 0)
                    return;
                // Refills the same list object that the click handler and load-more comparison
                // read, rather than a new one.
                appointmentOrderList.clear();
                appointmentOrderList.addAll(withoutDetaiTwoBean.getResult());
                recycleViewAdapter.setNewData(appointmentOrderList);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject ojbp, String errString, String errDesc) throws Exception {
                if (isFinishing())
                    return;
                dismissLoading();
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                toast(errDesc);
            }
        });
    }


    private void initRecycleView() {
        leaseDetailRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        leaseDetailRecycleView.setNestedScrollingEnabled(false);
        leaseDetailRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_lease_detail_two, appointmentOrderList);
        // With fewer rows than fill the screen, the adapter does not fire load-more.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(leaseDetailRecycleView);
        // Scrolling to the last row makes the adapter call onLoadMoreRequested.
        recycleViewAdapter.setOnLoadMoreListener(this, leaseDetailRecycleView);
        leaseDetailRecycleView.setAdapter(recycleViewAdapter);
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 entries open the bill screen with the id as "bill_id"; any other type
                // opens LeaseDetailThreeActivity with "id" and the int "type". For example, an
                // entry with id 42 and type 2 goes to the second screen with id "42" and type 2.
                if (appointmentOrderList.get(position).getType() == 1) {
                    Intent intent = new Intent(LeaseDetailTwoActivity.this, BillDetailActivity.class);
                    intent.putExtra("bill_id", appointmentOrderList.get(position).getId() + "");
                    intent.putExtra("apartmentId", apartmentId);
                    jumpToOtherActivity(intent, false);
                } else {
                    Intent intent = new Intent(LeaseDetailTwoActivity.this, LeaseDetailThreeActivity.class);
                    intent.putExtra("id", appointmentOrderList.get(position).getId() + "");
                    intent.putExtra("type", appointmentOrderList.get(position).getType());
                    intent.putExtra("apartmentId", apartmentId);
                    jumpToOtherActivity(intent, false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Marks that a refresh has happened, so getList skips its loading dialog from now on;
        // getList itself resets pageNo.
        index = 10;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request is sent and is rolled back if the request
        // fails.
        pageNo++;
        WithouDetailTwoListParams withouDetailTwoListParams = new WithouDetailTwoListParams();
        withouDetailTwoListParams.setPageNo(pageNo);
        withouDetailTwoListParams.setPageSize(pageSize);
        withouDetailTwoListParams.setContractId(contractId);
        withouDetailTwoListParams.setApartmentId(apartmentId);
        MtopFactory.sendRequest(withouDetailTwoListParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject ojbp, String s) {
                if (isFinishing())
                    return;
                WithoutDetaiTwoBean withoutDetaiTwoBean = JSON.parseObject(s, WithoutDetaiTwoBean.class);
                // An empty or missing page ends paging, and the adapter stops asking for more.
                if (withoutDetaiTwoBean == null || withoutDetaiTwoBean.getResult() == null || withoutDetaiTwoBean.getResult().size() <= 0) {
                    recycleViewAdapter.loadMoreEnd();
                    return;
                }
                // the server repeats the last page when there is nothing more to load
                if (appointmentOrderList.get(appointmentOrderList.size() - 1).getId() == withoutDetaiTwoBean.getResult().get(0).getId()) {
                    recycleViewAdapter.loadMoreEnd();
                    return;
                } else {
                    // Ends the adapter's loading footer, then appends the page to the shared list
                    // and hands it back to the adapter.
                    recycleViewAdapter.loadMoreComplete();
                    appointmentOrderList.addAll(withoutDetaiTwoBean.getResult());
                    recycleViewAdapter.setNewData(appointmentOrderList);
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject ojbp, String errString, String errDesc) throws Exception {
                if (isFinishing())
                    return;
                pageNo--;
                recycleViewAdapter.loadMoreFail();
                dismissLoading();
                toast(errDesc);
            }
        });
    }

    /**
     * Kept as an inner class so convert can reach the activity's resources and context for strings
     * and colours.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<WithoutDetaiTwoBean.ResultBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<WithoutDetaiTwoBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithoutDetaiTwoBean.ResultBean item) {

            // An empty name is written as "" so that a reused row view does not keep an earlier
            // row's name.
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.item_lease_detail_two_name, item.getName());
            } else {
                helper.setText(R.id.item_lease_detail_two_name, "");
            }
            if (!TextUtils.isEmpty(item.getNeedPayTime())) {
                helper.setText(R.id.item_lease_detail_two_collection_date, getResources().getString(R.string.house_lease3) + item.getNeedPayTime());
            }
            // Statuses 0 and 1 share the "not collected" text. Status 3 reads "collected" for
            // types 1 and 2 and "paid" for any other type. Statuses 2 and 4 each have their own
            // text and colour. Any other status sets nothing on this view.
            switch (item.getStatus()) {
                case 0:
                case 1:
                    helper.setText(R.id.item_lease_detail_two_collection_status, getResources().getString(R.string.not_collection))
                            .setTextColor(R.id.item_lease_detail_two_collection_status, ContextCompat.getColor(LeaseDetailTwoActivity.this, R.color.feae4f));
                    break;
                case 2:
                    helper.setText(R.id.item_lease_detail_two_collection_status, getResources().getString(R.string.wait_confirm))
                            .setTextColor(R.id.item_lease_detail_two_collection_status, ContextCompat.getColor(LeaseDetailTwoActivity.this, R.color.feae4f));
                    break;
                case 3:
                    if (item.getType() == 1 || item.getType() == 2) {
                        helper.setText(R.id.item_lease_detail_two_collection_status, getResources().getString(R.string.already_collection))
                                .setTextColor(R.id.item_lease_detail_two_collection_status, ContextCompat.getColor(LeaseDetailTwoActivity.this, R.color._3d99ff));
                    } else {
                        helper.setText(R.id.item_lease_detail_two_collection_status, getResources().getString(R.string.already_payment))
                                .setTextColor(R.id.item_lease_detail_two_collection_status, ContextCompat.getColor(LeaseDetailTwoActivity.this, R.color._3d99ff));
                    }
                    break;
                case 4:
                    helper.setText(R.id.item_lease_detail_two_collection_status, getResources().getString(R.string.invalid_not))
                            .setTextColor(R.id.item_lease_detail_two_collection_status, ContextCompat.getColor(LeaseDetailTwoActivity.this, R.color._999999));
                    break;
            }

            // Appends 元 to the amount string, for example "350" becomes "350元"; an empty amount
            // clears the view.
            if (!TextUtils.isEmpty(item.getCountAmount())) {
                helper.setText(R.id.item_lease_detail_two_money, item.getCountAmount() + "元");
            } else {
                helper.setText(R.id.item_lease_detail_two_money, "");
            }
        }
    }

    @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            // The pick icon is hidden in onCreate, and this case does nothing.
            case R.id.iv_include_pick:
                break;
        }
    }
}
