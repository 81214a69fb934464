/*
 * Lets the user enter a reason and reject the lease whose id arrives in the sign_Id extra. The
 * confirm button checks that the trimmed text is not empty, and reject then sends the id and the
 * reason to the server. When the server returns a true result, the screen closes and a Slot event
 * is posted, which makes the lease list reload. On error the server message is shown and the
 * screen stays open. onResume and onPause report page views to the analytics agent.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Slot;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.params.LeaseRejectParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写租约驳回理由的activity
 */

public class ReasonActivity extends BaseActivity {


    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.edt_reason)
    EditText edtReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason);
        ButterKnife.bind(this);
        // This screen does not use the right-hand header text, so it is hidden.
        tvIncludeTitle.setText(getResources().getString(R.string.lease_detai24));
        tvIncludeRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_include_back, R.id.tv_reason_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_reason_sure:
                //提交拒绝理由
                if (edtReason.getText().toString().trim().length() == 0) {
                    toast("请填写原因");
                } else {
                    reject();
                }
                break;
        }
    }

    //租约驳回
    private void reject() {
        showLoading(getResources().getString(R.string.loading));
        LeaseRejectParams params = new LeaseRejectParams();
        params.setContractId(getIntent().getStringExtra("sign_Id"));
        params.setReason(edtReason.getText().toString().trim());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // isFinishing keeps a late reply from updating a screen that is already closing.
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only a true result closes the screen; a false or missing result just
                        // hides the loading dialog and shows no message.
                        if (jsonObject.optBoolean("result")) {
                            toast("提交成功");
                            doBack();
                            // Posted after doBack. Subscribers such as the lease list reload from
                            // page 1.
                            EventBus.getDefault().post(new Slot());
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged, and the screen stays
                        // open.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//统计页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计页面
    }
}
