/*
 * Shows one appointment's details. On creation it reads the cached user to decide whether the
 * want-to-see action and call icon are shown, takes the appointment id, user id and phone from the
 * launching intent, and requests the detail through MtopFactory. The detail callback fills the
 * text views and keeps the parsed bean in a field, which the call icon later reads for the number
 * to dial. The want-to-see action sends its own request and, on success, moves to
 * AppointmentDetailThreeActivity with the same three extras and posts a Rank event. Every callback
 * returns early once the activity is finishing.
 */
package com.caltelio.apartmentsabc.views.appointment;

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
import com.caltelio.apartmentsabc.events.Rank;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointmentFollowBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.AppointmentDetailParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.params.WantLookParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

public class AppointmentDetailTwoActivity extends BaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.appointment_detail_one_name)
    TextView appointmentDetailOneName;
    @BindView(R.id.appointment_detail_one_status)
    TextView appointmentDetailOneStatus;
    @BindView(R.id.appointment_detail_two_phone)
    TextView appointmentDetailTwoPhone;
    @BindView(R.id.appointment_detail_two_appoint_time)
    TextView appointmentDetailTwoAppointTime;
    @BindView(R.id.appointment_detail_two_sign_time)
    TextView appointmentDetailTwoSignTime;
    @BindView(R.id.appointment_detail_two_with_people)
    TextView appointmentDetailTwoWithPeople;
    @BindView(R.id.appointment_detail_two_source)
    TextView appointmentDetailTwoSource;
    @BindView(R.id.appointment_detail_two_company_address)
    TextView appointmentDetailTwoCompanyAddress;
    @BindView(R.id.appointment_detail_two_want_to_see)
    TextView appointmentDetailTwoWantToSee;
    @BindView(R.id.appointment_detail_one_customer)
    ImageView appointmentDetailOneCustomer;
    /**
     * Extras read from the launching intent in onCreate; all three go into the detail request, the
     * id alone into the record and want-to-see requests, and all three are passed on to the next
     * screen.
     */
    private String appointment_id;
    private String user_id;
    private String phone;
    /**
     * Null until the detail request succeeds; the call-icon handler reads the phone number from it
     * and does nothing while it is still null.
     */
    private AppointmentFollowBean appointmentFollowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail_two);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.appointment_detail));
        // The cached user is stored as a JSON string under this key and parsed with fastjson; the
        // getter chain below expects the features and user info to be present.
        String content = SpHelper.get(this, "user_bean", "").toString();
        UserBean userBean = JSON.parseObject(content, UserBean.class);
        String role_codes = userBean.getFeatures().getUserInfo().getRoleCodes();
        // Roles are matched as substrings of one code string: the want-to-see action and call icon
        // are hidden only when it holds "2" but neither "0" nor "1", so "2" hides them while "1,2"
        // keeps them. The detail response later sets the call icon's visibility again from
        // isCanCall.
        if (!role_codes.contains("0") && !role_codes.contains("1") && role_codes.contains("2")) {
            appointmentDetailTwoWantToSee.setVisibility(View.GONE);
            appointmentDetailOneCustomer.setVisibility(View.GONE);
        }
        appointment_id = getIntent().getStringExtra("appointment_id");
        user_id = getIntent().getStringExtra("user_id");
        phone = getIntent().getStringExtra("phone");
        // Runs after the extras are read, because the request is built from them.
        getDetail();
    }

    /**
     * The back view leaves through doBack; the other two each start a network request behind a
     * loading dialog.
     */
    @OnClick({R.id.iv_include_back, R.id.appointment_detail_two_want_to_see, R.id.appointment_detail_one_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.appointment_detail_two_want_to_see:
                wantLook();
                break;
            case R.id.appointment_detail_one_customer:
                showLoading(getResources().getString(R.string.loading));
                // The record request's response body is not read; its success only gates opening
                // the dialer with the phone from the earlier detail response.
                RecordDetailParams recordParams = new RecordDetailParams();
                recordParams.setAppointmentId(appointment_id);
                MtopFactory.sendRequest(recordParams, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                        // A response can arrive after the screen has started closing; returning
                        // here skips touching views and starting the dialer.
                        if (isFinishing()) {
                            return;
                        }
                        dismissLoading();
                        if (appointmentFollowBean == null) {
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + appointmentFollowBean.getPhone()));
                        startActivity(intent);
                    }

                    @Override
                    public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMessage) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        dismissLoading();
                        toast(errorMessage);
                    }
                });
                break;
        }
    }

    /**
     * Sends the want-to-see request for this appointment; on success the screen is replaced by the
     * next detail step.
     */
    private void wantLook() {
        showLoading(getResources().getString(R.string.loading));
        WantLookParams wantParams = new WantLookParams();
        wantParams.setAppointmentId(appointment_id);
        MtopFactory.sendRequest(wantParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(getResources().getString(R.string.get_success));
                Intent intent = new Intent(AppointmentDetailTwoActivity.this, AppointmentDetailThreeActivity.class);
                // The next screen receives the same three extras this one was opened with, so it
                // can load the same appointment.
                intent.putExtra("appointment_id", appointment_id);
                intent.putExtra("user_id", user_id);
                intent.putExtra("phone", phone);
                jumpToOtherActivity(intent,true);
                // Posted on the default EventBus after the navigation call, for any registered
                // subscriber to react to.
                Rank rank = new Rank();
                rank.setLevel(1);
                EventBus.getDefault().post(rank);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMessage) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(errorMessage);
            }
        });
    }

    /**
     * Loads the detail with all three intent extras, stores the parsed bean and fills the text
     * views; a view keeps its layout text when its value is null or empty, except the company
     * line, which falls back to a fixed placeholder string.
     */
    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        AppointmentDetailParams params = new AppointmentDetailParams();
        params.setAppointmentId(appointment_id);
        params.setUserId(user_id);
        params.setPhone(phone);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                appointmentFollowBean = JSON.parseObject(s, AppointmentFollowBean.class);
                // Sex 0 and 1 pick two different strings appended in full-width parentheses; any
                // other value shows the not-known string.
                if (appointmentFollowBean.getSex() == 0) {
                    appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info19) + "）");
                } else if (appointmentFollowBean.getSex() == 1) {
                    appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info18) + "）");
                } else {
                    appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.not_know) + "）");
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getPhone())) {
                    // Masks the middle of the number, keeping its first and last three characters,
                    // e.g. 13812345678 becomes 138*****678; both substrings need a number of at
                    // least three characters.
                    appointmentDetailTwoPhone.setText(appointmentFollowBean.getPhone().substring(0, 3) + "*****" + appointmentFollowBean.getPhone().
                            substring(appointmentFollowBean.getPhone().length() - 3, appointmentFollowBean.getPhone().length()));
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getTime())) {
                    appointmentDetailTwoAppointTime.setText(appointmentFollowBean.getTime());
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getSignTime())) {
                    appointmentDetailTwoSignTime.setText(appointmentFollowBean.getSignTime());
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getApartmentName())) {
                    appointmentDetailTwoWithPeople.setText(appointmentFollowBean.getApartmentName());
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getChannelName())) {
                    appointmentDetailTwoSource.setText(appointmentFollowBean.getChannelName());
                }
                if (!TextUtils.isEmpty(appointmentFollowBean.getCompany())) {
                    appointmentDetailTwoCompanyAddress.setText(appointmentFollowBean.getCompany());
                } else {
                    appointmentDetailTwoCompanyAddress.setText("无");
                }
                // The server's flag sets the call icon's visibility, overriding what onCreate set
                // from the role codes.
                if (appointmentFollowBean.isCanCall()) {
                    appointmentDetailOneCustomer.setVisibility(View.VISIBLE);
                } else {
                    appointmentDetailOneCustomer.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMessage) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(errorMessage);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume so the Umeng analytics agent can time this screen's
        // sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
