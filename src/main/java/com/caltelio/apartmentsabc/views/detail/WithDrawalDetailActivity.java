/*
 * Shows one withdrawal record: onCreate sets the header and calls getDetail, which requests the
 * record for the orderNo extra behind a loading dialog. On success the JSON is parsed into
 * RechargeDetailBean and five text fields are filled; on error the server message is toasted.
 */
package com.caltelio.apartmentsabc.views.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.RechargeDetailBean;
import com.caltelio.apartmentsabc.params.RechargeDetailParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 提现详情，按 orderNo 查询
 */
public class WithDrawalDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_detail);
        ((TextView) findViewById(R.id.tv_include_title)).setText("提现详情");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        getDetail();
    }

    private void getDetail() {
        // Both callbacks dismiss this dialog when they run on a live screen.
        showLoading(getResources().getString(R.string.loading));
        RechargeDetailParams params = new RechargeDetailParams();
        params.setOrderNo(getIntent().getStringExtra("orderNo"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                // If the activity is already finishing when the response arrives, the views are
                // left alone and onDestroy hides the dialog instead.
                if (!isFinishing()) {
                    dismissLoading();
                    initView(JSON.parseObject(json, RechargeDetailBean.class));
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    // On failure the detail fields keep their layout text.
                    toast(retMsg);
                }
            }
        });
    }

    /**
     * The amount gets a leading minus sign, so 100.00 shows as -100.00; the other fields are
     * copied as they are.
     */
    private void initView(RechargeDetailBean bean) {
        String status = "";
        // Only codes 1, 2, 3 and 6 have labels; any other code, such as 4, leaves the status text
        // empty.
        switch (bean.getStatus()) {
            case 1:
                status = "受理中";
                break;
            case 2:
                status = "交易成功";
                break;
            case 3:
                status = "交易失败";
                break;
            case 6:
                status = "银行处理中";
                break;
        }
        ((TextView) findViewById(R.id.tv_withdrawal_detail_money)).setText("-" + bean.getTurnoverYuan());
        ((TextView) findViewById(R.id.tv_withdrawal_detail_status)).setText(status);
        ((TextView) findViewById(R.id.tv_withdrawal_detail_note)).setText(bean.getNote());
        ((TextView) findViewById(R.id.tv_withdrawal_detail_time)).setText(bean.getGmtCreate());
        ((TextView) findViewById(R.id.tv_withdrawal_detail_orderno)).setText(bean.getOrderNo());
    }
}
