/*
 * SMS-code login screen. The get-code link checks for an 11-character phone and asks the server to
 * send a code. On success it starts a 60-second countdown on a background thread, which posts
 * ticks to a main-thread Handler that restyles the link. The login button posts the phone and code
 * through MtopFactory; a success stores the raw result as "user_bean" and the phone as
 * "login_user", sends an "apush.ApushBroadcast" broadcast, finishes the activities AppManager
 * tracks and opens MainActivity. mTime is shared by the counting thread and the Handler, and
 * onDestroy stops both.
 */
package com.caltelio.apartmentsabc.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.params.GetAgreementUrlParams;
import com.caltelio.apartmentsabc.params.LoginCodeParams;
import com.caltelio.apartmentsabc.params.SendVerificationCodeParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginByCodeActivity extends BaseActivity {

    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_code)
    EditText edtLoginCode;
    @BindView(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @BindView(R.id.btn_login_code)
    Button btnLoginCode;
    @BindView(R.id.tv_login_code_xieyi)
    TextView tvLoginCodeXieyi;

    /**
     * Countdown length in seconds. mTime is also reset to this value when a countdown finishes.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Seconds left in the countdown. The counting thread decrements it, and the Handler resets it
     * on the main thread.
     */
    private int mTime = TIME_LIMIT;
    /**
     * Holds the thread so onDestroy can interrupt the running countdown; each timeLimit call
     * replaces it with the newest thread.
     */
    private Thread mTimeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login_by_code);
        ButterKnife.bind(this);
        // The watchers use the bound fields, so initView must run after ButterKnife.bind.
        initView();
    }

    @OnClick({R.id.tv_login_getcode, R.id.btn_login_code, R.id.tv_login_code_change, R.id.tv_login_code_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_getcode:
                // Only the length is checked. Example: a 10-character phone gets the toast and no
                // request is sent.
                if (edtLoginPhone.getText().toString().trim().length() < 11) {
                    toast("请填写正确手机号");
                } else {
                    sendCode();
                    // The link is disabled right after the request is queued so it can't be tapped
                    // again. The error callback or the countdown's finish message enables it
                    // again.
                    tvLoginGetcode.setEnabled(false);
                }
                break;
            case R.id.tv_login_code_xieyi:
                Intent intent = new Intent(this, WebViewCompanyActivity.class);
                // Forwards the "url" this screen was started with; LoginActivity passes its cached
                // agreement URL. An intent started without that extra yields null here.
                intent.putExtra("url", getIntent().getStringExtra("url"));
                jumpToOtherActivity(intent,false);
                break;
            case R.id.btn_login_code:
                if (edtLoginPhone.getText().toString().trim().length() < 11) {
                    toast("请填写正确手机号");
                } else if (edtLoginCode.getText().toString().trim().length() < 6) {
                    toast("请填写正确验证码");
                } else {
                    loginByCode();
                    // The button is disabled after loginByCode has queued its request; both
                    // callbacks turn it back on.
                    btnLoginCode.setEnabled(false);
                }
                break;
            case R.id.tv_login_code_change:
                jumpToOtherActivity(new Intent(this, LoginActivity.class), true);
                break;
            default:
                break;
        }
    }

    /**
     * The watchers keep btnLoginCode enabled only while the phone has at least 11 characters and
     * the code is non-empty. Each watcher reads the other field, so an edit to either one updates
     * the state.
     */
    private void initView() {
        edtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here the phone length comes from the untrimmed s, while the code is trimmed.
                // Example: 11 digits plus the code "1" enables the button, but the click check
                // still demands 6 code characters.
                if (s.length() >= 11 && edtLoginCode.getText().toString().trim().length() > 0) {
                    btnLoginCode.setEnabled(true);
                } else {
                    btnLoginCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && edtLoginPhone.getText().toString().trim().length() >= 11) {
                    btnLoginCode.setEnabled(true);
                } else {
                    btnLoginCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the trimmed phone. The countdown starts only after the server confirms the send.
     */
    private void sendCode() {
        showLoading(getResources().getString(R.string.loading));
        SendVerificationCodeParams sendVerificationCodeParams = new SendVerificationCodeParams();
        sendVerificationCodeParams.setMobile(edtLoginPhone.getText().toString().trim());
        MtopFactory.sendRequest(sendVerificationCodeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String result) {
                if (!isFinishing()) {
                    dismissLoading();
                    toast("已发送");
                    // Starting the countdown only here means a failed send never locks the link
                    // for 60 seconds.
                    timeLimit();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String result, String msg) throws Exception {
                if (!isFinishing()) {
                    // Re-enables the link that onViewClicked disabled, so the user can ask for a
                    // code again.
                    tvLoginGetcode.setEnabled(true);
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    /**
     * Reads both fields trimmed, matching the length checks made on click.
     */
    private void loginByCode() {
        showLoading(getResources().getString(R.string.loading));
        LoginCodeParams loginCodeParams = new LoginCodeParams();
        loginCodeParams.setMobile(edtLoginPhone.getText().toString().trim());
        loginCodeParams.setCode(edtLoginCode.getText().toString().trim());
        MtopFactory.sendRequest(loginCodeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String result) {
                if (!isFinishing()) {
                    dismissLoading();
                    // Caches the raw reply as the user record and the trimmed phone as the last
                    // login user, before leaving the screen.
                    SpHelper.put(LoginByCodeActivity.this, "user_bean", result);
                    SpHelper.put(LoginByCodeActivity.this, "login_user", edtLoginPhone.getText().toString().trim());
                    toast("登录成功");
                    Intent intent = new Intent();
                    intent.setAction("apush.ApushBroadcast");
                    sendBroadcast(intent);
                    btnLoginCode.setEnabled(true);
                    // The activities AppManager tracks are finished before MainActivity is opened.
                    AppManager.getInstance().finishAllActivity();
                    jumpToOtherActivity(new Intent(LoginByCodeActivity.this, MainActivity.class), true);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String result, String msg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    btnLoginCode.setEnabled(true);
                    toast(msg);
                }
            }
        });

    }

    /**
     * Counts down off the main thread, posting one message per second. Trace from 60: it posts
     * tick messages with arg1 = 60, 59, down to 1, each followed by a one-second sleep. When mTime
     * reaches 0 the loop ends and the finish message is posted, about 60 seconds after the start.
     */
    private void timeLimit() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (; mTime > 0; mTime--) {
                    // arg1 carries the seconds left, so the Handler can display them without
                    // reading mTime.
                    handler.obtainMessage(0, mTime, 0).sendToTarget();
                    if (mTime <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                handler.sendEmptyMessage(1);
            }
        };

        // A new thread is started for every successful send.
        mTimeThread = new Thread(runnable);
        mTimeThread.start();
    }

    // 0: countdown tick, 1: countdown finished
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A no-argument Handler binds to the Looper of the thread that creates it. This field
            // is set up during activity construction on the main thread, so these view updates run
            // on the UI thread.
            switch (msg.what) {
                case 1:
                    // Restores the link's text, grey style and enabled state, and resets mTime to
                    // 60 ready for the next countdown.
                    tvLoginGetcode.setText("重新发送验证码");
                    tvLoginGetcode.setBackground(getResources().getDrawable(R.drawable.rectangle_888888));
                    tvLoginGetcode.setTextColor(getResources().getColor(R.color._888888));
                    mTime = TIME_LIMIT;
                    tvLoginGetcode.setEnabled(true);
                    break;
                case 0:
                    // Shows the seconds left followed by the getcode string, e.g. 42 then that
                    // text, in the lighter style, and keeps the link disabled for the whole
                    // countdown.
                    tvLoginGetcode.setText(msg.arg1 + getString(R.string.getcode));
                    tvLoginGetcode.setBackground(getResources().getDrawable(R.drawable.rectangle_e7e7e7));
                    tvLoginGetcode.setTextColor(getResources().getColor(R.color.E7E7E7));
                    tvLoginGetcode.setEnabled(false);
                    break;
                default:
            }
        }
    };


    /**
     * Caches the reply's "agreementUrl" field the same way as LoginActivity; optString gives an
     * empty string when the key is missing.
     */
    private void getAgreementUrl() {
        MtopFactory.sendRequest(new GetAgreementUrlParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String result) {
                if (!isFinishing()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("agreementUrl");
                        SpHelper.put(LoginByCodeActivity.this, "agreementUrl", url);
                        // The agreement link is enabled only after parsing succeeds.
                        tvLoginCodeXieyi.setEnabled(true);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String result, String msg) throws Exception {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Interrupting wakes the thread from its sleep, so it exits without posting further ticks.
        if (mTimeThread != null) {
            mTimeThread.interrupt();
        }
        // Removing queued messages stops ticks that were already posted from touching views after
        // destruction. This is done before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
