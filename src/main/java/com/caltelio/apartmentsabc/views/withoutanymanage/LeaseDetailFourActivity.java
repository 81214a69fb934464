/*
 * Shows the detail of one record. onCreate binds the views, sets the title, reads the "id" extra
 * and calls getDetail. getDetail sends one request and, when the reply arrives, fills the text
 * views from the parsed ReceiveOrRefundDetailBean. The bean is kept in a field because the call
 * button reads its phone number later. Until a reply succeeds that field stays null and the call
 * button does nothing. Back and call clicks both go through onViewClicked.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.ReceiveOrRefundDetailBean;
import com.caltelio.apartmentsabc.params.WithouDetailFourParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class LeaseDetailFourActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.lease_detail_room_name)
    TextView leaseDetailRoomName;
    @BindView(R.id.lease_detail_name)
    TextView leaseDetailName;
    @BindView(R.id.lease_detail_call)
    ImageView leaseDetailCall;
    @BindView(R.id.lease_detail_number)
    TextView leaseDetailNumber;
    @BindView(R.id.lease_detail_project)
    TextView leaseDetailProject;
    @BindView(R.id.lease_detail_money)
    TextView leaseDetailMoney;
    @BindView(R.id.lease_detail_way)
    TextView leaseDetailWay;
    @BindView(R.id.lease_detail_date)
    TextView leaseDetailDate;
    @BindView(R.id.lease_detail_person)
    TextView leaseDetailPerson;

    /**
     * Record id taken from the launching intent; it is null when the extra is absent, and it is
     * sent to the server as it is.
     */
    private String id;
    /**
     * Set only on a successful reply, so it is null while loading or after an error; onViewClicked
     * checks for that before dialing.
     */
    private ReceiveOrRefundDetailBean receiveOrRefundDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail_four);
        // Must run after setContentView, since binding looks up the views in the layout just set;
        // no field annotated with BindView is usable before this.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.refound_detail));

        id = getIntent().getStringExtra("id");

        getDetail();

    }

    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        WithouDetailFourParams withouDetailFourParams = new WithouDetailFourParams();
        withouDetailFourParams.setId(id);
        // The fixed type value 2 is sent with every request from this screen.
        withouDetailFourParams.setType(2);
        MtopFactory.sendRequest(withouDetailFourParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject responseModel, String data) {
                // The reply can arrive after the screen has started closing; in that case all view
                // work, including dismissLoading, is skipped.
                if (!isFinishing()) {
                    dismissLoading();
                    receiveOrRefundDetailBean = JSON.parseObject(data, ReceiveOrRefundDetailBean.class);
                    // Each field is written only when its value is non-empty, so a missing value
                    // leaves that view with the text the layout gave it.
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getRoomName())) {
                        leaseDetailRoomName.setText(receiveOrRefundDetailBean.getRoomName());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getUserName())) {
                        // The name line joins a resource prefix directly to the user name, with no
                        // separator added here.
                        leaseDetailName.setText(getResources().getString(R.string.lease1) + receiveOrRefundDetailBean.getUserName());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getOrderNo())) {
                        leaseDetailNumber.setText(receiveOrRefundDetailBean.getOrderNo());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getTitle())) {
                        leaseDetailProject.setText(receiveOrRefundDetailBean.getTitle());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getAmount())) {
                        leaseDetailMoney.setText(receiveOrRefundDetailBean.getAmount());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getPayWay())) {
                        leaseDetailWay.setText(receiveOrRefundDetailBean.getPayWay());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getTime())) {
                        leaseDetailDate.setText(receiveOrRefundDetailBean.getTime());
                    }
                    if (!TextUtils.isEmpty(receiveOrRefundDetailBean.getStewardName())) {
                        leaseDetailPerson.setText(receiveOrRefundDetailBean.getStewardName());
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject responseModel, String errorCode, String errorMessage) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMessage);
                }
            }
        });
    }

    @OnClick({R.id.iv_include_back, R.id.lease_detail_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.lease_detail_call:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; nothing happens before the detail has loaded or when the phone is empty.
                if (receiveOrRefundDetailBean != null && !TextUtils.isEmpty(receiveOrRefundDetailBean.getPhone())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + receiveOrRefundDetailBean.getPhone())));
                }
                break;
        }
    }
}
