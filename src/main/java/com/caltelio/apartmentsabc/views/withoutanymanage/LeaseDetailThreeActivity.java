/*
 * Shows one bill's details and lets the user act on it. onCreate reads id, type and apartmentId
 * from the launching Intent, binds the views and sets up the item list, then getDetail fetches the
 * bill through MtopFactory and fills the header, status and line items from the parsed
 * WithoutDetailThreeBean. Clicks all go through onViewClicked, which sends a payment reminder,
 * confirms receipt, opens the dialer or opens a further detail screen. Each network callback
 * returns early if the activity is finishing and otherwise dismisses the loading dialog. A
 * successful confirmation runs getDetail again so the status and buttons are refreshed.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.WithoutDetailThreeBean;
import com.caltelio.apartmentsabc.params.CallHouseBillParams;
import com.caltelio.apartmentsabc.params.SureCollectionParams;
import com.caltelio.apartmentsabc.params.WithouDetailThreeParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单详情
 */
public class LeaseDetailThreeActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;// 后退键
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;// 标题
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;// 右边文字
    @BindView(R.id.lease_detail_recycle_view)
    RecyclerView leaseDetailRecycleView;
    @BindView(R.id.lease_detail_worth)
    TextView leaseDetailWorth;
    @BindView(R.id.lease_detail_confirm)
    TextView leaseDetailConfirm;
    @BindView(R.id.lease_detail_confirm_ly)
    LinearLayout leaseDetailConfirmLy;
    @BindView(R.id.lease_detail_room_name)
    TextView leaseDetailRoomName;
    @BindView(R.id.lease_detail_name)
    TextView leaseDetailName;
    @BindView(R.id.lease_detail_call)
    ImageView leaseDetailCall;
    @BindView(R.id.lease_detail_status)
    TextView leaseDetailStatus;
    @BindView(R.id.lease_detail_all_money)
    TextView leaseDetailAllMoney;
    @BindView(R.id.lease_detail_date)
    TextView leaseDetailDate;
    @BindView(R.id.lease_detail_detail)
    TextView leaseDetailDetail;
    @BindView(R.id.lease_detail_note)
    TextView leaseDetailNote;
    @BindView(R.id.lease_detail_title)
    TextView leaseDetailTitle;

    /**
     * Request type, sent with the detail request and also used to word status 3: values 1 and 2
     * show the collected text, any other value shows the paid text.
     */
    private int type;
    private String id;
    private String apartmentId;

    /**
     * The same list instance is handed to the adapter in initRecycleView and is refilled in place
     * on each successful fetch.
     */
    private List<WithoutDetailThreeBean.BillsBean> appointmentOrderList = new ArrayList<>();
    private RecycleViewAdapter recycleViewAdapter;
    /**
     * Last parsed detail response; null until the first detail request succeeds, which is why the
     * reminder and dial clicks check it first.
     */
    private WithoutDetailThreeBean withoutDetailThreeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail_three);
        // Binding must follow setContentView so the bound views exist; every field below depends
        // on it.
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.bill_detail));

        id = getIntent().getStringExtra("id");
        // A missing extra falls back to the field's starting value 0, so a status 3 bill would
        // then show the paid text.
        type = getIntent().getIntExtra("type", type);
        apartmentId = getIntent().getStringExtra("apartmentId");
        // The success callback of getDetail calls recycleViewAdapter.setNewData, so the adapter is
        // created before the request is sent.
        initRecycleView();
        getDetail();
    }

    /**
     * Shows the loading dialog, sends type and id, and on success copies each non-empty field of
     * the response into its view.
     */
    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        WithouDetailThreeParams params = new WithouDetailThreeParams();
        params.setType(type);
        params.setId(id);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse,
                                IMTOPDataObject imtopDataObject, String data) {
                // Skips all view updates once the activity is closing; in that case the loading
                // dialog is not dismissed here.
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                withoutDetailThreeBean = JSON.parseObject(data, WithoutDetailThreeBean.class);
                // Empty or null values leave the view's current text unchanged, whether from the
                // layout or from an earlier fetch.
                if (!TextUtils.isEmpty(withoutDetailThreeBean.getRoomName())) {
                    leaseDetailRoomName.setText(withoutDetailThreeBean.getRoomName());
                }
                if (!TextUtils.isEmpty(withoutDetailThreeBean.getUserName())) {
                    leaseDetailName.setText(getResources().getString(R.string.lease1) + withoutDetailThreeBean.getUserName());
                }
                if (!TextUtils.isEmpty(withoutDetailThreeBean.getTitle())) {
                    leaseDetailTitle.setText(withoutDetailThreeBean.getTitle());
                }
                // Statuses 0 to 2 only hide the detail link and leave the confirm bar as it is; 3
                // hides the confirm bar and shows the detail link; 4 hides both; any other value
                // changes nothing.
                switch (withoutDetailThreeBean.getStatus()) {
                    case 0:
                    case 1:
                        leaseDetailStatus.setText(getResources().getString(R.string.not_collection));
                        leaseDetailDetail.setVisibility(View.GONE);
                        break;
                    case 2:
                        leaseDetailStatus.setText(getResources().getString(R.string.wait_confirm));
                        leaseDetailDetail.setVisibility(View.GONE);
                        break;
                    case 3:
                        // For example, type 2 with status 3 shows already_collection, while type 0
                        // with status 3 shows already_payment.
                        if (type == 1 || type == 2) {
                            leaseDetailStatus.setText(getResources().getString(R.string.already_collection));
                        } else {
                            leaseDetailStatus.setText(getResources().getString(R.string.already_payment));
                        }
                        leaseDetailConfirmLy.setVisibility(View.GONE);
                        leaseDetailDetail.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        leaseDetailStatus.setText(getResources().getString(R.string.invalid_not));
                        leaseDetailConfirmLy.setVisibility(View.GONE);
                        leaseDetailDetail.setVisibility(View.GONE);
                        break;
                }
                if (!TextUtils.isEmpty(withoutDetailThreeBean.getNeedPayTime())) {
                    leaseDetailDate.setText(withoutDetailThreeBean.getNeedPayTime());
                }

                if (!TextUtils.isEmpty(withoutDetailThreeBean.getRemark())) {
                    leaseDetailNote.setText(withoutDetailThreeBean.getRemark());
                }
                if (!TextUtils.isEmpty(withoutDetailThreeBean.getCountAmount())) {
                    leaseDetailAllMoney.setText(getResources().getString(R.string.add_or_edit_bill4) + withoutDetailThreeBean.getCountAmount());
                }
                // A null or empty bill list leaves the previously shown rows in place instead of
                // clearing them.
                if (withoutDetailThreeBean.getBills() != null && withoutDetailThreeBean.getBills().size() > 0) {
                    appointmentOrderList.clear();
                    appointmentOrderList.addAll(withoutDetailThreeBean.getBills());
                    recycleViewAdapter.setNewData(appointmentOrderList);
                }

            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                // Shows the server's error message; the views keep whatever they showed before.
                toast(retMsg);
            }
        });
    }

    /**
     * Vertical list whose rows come from item_lease_detail_three; nested scrolling is turned off,
     * presumably because the list sits inside another scrolling layout.
     */
    private void initRecycleView() {
        leaseDetailRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //禁用嵌套滑动
        leaseDetailRecycleView.setNestedScrollingEnabled(false);
        leaseDetailRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_lease_detail_three, appointmentOrderList);
        // Keeps the adapter's load-more footer from appearing when the rows do not fill the
        // screen.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(leaseDetailRecycleView);
        leaseDetailRecycleView.setAdapter(recycleViewAdapter);
    }

    /**
     * All five clickable views share this handler, which picks the action by view id.
     */
    @OnClick({R.id.iv_include_back, R.id.lease_detail_worth, R.id.lease_detail_confirm, R.id.lease_detail_call, R.id.lease_detail_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.lease_detail_worth:// 发起催缴
                // The reminder needs the phone number from the fetched bean, so it does nothing
                // until the first detail fetch has succeeded.
                if (withoutDetailThreeBean != null) {
                    callHouseBill();
                }
                break;
            case R.id.lease_detail_confirm:// 确认收款
                // Uses only id and apartmentId from the Intent, so it can run before the details
                // have loaded.
                sureCollection();
                break;
            case R.id.lease_detail_call:// 拨打电话
                if (withoutDetailThreeBean != null && !TextUtils.isEmpty(withoutDetailThreeBean.getPhone())) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + withoutDetailThreeBean.getPhone())));
                }
                break;
            case R.id.lease_detail_detail:// 查看详情
                // Only the bill id is passed on; the next screen loads its own data.
                Intent intent = new Intent(this, LeaseDetailFourActivity.class);
                intent.putExtra("id", id);
                jumpToOtherActivity(intent, false);
                break;
        }
    }

    /**
     * 发起催缴
     */
    private void callHouseBill() {
        // Sends the tenant phone number from the last fetched bean as the reminder target.
        showLoading(getResources().getString(R.string.loading));
        CallHouseBillParams params = new CallHouseBillParams();
        params.setPhone(withoutDetailThreeBean.getPhone());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse,
                                IMTOPDataObject imtopDataObject, String data) {
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    // optBoolean yields false when "result" is missing or not a boolean, so no
                    // toast is shown; data that is not valid JSON is only logged.
                    if (new JSONObject(data).optBoolean("result")) {
                        toast("催缴成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(retMsg);
            }
        });
    }

    /**
     * 确认收取
     */
    private void sureCollection() {
        showLoading(getResources().getString(R.string.loading));
        SureCollectionParams params = new SureCollectionParams();
        params.setApartmentId(apartmentId);
        params.setId(id);
        // Confirms receipt for this bill id within apartmentId.
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse,
                                IMTOPDataObject imtopDataObject, String data) {
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    if (new JSONObject(data).optBoolean("result")) {
                        toast("确认成功");
                        // Fetches the bill again so status 3 hides the confirm bar and shows the
                        // detail link; this shows the loading dialog a second time.
                        getDetail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (LeaseDetailThreeActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(retMsg);
            }
        });
    }

    /***************
     * 适配器
     ********************/

    private class RecycleViewAdapter extends BaseQuickAdapter<WithoutDetailThreeBean.BillsBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<WithoutDetailThreeBean.BillsBean> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one row with the bill item's name on the left and its amount on the right.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, WithoutDetailThreeBean.BillsBean billsBean) {
            // Rows are recycled, so an empty name or amount clears whatever text that row showed
            // before.
            if (!TextUtils.isEmpty(billsBean.getName())) {
                baseViewHolder.setText(R.id.item_lease_detail_left_tv, billsBean.getName());
            } else {
                baseViewHolder.setText(R.id.item_lease_detail_left_tv, "");
            }
            if (!TextUtils.isEmpty(billsBean.getAmount())) {
                baseViewHolder.setText(R.id.item_lease_detail_right_tv, billsBean.getAmount());
            } else {
                baseViewHolder.setText(R.id.item_lease_detail_right_tv, "");
            }

        }
    }


}
