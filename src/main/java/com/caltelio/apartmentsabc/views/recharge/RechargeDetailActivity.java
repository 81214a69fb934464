/*
 * Shows one recharge record. On create it requests the record for the order number in the
 * "orderNo" extra, parses the reply into RechargeDetailBean and fills the screen from it. Numeric
 * codes in the record choose the sign of the amount, a status text and a payment channel name.
 * Other fields are copied as returned, without formatting.
 */
package com.caltelio.apartmentsabc.views.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.RechargeDetailBean;
import com.caltelio.apartmentsabc.params.RechargeDetailParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class RechargeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_other_detail_content1)
    TextView tvOtherDetailContent1;
    @BindView(R.id.tv_other_detail_money)
    TextView tvOtherDetailMoney;
    @BindView(R.id.tv_other_detail_content2)
    TextView tvOtherDetailContent2;
    @BindView(R.id.ll_rechargeDetail_money)
    LinearLayout llRechargeDetailMoney;
    /**
     * Only status 3 makes ivRechargeDetail visible, and nothing here hides it again, so its
     * starting visibility comes from the layout.
     */
    @BindView(R.id.iv_recharge_detail)
    ImageView ivRechargeDetail;
    @BindView(R.id.tv_other_detail_payment)
    TextView tvOtherDetailPayment;
    @BindView(R.id.tv_other_detail_info)
    TextView tvOtherDetailInfo;
    @BindView(R.id.tv_recharge_detail_crea_time)
    TextView tvRechargeDetailCreaTime;
    @BindView(R.id.tv_recharge_detail_orderno)
    TextView tvRechargeDetailOrderno;
    @BindView(R.id.tv_other_detail_pay_time)
    TextView tvOtherDetailPayTime;
    @BindView(R.id.tv_other_detail_pay_time_ly)
    LinearLayout tvOtherDetailPayTimeLy;
    @BindView(R.id.tv_other_detail_pay_no)
    TextView tvOtherDetailPayNo;
    @BindView(R.id.tv_other_detail_pay_no_ly)
    LinearLayout tvOtherDetailPayNoLy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        ButterKnife.bind(this);
        tvIncludeRight.setVisibility(View.GONE);
        tvIncludeTitle.setText("详情");
        // The request starts only after ButterKnife.bind, because initView writes to the bound
        // fields.
        getDetail();
    }

    /**
     * ButterKnife calls this for the back icon; it takes no view because it has only one target.
     */
    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }


    private void getDetail() {
        showLoading(RechargeDetailActivity.this.getResources().getString(R.string.loading));
        RechargeDetailParams detailParams = new RechargeDetailParams();
        // The order number comes only from the intent extra; the one sender shown is
        // RechargeActivity's Alipay success path.
        detailParams.setOrderNo(getIntent().getStringExtra("orderNo"));
        MtopFactory.sendRequest(detailParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String json) {
                // Like RechargeActivity, it skips view updates once the activity is finishing.
                if (!isFinishing()) {
                    dismissLoading();
                    RechargeDetailBean rechargeDetailBean = JSON.parseObject(json, RechargeDetailBean.class);
                    initView(rechargeDetailBean);

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCodeNumber, String errorCodeMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorCodeMsg);
                }
            }
        });
    }

    /**
     * Type 1 gives a leading minus and an empty caption. Type 4 gives a leading plus and a fixed
     * caption, so turnoverYuan "20.00" shows as "+20.00". Any other type leaves both strings
     * empty, and the two setText calls below then clear those views.
     */
    private void initView(RechargeDetailBean bean) {
        String money = "";
        String moneyInfo = "";
        switch (bean.getType()) {
            case 1:
                money = "-" + bean.getTurnoverYuan();
                break;
            case 4:
                money = "+" + bean.getTurnoverYuan();
                moneyInfo = "已存入余额";
                break;
        }
        tvOtherDetailContent1.setText(moneyInfo);
        tvOtherDetailMoney.setText(money);

        // Status codes 1 to 7 each map to a string resource. An unlisted status leaves
        // tvOtherDetailContent2 with whatever text the layout gave it.
        switch (bean.getStatus()) {
            case 1:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.dealing));
                break;
            case 2:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.trading_success));
                break;
            case 3:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.detail_3));
                ivRechargeDetail.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.order_refund));
                break;
            case 5:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.order_close));
                break;
            case 6:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.bank_dealing));
                break;
            case 7:
                tvOtherDetailContent2.setText(RechargeDetailActivity.this.getResources().getString(R.string.wait_pay));
                break;
        }
        // Codes 0 and 1 are the values RechargeActivity sends as payType: 0 from the chooser's
        // second row, 1 for Alipay. Code 4 maps to the balance string, and any other code leaves
        // the view unchanged.
        switch (bean.getPayType()) {
            case 0:
                tvOtherDetailPayment.setText(RechargeDetailActivity.this.getResources().getString(R.string.wchat));
                break;
            case 1:
                tvOtherDetailPayment.setText(RechargeDetailActivity.this.getResources().getString(R.string.alipay));
                break;
            case 4:
                tvOtherDetailPayment.setText(RechargeDetailActivity.this.getResources().getString(R.string.balance));
                break;
        }
        // These five fields are copied from the bean as returned, with no formatting or fallback
        // text.
        tvOtherDetailInfo.setText(bean.getNote());
        tvRechargeDetailCreaTime.setText(bean.getGmtCreate());
        tvOtherDetailPayTime.setText(bean.getPayTime());
        tvOtherDetailPayNo.setText(bean.getTradeNo());
        tvRechargeDetailOrderno.setText(bean.getOrderNo());
    }
}
