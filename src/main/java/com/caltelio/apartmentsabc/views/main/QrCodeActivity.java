package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.adapter.QrPersonAdapter;
import com.caltelio.apartmentsabc.events.Remark;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.ApushBean;
import com.caltelio.apartmentsabc.model.StatusBean;
import com.caltelio.apartmentsabc.params.QrCodeParams;
import com.caltelio.apartmentsabc.tools.QrCodeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeActivity
extends BaseActivity {
    private ImageView ivQrCode;
    private TextView tvQrCodeName;
    private List<ApushBean.ExpandParamsBean> persons = new ArrayList<ApushBean.ExpandParamsBean>();
    private QrPersonAdapter qrPersonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968658);
        ((TextView)this.findViewById(2131428310)).setText("\u7b7e\u7ea6\u4e8c\u7ef4\u7801");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                QrCodeActivity.this.doBack();
            }
        });
        this.ivQrCode = (ImageView)this.findViewById(2131428313);
        this.tvQrCodeName = (TextView)this.findViewById(2131428314);
        RecyclerView rvQrPerson = (RecyclerView)this.findViewById(2131428315);
        rvQrPerson.setLayoutManager(new LinearLayoutManager(this));
        this.qrPersonAdapter = new QrPersonAdapter(2130968751, this.persons);
        rvQrPerson.setAdapter(this.qrPersonAdapter);
        this.getQrCode();
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onEvent(Remark remark) {
        this.persons.add(0, JSON.parseObject(remark.getText(), ApushBean.class).getExpandParams());
        this.qrPersonAdapter.setNewData(this.persons);
    }

    private void getQrCode() {
        this.showLoading(this.getResources().getString(2131165287));
        QrCodeParams params = new QrCodeParams();
        params.setApartmentId(this.getIntent().getStringExtra("apartmentId"));
        MtopFactory.sendRequest(params, new MtopInfoCallback(){

            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String json) {
                if (!QrCodeActivity.this.isFinishing()) {
                    QrCodeActivity.this.dismissLoading();
                    StatusBean statusBean = JSON.parseObject(json, StatusBean.class);
                    QrCodeActivity.this.ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(statusBean.getCode()));
                    QrCodeActivity.this.tvQrCodeName.setText(statusBean.getApartmentName());
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String code, String msg) throws Exception {
                if (!QrCodeActivity.this.isFinishing()) {
                    QrCodeActivity.this.dismissLoading();
                    QrCodeActivity.this.toast(msg);
                }
            }
        });
    }
}
