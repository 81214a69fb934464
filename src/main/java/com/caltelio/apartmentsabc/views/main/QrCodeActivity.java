/*
 * Requests the signing QR code for the apartmentId extra and shows it as an image with the
 * apartment name, while a list below grows as Remark events arrive. getQrCode's success path
 * parses a StatusBean and renders its code with QrCodeUtils. Each event's text is parsed as
 * ApushBean, and its expandParams entry goes to the top of the list. BaseActivity registers this
 * screen with EventBus because it declares a Subscribe method.
 */
package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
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

/**
 * 公寓签约二维码
 */
public class QrCodeActivity extends BaseActivity {

    private ImageView ivQrCode;
    private TextView tvQrCodeName;
    /**
     * Backing list for the adapter; onEvent inserts new entries at index 0 and hands the list
     * back.
     */
    private List<ApushBean.ExpandParamsBean> persons = new ArrayList<>();
    private QrPersonAdapter qrPersonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ((TextView) findViewById(R.id.tv_include_title)).setText("签约二维码");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvQrCodeName = findViewById(R.id.tv_qr_code_name);
        RecyclerView rvQrPerson = findViewById(R.id.rv_qr_person);
        rvQrPerson.setLayoutManager(new LinearLayoutManager(this));
        qrPersonAdapter = new QrPersonAdapter(R.layout.item_qr_person, persons);
        rvQrPerson.setAdapter(qrPersonAdapter);
        getQrCode();
    }

    /**
     * Delivered on the main thread, so the list and adapter change only on the UI thread. After
     * events A then B, the list reads B, A.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Remark remark) {
        persons.add(0, JSON.parseObject(remark.getText(), ApushBean.class).getExpandParams());
        // The whole list is passed to the adapter again after each insert.
        qrPersonAdapter.setNewData(persons);
    }

    private void getQrCode() {
        // Shown for the request and hidden by whichever callback runs while the screen is live.
        showLoading(getResources().getString(R.string.loading));
        QrCodeParams params = new QrCodeParams();
        params.setApartmentId(getIntent().getStringExtra("apartmentId"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String json) {
                // Nothing is drawn if the activity is already finishing; onDestroy then hides the
                // dialog.
                if (!isFinishing()) {
                    dismissLoading();
                    StatusBean statusBean = JSON.parseObject(json, StatusBean.class);
                    // The response's code string becomes the content of the QR bitmap.
                    ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(statusBean.getCode()));
                    tvQrCodeName.setText(statusBean.getApartmentName());
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String code, String msg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }
}
