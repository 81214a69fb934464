/*
 * Shows one voucher's details and lets the user redeem it. onCreate reads the voucher bean and an
 * isFromList flag from the intent and calls initView. initView fills the texts and picks the
 * backgrounds and stamp icon by status. The redeem button opens a yes/no dialog, and on yes
 * exchange sends the voucher's code with the forwarded apartmentId. If the reply's result field is
 * true, the screen is redrawn through initView(1), the used look that hides the redeem row.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.VoucherRecordBean;
import com.caltelio.apartmentsabc.params.ExchangeParams;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherDetailActivity extends BaseActivity {


    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.ll_record_detial1)
    LinearLayout llRecordDetial1;
    @BindView(R.id.tv_record_detial_money)
    TextView tvRecordDetialMoney;
    @BindView(R.id.tv_record_detial_money_type)
    TextView tvRecordDetialMoneyType;
    @BindView(R.id.rl_record_detial2)
    RelativeLayout rlRecordDetial2;
    @BindView(R.id.tv_record_detial_apartment)
    TextView tvRecordDetialApartment;
    @BindView(R.id.tv_record_detial_content)
    TextView tvRecordDetialContent;
    @BindView(R.id.tv_record_detial_person)
    TextView tvRecordDetialPerson;
    @BindView(R.id.ll_record_datail_check)
    LinearLayout llRecordDatailCheck;
    @BindView(R.id.iv_record_detail_type)
    ImageView ivRecordDetailType;

    /**
     * Set once in onCreate from the voucherDetail extra and read by initView and exchange; it is
     * not replaced, even after a redemption.
     */
    private VoucherRecordBean.ResultBean voucherDetailBean;
    @BindView(R.id.tv_voucher_detail_code)
    TextView tvVoucherDetailCode;
    @BindView(R.id.tv_voucher_detail_limit_time)
    TextView tvVoucherDetailLimitTime;
    @BindView(R.id.tv_voucher_detail_desc)
    TextView tvVoucherDetailDesc;
    @BindView(R.id.tv_voucher_detail_type1)
    TextView tvVoucherDetailType1;
    @BindView(R.id.tv_voucher_detail_type2)
    TextView tvVoucherDetailType2;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ll_record_detial_heperson)
    LinearLayout llRecordDetialHeperson;
    @BindView(R.id.tv_record_detial_heperson)
    TextView tvRecordDetialHeperson;
    /**
     * True only when the caller passes isFromList; it decides whether the extra row with
     * opStewardName and useTime is filled and shown.
     */
    private boolean isFromList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_detail);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.detail));
        isFromList = getIntent().getBooleanExtra("isFromList",false);
        // This extra is required: without it the cast yields null and initView fails on its first
        // line.
        voucherDetailBean = (VoucherRecordBean.ResultBean) getIntent().getSerializableExtra("voucherDetail");
        initView(voucherDetailBean.getStatus());
    }

    @OnClick({R.id.iv_include_back, R.id.btn_record_datail_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.btn_record_datail_check:
                showChangeStatusDialog();
                break;
        }
    }

    /**
     * status is a parameter rather than read from the bean, so exchange can redraw the screen as
     * status 1 without changing the bean.
     */
    private void initView(int status) {
        tvVoucherDetailCode.setText(voucherDetailBean.getExchangeCode());
        if (voucherDetailBean.getType() == 0) {
            tvVoucherDetailType1.setVisibility(View.VISIBLE);
            tvVoucherDetailType2.setVisibility(View.GONE);
            tvRecordDetialMoney.setText(voucherDetailBean.getDiscount() + "");
        } else {
            tvVoucherDetailType1.setVisibility(View.GONE);
            tvVoucherDetailType2.setVisibility(View.VISIBLE);
            tvRecordDetialMoney.setText(voucherDetailBean.getDiscount() + "");
        }
        // A minCost of 0 gives the no-minimum label. Any other value is cast to int, which drops a
        // fraction, so a minCost of 99.5 appears as 99 inside the label.
        if (voucherDetailBean.getMinCost()==0){
            tvRecordDetialMoneyType.setText("无门槛使用");
        }else {
            tvRecordDetialMoneyType.setText("满"+(int)voucherDetailBean.getMinCost()+"使用");
        }
        tvVoucherDetailDesc.setText(voucherDetailBean.getCouponName());
        // Begin and end dates are joined with a hyphen exactly as the bean holds them; no date
        // formatting is applied.
        tvVoucherDetailLimitTime.setText("有效期：" + voucherDetailBean.getEffectDateBegin() + "-" + voucherDetailBean.getEffectDateEnd());
        tvRecordDetialApartment.setText(voucherDetailBean.getRestrictApartmentNames());
        tvRecordDetialContent.setText(voucherDetailBean.getRemark());
        tvRecordDetialPerson.setText(voucherDetailBean.getNickName() + " " + voucherDetailBean.getMobile());
        // When the flag is false this block does nothing, so the row keeps whatever visibility the
        // layout gives it.
        if (isFromList){
            llRecordDetialHeperson.setVisibility(View.VISIBLE);
            tvRecordDetialHeperson.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.VISIBLE);
            tvRecordDetialHeperson.setText(voucherDetailBean.getOpStewardName()+" "+voucherDetailBean.getUseTime());
        }
        // Status 0 shows the redeem row with the unused backgrounds. Statuses 1 and 2 share the
        // used backgrounds, hide the row and differ only in the stamp icon. Any other value leaves
        // backgrounds, icon and row unchanged.
        switch (status) {
            case 0:
                ivRecordDetailType.setVisibility(View.GONE);
                llRecordDetial1.setBackground(getResources().getDrawable(R.drawable.pic_4));
                rlRecordDetial2.setBackground(getResources().getDrawable(R.drawable.pic_3));
                llRecordDatailCheck.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivRecordDetailType.setVisibility(View.VISIBLE);
                ivRecordDetailType.setImageDrawable(getResources().getDrawable(R.drawable.used_ico));
                llRecordDetial1.setBackground(getResources().getDrawable(R.drawable.pic_1));
                rlRecordDetial2.setBackground(getResources().getDrawable(R.drawable.pic_2));
                llRecordDatailCheck.setVisibility(View.GONE);
                break;
            case 2:
                ivRecordDetailType.setVisibility(View.VISIBLE);
                ivRecordDetailType.setImageDrawable(getResources().getDrawable(R.drawable.expired_ico));
                llRecordDetial1.setBackground(getResources().getDrawable(R.drawable.pic_1));
                rlRecordDetial2.setBackground(getResources().getDrawable(R.drawable.pic_2));
                llRecordDatailCheck.setVisibility(View.GONE);
                break;
        }
    }

    private void showChangeStatusDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("确认进行核销?");
        dialog.setVisibility(false);
        dialog.setSureText("是");
        dialog.setCancleText("否");
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // The dialog is dismissed right after exchange starts the request; the loading
                // indicator shown by exchange then covers the wait.
                exchange();
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void exchange() {
        showLoading(getResources().getString(R.string.loading));
        ExchangeParams params = new ExchangeParams();
        params.setCode(voucherDetailBean.getExchangeCode());
        // The apartmentId comes from this activity's own intent, so it is null unless the opener
        // forwarded it, as VoucherActivity does.
        params.setApartmentId(getIntent().getStringExtra("apartmentId"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String json) {
                if (!isFinishing()) {
                    dismissLoading();
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(json);
                        // optBoolean returns false when result is missing or not a boolean, so
                        // such a reply brings no toast and no redraw. Unparseable JSON only prints
                        // a stack trace and leaves the screen as it was.
                        if (obj.optBoolean("result")) {
                            toast("核销成功");
                            // Redraws with status 1, which hides the redeem row, so the same
                            // voucher cannot be submitted again from this screen.
                            initView(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String errorMsgCode, String errorMessage) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    // The service's errorMessage is shown as it comes; errorMsgCode is not used.
                    toast(errorMessage);
                }
            }
        });
    }
}
