package com.caltelio.apartmentsabc.views.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.RechargeDetailBean;
import com.caltelio.apartmentsabc.params.RechargeDetailParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class WithDrawalDetailActivity
extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968678);
        ((TextView)this.findViewById(2131428310)).setText("\u63d0\u73b0\u8be6\u60c5");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                WithDrawalDetailActivity.this.doBack();
            }
        });
        this.getDetail();
    }

    private void getDetail() {
        this.showLoading(this.getResources().getString(2131165287));
        RechargeDetailParams params = new RechargeDetailParams();
        params.setOrderNo(this.getIntent().getStringExtra("orderNo"));
        MtopFactory.sendRequest(params, new MtopInfoCallback(){

            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!WithDrawalDetailActivity.this.isFinishing()) {
                    WithDrawalDetailActivity.this.dismissLoading();
                    WithDrawalDetailActivity.this.initView(JSON.parseObject(json, RechargeDetailBean.class));
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (!WithDrawalDetailActivity.this.isFinishing()) {
                    WithDrawalDetailActivity.this.dismissLoading();
                    WithDrawalDetailActivity.this.toast(retMsg);
                }
            }
        });
    }

    private void initView(RechargeDetailBean bean) {
        String status = "";
        switch (bean.getStatus()) {
            case 1: {
                status = "\u53d7\u7406\u4e2d";
                break;
            }
            case 2: {
                status = "\u4ea4\u6613\u6210\u529f";
                break;
            }
            case 3: {
                status = "\u4ea4\u6613\u5931\u8d25";
                break;
            }
            case 6: {
                status = "\u94f6\u884c\u5904\u7406\u4e2d";
            }
        }
        ((TextView)this.findViewById(2131428319)).setText("-" + bean.getTurnoverYuan());
        ((TextView)this.findViewById(2131428320)).setText(status);
        ((TextView)this.findViewById(2131428321)).setText(bean.getNote());
        ((TextView)this.findViewById(2131428322)).setText(bean.getGmtCreate());
        ((TextView)this.findViewById(2131428323)).setText(bean.getOrderNo());
    }
}
