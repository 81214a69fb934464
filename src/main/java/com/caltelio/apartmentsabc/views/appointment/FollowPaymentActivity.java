/*
 * Screen for recording a payment follow-up, showing pay time, sign time, room and a remark field.
 * onViewClicked handles the back arrow by calling doBack. Clicks on the pay time, sign time, room
 * and submit views match their own cases, which do nothing. It also reports pause and resume to
 * Umeng analytics.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class FollowPaymentActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_follow_payment_status)
    TextView tvFollowPaymentStatus;
    @BindView(R.id.tv_follow_payment_paytime)
    TextView tvFollowPaymentPaytime;
    @BindView(R.id.tv_follow_payment_signtime)
    TextView tvFollowPaymentSigntime;
    @BindView(R.id.tv_follow_payment_room)
    TextView tvFollowPaymentRoom;
    @BindView(R.id.edt_follow_payment_remark)
    EditText edtFollowPaymentRemark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_payment);
        ButterKnife.bind(this);
        // The shared header is reused with the follow-up title and with its right-hand text
        // hidden.
        tvIncludeTitle.setText(getResources().getString(R.string.follow1));
        tvIncludeRight.setVisibility(View.GONE);
    }

    /**
     * Each id listed here must exist in the layout, since the generated binding looks each one up
     * as required.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_follow_payment_paytime, R.id.tv_follow_payment_signtime, R.id.tv_follow_payment_room, R.id.tv_follow_payment_submit})
    public void onViewClicked(View view) {
        // Only the back case has an effect; the other four cases match their ids and do nothing.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_follow_payment_paytime:
                break;
            case R.id.tv_follow_payment_signtime:
                break;
            case R.id.tv_follow_payment_room:
                break;
            case R.id.tv_follow_payment_submit:
                break;
        }
    }

    /**
     * These pause and resume calls keep the Umeng analytics session paired.
     */
    public void onPause() {
        super.onPause(); // Always call the superclass method first
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();  // Always call the superclass method first
        MobclickAgent.onResume(this);
    }
}
