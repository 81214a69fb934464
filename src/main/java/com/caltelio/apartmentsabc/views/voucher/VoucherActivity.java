/*
 * Lets the user type a voucher exchange code and look it up, and opens either the record list or
 * another apartment screen. The check button trims the input and rejects it if empty. Otherwise it
 * sends the code through MtopFactory while a loading indicator is shown. On success the JSON reply
 * is parsed into a VoucherRecordBean.ResultBean and handed to VoucherDetailActivity. The
 * apartmentId extra this activity was started with is forwarded unchanged to every screen it
 * opens, so later steps have it only if the opener supplied it.
 */
package com.caltelio.apartmentsabc.views.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.VoucherRecordBean;
import com.caltelio.apartmentsabc.params.FindSubByExchangeCodeParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.ApartActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class VoucherActivity extends BaseActivity {


    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.edt_voucher_code)
    EditText edtVoucherCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; the title line below would otherwise hit a null field.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.voucher));
    }


    @OnClick({R.id.iv_include_back, R.id.btn_voucher_check, R.id.tv_voucher_record, R.id.btn_voucher_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.btn_voucher_check:
                // Whitespace-only input counts as empty: "  " trims to "", so the voucher_1 toast
                // is shown and no request is sent.
                if (TextUtils.isEmpty(edtVoucherCode.getText().toString().trim())) {
                    toast(getResources().getString(R.string.voucher_1));
                } else {
                    findSubByExchangeCode();
                }
                break;
            case R.id.tv_voucher_record:
                Intent intent1 = new Intent(this,VoucherRecordActivity.class);
                intent1.putExtra("apartmentId",getIntent().getStringExtra("apartmentId"));
                jumpToOtherActivity(intent1,false);
                break;
            case R.id.btn_voucher_report:
                Intent intent = new Intent(this, ApartActivity.class);
                intent.putExtra("apartmentId",getIntent().getStringExtra("apartmentId"));
                jumpToOtherActivity(intent,false);
                break;
        }
    }


    private void findSubByExchangeCode() {
        showLoading(getResources().getString(R.string.loading));
        FindSubByExchangeCodeParams params = new FindSubByExchangeCodeParams();
        // The trimmed code is sent, not the raw text, so " AB12 " is looked up as "AB12".
        params.setCode(edtVoucherCode.getText().toString().trim());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String json) {
                // Both callbacks check isFinishing, so a reply that arrives after the user has
                // left neither touches the closing screen's loading view nor starts a new
                // activity.
                if (!isFinishing()) {
                    dismissLoading();
                    // The whole reply string is parsed as one ResultBean and passed as a
                    // Serializable extra, which VoucherDetailActivity reads back under the same
                    // voucherDetail key.
                    VoucherRecordBean.ResultBean detailBean = JSON.parseObject(json, VoucherRecordBean.ResultBean.class);
                    Intent intent = new Intent(VoucherActivity.this,VoucherDetailActivity.class);
                    intent.putExtra("voucherDetail",detailBean);
                    intent.putExtra("apartmentId",getIntent().getStringExtra("apartmentId"));
                    jumpToOtherActivity(intent,false);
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
