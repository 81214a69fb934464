/*
 * Shows one house-rent bill, fetched by the id in the launching intent's bill_id extra, and offers
 * actions that depend on the bill's status. onCreate binds the views and hides the content.
 * getBillDeatil then loads the bill into billDetailBean and calls initView, which fills the fields
 * and sets the labels of the three action buttons for status codes 0 to 4. onViewClicked reads
 * that same status to decide what each button does, so the labels set in initView and the dispatch
 * in onViewClicked must be kept in step. Each action sends one request through MtopFactory:
 * pushing, confirming receipt and confirming non-receipt post a Marker on the default EventBus and
 * reload the bill, re-pushing posts a Marker and closes the screen, and a payment reminder only
 * shows a toast.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Marker;
import com.caltelio.apartmentsabc.adapter.BillDetailOtherAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.BillDetailBean;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.params.CallHouseBillParams;
import com.caltelio.apartmentsabc.params.GetBillDeatilParams;
import com.caltelio.apartmentsabc.params.GetLeaseDetailParams;
import com.caltelio.apartmentsabc.params.PushHouseBillParams;
import com.caltelio.apartmentsabc.params.RePushBillParams;
import com.caltelio.apartmentsabc.params.SubmitNoReceiveParams;
import com.caltelio.apartmentsabc.params.SureCollectionParams;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.tools.view.MyNestedScrollView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BillDetailActivity extends BaseActivity {


    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.tv_bill_time1)
    TextView tvBillTime1;
    @BindView(R.id.tv_bill_time_shi)
    TextView tvBillTimeShi;
    @BindView(R.id.tv_bill_detail_days)
    TextView tvBillDetailDays;
    @BindView(R.id.ll_bill_payment)
    LinearLayout llBillPayment;
    @BindView(R.id.tv_bill_payment)
    TextView tvBillPayment;
    @BindView(R.id.view_bill2)
    View viewBill2;
    @BindView(R.id.ll_bill_pay_sure)
    LinearLayout llBillPaySure;
    @BindView(R.id.tv_bill_pay_sure)
    TextView tvBillPaySure;
    @BindView(R.id.ll_bill_pay_info)
    LinearLayout llBillPayInfo;
    @BindView(R.id.tv_bill_pay_remark2)
    TextView tvBillPayRemark2;
    @BindView(R.id.tv_bill_remark)
    TextView tvBillRemark;
    @BindView(R.id.tv_bill_orderno)
    TextView tvBillOrderno;
    @BindView(R.id.tv_bill_pay_person)
    TextView tvBillPayPerson;
    @BindView(R.id.tv_bill_pay_money)
    TextView tvBillPayMoney;
    @BindView(R.id.tv_bill_pay_time)
    TextView tvBillPayTime;
    @BindView(R.id.tv_bill_pay_remark1)
    TextView tvBillPayRemark1;
    @BindView(R.id.tv_bill_pay_remark)
    TextView tvBillPayRemark;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.rv_bill_other)
    RecyclerView rvBillOther;
    @BindView(R.id.tv_bill_total)
    TextView tvBillTotal;
    @BindView(R.id.tv_bill_line)
    TextView tvBillLine;
    @BindView(R.id.nv_bill)
    NineGridView nvBill;
    @BindView(R.id.ll_bill_zhang)
    LinearLayout llBillZhang;
    @BindView(R.id.ll_bill_project)
    LinearLayout llBillProject;
    @BindView(R.id.ll_bill_pay_person)
    LinearLayout llBillPayPerson;
    @BindView(R.id.ll_bill_orderno)
    LinearLayout llBillOrderno;
    @BindView(R.id.ll_bill_pay_money)
    LinearLayout llBillPayMoney;
    @BindView(R.id.ll_bill_pay_time)
    LinearLayout llBillPayTime;
    @BindView(R.id.ll_bill_pay_shou)
    LinearLayout llBillPayShou;
    @BindView(R.id.nv_receipt)
    NineGridView nvReceipt;

    /**
     * tvSettlement, tvAdd and tvWatch1 form the action row. initView sets their text, visibility
     * and layout weight for the current status, and onViewClicked maps each click to an action
     * using the same status, so changing a button's label in one place means changing its dispatch
     * in the other.
     */
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_watch1)
    TextView tvWatch1;
    /**
     * rlBillDetail, svBillDetail and llHouseDetailWatch are hidden in onCreate and only made
     * visible in the success callback of getBillDeatil, so if the first load fails they stay
     * hidden.
     */
    @BindView(R.id.rl_bill_detail)
    RelativeLayout rlBillDetail;
    @BindView(R.id.sv_bill_detail)
    MyNestedScrollView svBillDetail;
    @BindView(R.id.ll_house_detail_watch)
    LinearLayout llHouseDetailWatch;
    @BindView(R.id.tv_bill_house_name)
    TextView tvBillHouseName;
    @BindView(R.id.tv_bill_house_status)
    TextView tvBillHouseStatus;
    @BindView(R.id.tv_bill_pay_type)
    TextView tvBillPayType;
    @BindView(R.id.tv_bill_project)
    TextView tvBillProject;

    /**
     * The bill from the most recent successful detail request. It is null until the first success
     * and is replaced on every reload. initView and every action read the status, phone, contract
     * id and credentials from here.
     */
    private BillDetailBean billDetailBean;
    //账单其他费用的适配器
    private BillDetailOtherAdapter billDetailOtherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail2);
        // Binding must come after setContentView, because ButterKnife looks the ids up in the
        // layout that was just set.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.house_lease));
        // The adapter is created once and kept for the lifetime of the screen; each reload only
        // pushes new rows into it through setNewData in initView.
        billDetailOtherAdapter = new BillDetailOtherAdapter(R.layout.item_bill_detail_other);
        rvBillOther.setLayoutManager(new LinearLayoutManager(this));
        rvBillOther.setItemAnimator(new DefaultItemAnimator());  //设置动画、适配器
        rvBillOther.setAdapter(billDetailOtherAdapter);

        // The content stays hidden until the detail request succeeds, so empty or default views
        // are never shown before data arrives.
        svBillDetail.setVisibility(View.GONE);
        llHouseDetailWatch.setVisibility(View.GONE);
        rlBillDetail.setVisibility(View.GONE);
        // Starts the first load; the rest of the screen is filled from its success callback.
        getBillDeatil();

    }

    /**
     * Handles the back arrow, the three action buttons and the call icon. Each action button
     * branches on billDetailBean.getStatus(). A status with no case does nothing, for example
     * tv_settlement at status 3 or tv_add at status 3 or 4, and initView hides those buttons in
     * those states.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_settlement, R.id.tv_add, R.id.tv_watch1, R.id.iv_bill_house_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_settlement:
                // The same status value that chose this button's label in initView selects the
                // action here, so these cases mirror the label assignments there.
                switch (billDetailBean.getStatus()) {
                    case 0:
                        //待推送状态下左边按钮：推送账单
                        pushBill();
                        break;
                    case 1:
                        //待收款状态下左边按钮：催缴账单
                        callHouseBill();
                        break;
                    case 2:
                        //待确认状态下左边按钮：查看租约
                        watchLease(billDetailBean.getContractId());
                        break;
                    case 4:
                        //已失效状态下左边按钮：查看租约
                        watchLease(billDetailBean.getContractId());
                        break;
                }
                break;
            case R.id.tv_add:
                switch (billDetailBean.getStatus()) {
                    case 0:
                        //待推送状态下中间按钮：查看租约
                        watchLease(billDetailBean.getContractId());
                        break;
                    case 1:
                        //待收款状态下中间按钮：查看租约
                        watchLease(billDetailBean.getContractId());
                        break;
                    case 2:
                        //待确认状态下中间按钮：确认未收款
                        submitNoReceive();
                        break;
                }
                break;
            case R.id.tv_watch1:
                switch (billDetailBean.getStatus()) {
                    case 0:
                        //待推送状态下右边按钮：修改账单
                        Intent intent = new Intent(BillDetailActivity.this, AddOrEditBillActivity.class);
                        intent.putExtra("bill_edit", true);
                        intent.putExtra("bill_detail", billDetailBean);
                        startActivityForResult(intent, 100);
                        break;
                    case 1:
                        //待收款状态下右边按钮：确认收款
                        sureCollection();
                        break;
                    case 2:
                        //待确认状态下右边按钮：确认收款
                        sureCollection();
                        break;
                    case 3:
                        //交易完成状态下右边按钮：查看租约
                        watchLease(billDetailBean.getContractId());

                        break;
                    case 4:
                        //已失效状态下右边按钮：重新推送
                        rePush();
                        break;

                }
                break;
            case R.id.iv_bill_house_call:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. The URI is tel: followed by getPhone(), so a null phone would
                // turn into the text null.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + billDetailBean.getPhone())));
                break;
        }
    }

    /**
     * 房屋账单详情
     */
    private void getBillDeatil() {
        // The spinner shown here is dismissed in both callbacks. The bill id is read from the
        // bill_id extra on every call, so a reload after an action fetches the same bill again.
        showLoading(getResources().getString(R.string.loading));
        GetBillDeatilParams paramInfo = new GetBillDeatilParams();
        paramInfo.setId(getIntent().getStringExtra("bill_id"));
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                // Callbacks can arrive after the screen has begun finishing. The isFinishing guard
                // then skips all view work, including dismissing the spinner.
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    // The bean is replaced before initView runs, so after an action the new status
                    // drives both the labels and the click dispatch.
                    billDetailBean = JSON.parseObject(data, BillDetailBean.class);
                    svBillDetail.setVisibility(View.VISIBLE);
                    llHouseDetailWatch.setVisibility(View.VISIBLE);
                    rlBillDetail.setVisibility(View.VISIBLE);
                    initView();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                // On failure the server message is shown as a toast. The content keeps its current
                // visibility: hidden after a failed first load, or still showing the previous data
                // after a failed reload.
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Runs after every successful load on the same view instances, which is why most branches
        // set visibility explicitly instead of relying on the layout's defaults.
        tvBillTime1.setText(billDetailBean.getNeedPayTime());
        // TextUtils.isEmpty treats null and an empty string alike, and the remark label and its
        // value are shown or hidden together.
        if (TextUtils.isEmpty(billDetailBean.getRemark())) {
            tvBillPayRemark2.setVisibility(View.GONE);
            tvBillRemark.setVisibility(View.GONE);
        } else {
            tvBillPayRemark2.setVisibility(View.VISIBLE);
            tvBillRemark.setVisibility(View.VISIBLE);
            tvBillRemark.setText(billDetailBean.getRemark());
        }
        tvBillName.setText(billDetailBean.getTitle());
        billDetailOtherAdapter.setTime(billDetailBean.getTime());
        billDetailOtherAdapter.setNewData(billDetailBean.getBills());
        // Appends the yuan unit to the total, so a count amount of 1500 is shown as 1500元.
        tvBillTotal.setText(billDetailBean.getCountAmount() + "元");
        tvBillHouseName.setText(billDetailBean.getRoomName());
        tvBillHouseStatus.setText("租客姓名：" + billDetailBean.getUserName());

        // A null list hides the credential section and its divider line. An empty but non-null
        // list still shows the section, with an empty grid. Each URL is used as both the thumbnail
        // and the full image, and setMaxSize(3) caps the grid at three images.
        List<String> s = billDetailBean.getBillCredentials();
        if (s != null) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < s.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(s.get(i));
                info.setBigImageUrl(s.get(i));
                imageInfo.add(info);
            }
            nvBill.setMaxSize(3);
            nvBill.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
            llBillZhang.setVisibility(View.VISIBLE);
            tvBillLine.setVisibility(View.VISIBLE);
        } else {
            llBillZhang.setVisibility(View.GONE);
            tvBillLine.setVisibility(View.GONE);
        }
        // The labels below name the status codes: 0 awaiting push, 1 awaiting payment, 2 awaiting
        // confirmation, 3 completed and 4 expired. Any other value leaves every view as the layout
        // or the previous load left it.
        switch (billDetailBean.getStatus()) {
            case 0:
                //待推送
                tvBillStatus.setText("待推送");
                tvBillStatus.setTextColor(getResources().getColor(R.color.feae4f));
                llBillPayInfo.setVisibility(View.GONE);
                tvSettlement.setVisibility(View.VISIBLE);
                tvSettlement.setText("推送账单");
                tvAdd.setVisibility(View.VISIBLE);
                viewBill2.setVisibility(View.GONE);
                llBillPaySure.setVisibility(View.GONE);
                tvAdd.setText("查看租约");
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("修改账单");
                tvBillDetailDays.setText("");
                // With all three buttons visible, each gets weight 1. The weights are set again
                // here because the same buttons keep whatever weights an earlier status gave them.
                tvSettlement.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tvWatch1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tvAdd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                break;
            case 1:
                //待收款
                tvBillStatus.setText("待收款");
                tvBillStatus.setTextColor(getResources().getColor(R.color._57c8ba));
                llBillPayInfo.setVisibility(View.GONE);
                tvSettlement.setVisibility(View.VISIBLE);
                tvSettlement.setText("催缴账单");
                tvAdd.setVisibility(View.VISIBLE);
                tvAdd.setText("查看租约");
                viewBill2.setVisibility(View.GONE);
                llBillPaySure.setVisibility(View.GONE);
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("确认收款");
                // A getDays() value above zero adds an overdue note, so 3 shows as (逾期3日). Zero or
                // a negative value clears the text, so a note from an earlier load does not
                // remain.
                if (billDetailBean.getDays() > 0) {
                    tvBillDetailDays.setText("(逾期" + billDetailBean.getDays() + "日)");
                } else {
                    tvBillDetailDays.setText("");
                }
                tvSettlement.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tvWatch1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tvAdd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                break;
            case 2:
                //待确认
                tvBillDetailDays.setText("");
                tvBillStatus.setText("待确认");
                tvBillStatus.setTextColor(getResources().getColor(R.color._2A8BD9));
                // The actual payment time is filled only in statuses 2 and 3.
                tvBillTimeShi.setText(billDetailBean.getActualPayTime());
                viewBill2.setVisibility(View.GONE);
                llBillPaySure.setVisibility(View.GONE);
                // The payment panel appears only when billType is 1. Within it, payWay 1 is online
                // and payWay 2 is offline, and any other payWay hides the panel.
                int paymentWays = billDetailBean.getPayWay();
                tvSettlement.setVisibility(View.VISIBLE);
                tvSettlement.setText("查看租约");
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("确认收款");
                if (billDetailBean.getBillType() == 1) {
                    llBillPayInfo.setVisibility(View.VISIBLE);
                    if (paymentWays == 1) {
                        //线上支付
                        tvBillPayType.setText("线上支付");
                        llBillOrderno.setVisibility(View.VISIBLE);
                        llBillPayMoney.setVisibility(View.VISIBLE);
                        llBillPayment.setVisibility(View.VISIBLE);
                        llBillPayTime.setVisibility(View.VISIBLE);
                        // Online payments show the order number, amount, payment channel and pay
                        // time, and hide the receipt-photo row. The payer shown is the tenant.
                        llBillPayShou.setVisibility(View.GONE);
                        nvReceipt.setVisibility(View.GONE);
                        tvBillOrderno.setText(billDetailBean.getOrderNo());
                        tvBillProject.setText(billDetailBean.getTitle());
                        tvBillPayPerson.setText(billDetailBean.getUserName());
                        tvBillPayMoney.setText(billDetailBean.getAmount());
                        tvBillPayTime.setText(billDetailBean.getPayTime());
                        if (TextUtils.isEmpty(billDetailBean.getReceiveRemark())) {
                            tvBillPayRemark1.setVisibility(View.GONE);
                            tvBillPayRemark.setVisibility(View.GONE);
                        } else {
                            tvBillPayRemark1.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setText(billDetailBean.getReceiveRemark());
                        }
                        // Maps the channel code 0, 1 or 2 to its name. Any other code leaves the
                        // previous text in place.
                        switch (billDetailBean.getPayType()) {
                            case 0:
                                tvBillPayment.setText("微信");
                                break;
                            case 1:
                                tvBillPayment.setText("支付宝");
                                break;
                            case 2:
                                tvBillPayment.setText("余额");
                                break;
                        }
                        // tvAdd is hidden a few lines below, so only tvSettlement (weight 2) and
                        // tvWatch1 (weight 1) remain in the row.
                        tvSettlement.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                        tvWatch1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        tvAdd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        tvAdd.setVisibility(View.GONE);
                    } else if (paymentWays == 2) {
                        //线下支付
                        tvBillPayType.setText("线下支付");
                        tvBillProject.setText(billDetailBean.getTitle());
                        // For offline payments the payer row shows the steward's name rather than
                        // the tenant's, and the order, amount, channel and time rows are hidden.
                        tvBillPayPerson.setText(billDetailBean.getStewardName());
                        llBillOrderno.setVisibility(View.GONE);
                        llBillPayMoney.setVisibility(View.GONE);
                        llBillPayment.setVisibility(View.GONE);
                        llBillPayTime.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(billDetailBean.getReceiveRemark())) {
                            tvBillPayRemark1.setVisibility(View.GONE);
                            tvBillPayRemark.setVisibility(View.GONE);
                        } else {
                            tvBillPayRemark1.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setText(billDetailBean.getReceiveRemark());
                        }
                        // The receipt photos follow the same rule as the bill credentials: null
                        // hides the row, while an empty list still shows it. Each URL serves as
                        // both thumbnail and full image, capped at three.
                        List<String> s2 = billDetailBean.getReceiveCredentials();
                        if (s2 != null) {
                            ArrayList<ImageInfo> imageInfo2 = new ArrayList<>();
                            for (int i = 0; i < s2.size(); i++) {
                                ImageInfo info = new ImageInfo();
                                info.setThumbnailUrl(s2.get(i));
                                info.setBigImageUrl(s2.get(i));
                                imageInfo2.add(info);
                            }
                            nvReceipt.setMaxSize(3);
                            nvReceipt.setAdapter(new NineGridViewClickAdapter(this, imageInfo2));
                            llBillPayShou.setVisibility(View.VISIBLE);
                        } else {
                            llBillPayShou.setVisibility(View.GONE);
                        }
                        tvSettlement.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        tvWatch1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        tvAdd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        // Only the offline case shows the middle button as confirm-not-received,
                        // which onViewClicked sends to submitNoReceive for status 2.
                        tvAdd.setVisibility(View.VISIBLE);
                        tvAdd.setText("确认未收款");
                    } else {
                        llBillPayInfo.setVisibility(View.GONE);
                    }

                } else {
                    llBillPayInfo.setVisibility(View.GONE);
                }
                break;
            case 3:
                //交易完成
                tvBillDetailDays.setText("");
                tvBillStatus.setText("交易完成");
                tvBillStatus.setTextColor(getResources().getColor(R.color._999999));
                // Completed bills also show the confirmer row, filled with the steward's name, and
                // the actual payment time.
                llBillPayInfo.setVisibility(View.VISIBLE);
                tvBillTimeShi.setText(billDetailBean.getActualPayTime());
                viewBill2.setVisibility(View.VISIBLE);
                llBillPaySure.setVisibility(View.VISIBLE);
                tvBillPaySure.setText(billDetailBean.getStewardName());
                int paymentWays1 = billDetailBean.getPayWay();
                // These button settings are overwritten at the end of this case, so only the final
                // state set there reaches the screen.
                tvSettlement.setVisibility(View.VISIBLE);
                tvSettlement.setText("查看租约");
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("确认收款");
                if (billDetailBean.getBillType() == 1) {
                    if (paymentWays1 == 1) {
                        llBillPayInfo.setVisibility(View.VISIBLE);
                        tvBillPayType.setText("线上支付");
                        llBillOrderno.setVisibility(View.VISIBLE);
                        llBillPayMoney.setVisibility(View.VISIBLE);
                        llBillPayment.setVisibility(View.VISIBLE);
                        llBillPayTime.setVisibility(View.VISIBLE);
                        llBillPayShou.setVisibility(View.GONE);
                        nvReceipt.setVisibility(View.GONE);
                        tvBillOrderno.setText(billDetailBean.getOrderNo());
                        tvBillProject.setText(billDetailBean.getTitle());
                        tvBillPayPerson.setText(billDetailBean.getUserName());
                        tvBillPayMoney.setText(billDetailBean.getAmount());
                        tvBillPayTime.setText(billDetailBean.getPayTime());
                        if (TextUtils.isEmpty(billDetailBean.getReceiveRemark())) {
                            tvBillPayRemark1.setVisibility(View.GONE);
                            tvBillPayRemark.setVisibility(View.GONE);
                        } else {
                            tvBillPayRemark1.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setText(billDetailBean.getReceiveRemark());
                        }
                        switch (billDetailBean.getPayType()) {
                            case 0:
                                tvBillPayment.setText("微信");
                                break;
                            case 1:
                                tvBillPayment.setText("支付宝");
                                break;
                            case 2:
                                tvBillPayment.setText("余额");
                                break;
                        }

                    } else if (paymentWays1 == 2) {
                        llBillPayInfo.setVisibility(View.VISIBLE);
                        tvBillPayType.setText("线下支付");
                        tvBillProject.setText(billDetailBean.getTitle());
                        // Unlike the offline branch of status 2, a completed offline payment shows
                        // the tenant as the payer and also shows the order number.
                        tvBillPayPerson.setText(billDetailBean.getUserName());
                        tvBillOrderno.setText(billDetailBean.getOrderNo());
                        llBillOrderno.setVisibility(View.VISIBLE);
                        llBillPayMoney.setVisibility(View.GONE);
                        llBillPayment.setVisibility(View.GONE);
                        llBillPayTime.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(billDetailBean.getReceiveRemark())) {
                            tvBillPayRemark1.setVisibility(View.GONE);
                            tvBillPayRemark.setVisibility(View.GONE);
                        } else {
                            tvBillPayRemark1.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setVisibility(View.VISIBLE);
                            tvBillPayRemark.setText(billDetailBean.getReceiveRemark());
                        }
                        List<String> s2 = billDetailBean.getReceiveCredentials();
                        if (s2 != null) {
                            ArrayList<ImageInfo> imageInfo2 = new ArrayList<>();
                            for (int i = 0; i < s2.size(); i++) {
                                ImageInfo info = new ImageInfo();
                                info.setThumbnailUrl(s2.get(i));
                                info.setBigImageUrl(s2.get(i));
                                imageInfo2.add(info);
                            }
                            nvReceipt.setMaxSize(3);
                            nvReceipt.setAdapter(new NineGridViewClickAdapter(this, imageInfo2));
                            llBillPayShou.setVisibility(View.VISIBLE);
                        } else {
                            llBillPayShou.setVisibility(View.GONE);
                        }

                    } else {
                        llBillPayInfo.setVisibility(View.GONE);
                    }
                } else {
                    llBillPayInfo.setVisibility(View.GONE);
                }
                // Final button state for completed bills: only tvWatch1 stays visible, labelled as
                // view lease, which matches onViewClicked's case 3. Layout weights are not set in
                // this case, so they stay as they were.
                tvSettlement.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("查看租约");

                break;
            case 4:
                //已失效
                tvBillDetailDays.setText("");
                tvBillStatus.setText("已失效");
                tvBillStatus.setTextColor(getResources().getColor(R.color._999999));
                llBillPayInfo.setVisibility(View.GONE);
                tvSettlement.setVisibility(View.VISIBLE);
                tvSettlement.setText("查看租约");
                tvAdd.setVisibility(View.GONE);
                tvWatch1.setVisibility(View.VISIBLE);
                tvWatch1.setText("重新推送");
                // Expired bills hide tvAdd, so tvSettlement gets weight 2 against tvWatch1's 1,
                // the same as the online branch of status 2.
                tvSettlement.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                tvWatch1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tvAdd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                break;
        }
    }

    /**
     * 查看租约
     */
    private void watchLease(final String contractId) {
        // Fetches the lease only to read its status, then routes to the contract-detail deep link
        // and passes that status as a string, so status 2 is passed as "2". The URL is built from
        // contractId before the request is sent, and a null id becomes the text null inside it.
        showLoading(getResources().getString(R.string.loading));
        final String detailUrl = "gongyubusi://ContarctDetail?id=" + contractId;
        GetLeaseDetailParams params = new GetLeaseDetailParams();
        params.setContractId(contractId);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    // Only the status field of the parsed lease is used; the rest of the response
                    // is dropped.
                    LeaseDetailBean leaseDetailBean = JSON.parseObject(data, LeaseDetailBean.class);
                    int status = leaseDetailBean.getStatus();
                    DeepLinkRouter.navigateByUrl(BillDetailActivity.this, detailUrl, status + "", true);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    /**
     * 账单推送
     */
    private void pushBill() {
        // Sends the bill id from the intent extra rather than from the bean, together with the
        // tenant's phone. Success requires a JSON object whose result flag is true. optBoolean
        // returns false when the flag is missing, so a false or missing flag only dismisses the
        // spinner and shows nothing.
        final String id = getIntent().getStringExtra("bill_id");
        showLoading(getResources().getString(R.string.loading));
        PushHouseBillParams paramInfo = new PushHouseBillParams();
        paramInfo.setId(id);
        paramInfo.setPhone(billDetailBean.getPhone());
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.optBoolean("result")) {
                            toast("推送成功");
                            Marker marker = new Marker();
                            // The Marker is posted before the reload, so subscribers hear of the
                            // change at once. The reload then runs initView again, and the new
                            // status changes the buttons.
                            EventBus.getDefault().post(marker);
                            getBillDeatil();
                        }
                    } catch (JSONException e) {
                        // Unparsable success data is only logged, and the screen keeps its current
                        // state.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });

    }

    /**
     * 催缴账单
     */
    private void callHouseBill() {
        // Only the tenant's phone is sent; the request carries no bill id. A successful reminder
        // only shows a toast, with no reload and no Marker.
        showLoading(getResources().getString(R.string.loading));
        CallHouseBillParams paramInfo = new CallHouseBillParams();
        paramInfo.setPhone(billDetailBean.getPhone());
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A missing or false result flag gives no feedback beyond the spinner
                        // closing.
                        if (jsonObject.optBoolean("result")) {
                            toast("催缴成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });

    }

    /**
     * 确认收款
     */
    private void sureCollection() {
        // Sends the bill id and apartmentId, both taken from the launching intent's extras,
        // together with the bill's credential URLs joined into one comma-separated string.
        final String id = getIntent().getStringExtra("bill_id");
        String apartmentId = getIntent().getStringExtra("apartmentId");
        showLoading(getResources().getString(R.string.loading));
        SureCollectionParams paramInfo = new SureCollectionParams();
        paramInfo.setApartmentId(apartmentId);
        paramInfo.setId(id);
        // Example: ["a","b"] builds "a,b," and the substring drops the last comma to give "a,b".
        // The null and empty check is needed because with no items c stays empty and substring(0,
        // -1) would throw. In that case an empty string is sent instead.
        String c = "";
        List<String> s2 = billDetailBean.getBillCredentials();
        if (s2 != null && !s2.isEmpty()) {
            for (int i = 0; i < s2.size(); i++) {
                c += s2.get(i) + ",";
            }
            paramInfo.setBillCredentials(c.substring(0, c.length() - 1));
        } else {
            paramInfo.setBillCredentials("");
        }
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.optBoolean("result")) {
                            toast("确认成功");
                            Marker marker = new Marker();
                            EventBus.getDefault().post(marker);
                            // Reloading moves the screen to whatever status the server now
                            // reports, which changes the buttons through initView.
                            getBillDeatil();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    /**
     * 重新推送
     */
    private void rePush() {
        // Offered for expired bills, and sends only the bill id. On success it toasts, posts a
        // Marker, then closes the screen with doBack instead of reloading.
        showLoading(getResources().getString(R.string.loading));
        RePushBillParams paramInfo = new RePushBillParams();
        paramInfo.setId(getIntent().getStringExtra("bill_id"));
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // Closing happens only when result is true. A false flag or unparsable
                        // data leaves the screen open, and only the spinner is dismissed.
                        if (jsonObject.optBoolean("result")) {
                            toast("重新推送成功");
                            Marker marker = new Marker();
                            EventBus.getDefault().post(marker);
                            doBack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });

    }

    /**
     * 确认未收款
     */
    private void submitNoReceive() {
        // Offered for offline payments awaiting confirmation. It sends the bill id from the intent
        // and the tenant's phone, and on success posts a Marker and reloads like pushBill.
        showLoading(getResources().getString(R.string.loading));
        SubmitNoReceiveParams paramInfo = new SubmitNoReceiveParams();
        paramInfo.setId(getIntent().getStringExtra("bill_id"));
        paramInfo.setPhone(billDetailBean.getPhone());
        MtopFactory.sendRequest(paramInfo, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.optBoolean("result")) {
                            toast("确认未收款成功");
                            Marker marker = new Marker();
                            EventBus.getDefault().post(marker);
                            getBillDeatil();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String code, String msg) throws Exception {
                if (!BillDetailActivity.this.isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code matches the one used when opening the edit
        // screen, and the result code must be set by that screen. A plain RESULT_OK (-1) or a
        // cancel does not reload. The reload starts before the Marker is posted, but it finishes
        // asynchronously later.
        if (requestCode == 100 && resultCode == 100) {
            getBillDeatil();
            Marker marker = new Marker();
            EventBus.getDefault().post(marker);
        }

    }

}
