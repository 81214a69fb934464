package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.adapter.SupportBankAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.SupportBankListBean;
import com.caltelio.apartmentsabc.params.SupportBankParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class SupportBankActivity
extends BaseActivity {
    private SupportBankAdapter supportBankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968671);
        ((TextView)this.findViewById(2131428310)).setText("\u652f\u6301\u94f6\u884c");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SupportBankActivity.this.doBack();
            }
        });
        RecyclerView rvSupportBank = (RecyclerView)this.findViewById(2131428316);
        rvSupportBank.setLayoutManager(new LinearLayoutManager(this));
        this.supportBankAdapter = new SupportBankAdapter(2130968760);
        rvSupportBank.setAdapter(this.supportBankAdapter);
        this.getList();
    }

    private void getList() {
        this.showLoading(this.getResources().getString(2131165287));
        MtopFactory.sendRequest(new SupportBankParams(), new MtopInfoCallback(){

            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!SupportBankActivity.this.isFinishing()) {
                    SupportBankActivity.this.dismissLoading();
                    SupportBankActivity.this.supportBankAdapter.setNewData(JSON.parseObject(json, SupportBankListBean.class).getResult());
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (!SupportBankActivity.this.isFinishing()) {
                    SupportBankActivity.this.dismissLoading();
                    SupportBankActivity.this.toast(retMsg);
                }
            }
        });
    }
}
