/*
 * Lists supported banks: onCreate sets up a vertical RecyclerView with an adapter that starts
 * empty, then calls getList. getList sends a SupportBankParams with nothing set on it. On success
 * the JSON's result list is put into the adapter; on error the server message is toasted. Either
 * callback first hides the loading dialog, unless the activity is already finishing.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.SupportBankAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.SupportBankListBean;
import com.caltelio.apartmentsabc.params.SupportBankParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 支持的银行
 */
public class SupportBankActivity extends BaseActivity {

    private SupportBankAdapter supportBankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_bank);
        ((TextView) findViewById(R.id.tv_include_title)).setText("支持银行");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        RecyclerView rvSupportBank = findViewById(R.id.rv_support_bank);
        rvSupportBank.setLayoutManager(new LinearLayoutManager(this));
        // No data is given here, so rows appear only after the request succeeds.
        supportBankAdapter = new SupportBankAdapter(R.layout.item_support_bank);
        rvSupportBank.setAdapter(supportBankAdapter);
        getList();
    }

    private void getList() {
        // The dialog shown here stays up until a callback below runs on a live screen or the
        // activity is destroyed.
        showLoading(getResources().getString(R.string.loading));
        MtopFactory.sendRequest(new SupportBankParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!isFinishing()) {
                    dismissLoading();
                    supportBankAdapter.setNewData(JSON.parseObject(json, SupportBankListBean.class).getResult());
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                // The list stays empty on error, and no retry is attempted.
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }
}
