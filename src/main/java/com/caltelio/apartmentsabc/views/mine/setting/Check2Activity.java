/*
 * Second verification screen. It shows the phone number from the cached user record, sends an SMS
 * code to it, and checks the code the user enters. A successful send starts a background thread
 * that counts mTime down from 60 to 0 and posts messages to a main-thread Handler, which updates
 * and disables the send label and then resets it. A successful check reads the "update_pwd" entry
 * written by Check1Activity, adds the returned token, writes the entry back and opens
 * SetPayPswActivity. onDestroy interrupts the counter thread and clears pending messages, and the
 * handler ignores messages once the thread reference is null.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.CheckSmsCodeParams;
import com.caltelio.apartmentsabc.params.SendVerificationCodeParams;
import com.caltelio.apartmentsabc.params.UpdatePayPwdParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class Check2Activity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_check2_phone)
    TextView tvCheck2Phone;
    @BindView(R.id.edt_check2_code)
    EditText edtCheck2Code;
    @BindView(R.id.tv_check2_send)
    TextView tvCheck2Send;
    @BindView(R.id.btn_check2_sure)
    Button btnCheck2Sure;

    /**
     * Length of the resend countdown in seconds, because the counter thread sleeps 1000 ms per
     * step.
     */
    private static final int TIME_LIMIT=60;
    /**
     * volatile because the counter thread decrements it while the main thread reads it for the
     * label and resets it when the count ends.
     */
    private volatile int mTime=TIME_LIMIT;
    /**
     * Also acts as the handler's liveness flag: onDestroy sets it to null so that late messages
     * are ignored.
     */
    private Thread mTimeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check2);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.safe_10));
        String userBean = SpHelper.get(Check2Activity.this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userBean)) {
            UserBean userInfo = JSON.parseObject(userBean, UserBean.class);
            tvCheck2Phone.setText(userInfo.getPhone());
        }
        edtCheck2Code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length counts: the confirm button is enabled at exactly 6 characters
                // and disabled at any other length.
                if(s.length()==6) {
                    btnCheck2Sure.setEnabled(true);
                } else {
                    btnCheck2Sure.setEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @OnClick({R.id.iv_include_back, R.id.tv_check2_send, R.id.btn_check2_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_check2_send:
                sendCode();
                break;
            case R.id.btn_check2_sure:
                checkSmsCode();
                break;
        }
    }

    private void sendCode(){
        showLoading(getResources().getString(R.string.loading));
        SendVerificationCodeParams params = new SendVerificationCodeParams();
        // The number is taken from the label, so if no user record was cached, the label's layout
        // text is what gets sent.
        params.setMobile(tvCheck2Phone.getText().toString().trim());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if(!isFinishing()) {
                    dismissLoading();
                    // The countdown starts only after the server accepts the send; a failed send
                    // leaves the label clickable.
                    toast("发送成功");
                    timeLimit();
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMsg) throws Exception {
                if(!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }

    private void checkSmsCode(){
        showLoading(getResources().getString(R.string.loading));
        CheckSmsCodeParams params = new CheckSmsCodeParams();
        params.setCode(edtCheck2Code.getText().toString().trim());
        params.setPhone(tvCheck2Phone.getText().toString());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if(!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString gives "" when "token" is absent, and that empty token is still
                        // stored.
                        String token = jsonObject.optString("token").toString().trim();
                        String update_pwd = SpHelper.get(Check2Activity.this, "update_pwd", "").toString();
                        // Without the entry from Check1Activity, nothing happens after the loading
                        // indicator closes and the user stays on this screen.
                        if (!TextUtils.isEmpty(update_pwd)){
                            UpdatePayPwdParams params = JSON.parseObject(update_pwd, UpdatePayPwdParams.class);
                            params.setToken(token);
                            // Writes back the whole params object, so the entry now holds the
                            // idCard from Check1Activity together with the new token.
                            SpHelper.put(Check2Activity.this, "update_pwd", JSON.toJSONString(params));
                            Intent intent = new Intent(Check2Activity.this, SetPayPswActivity.class);
                            jumpToOtherActivity(intent,true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMsg) throws Exception {
                if(!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }
    // Counts mTime down once a second, then resets the send button
    private void timeLimit() {
        // Trace: with mTime at 60, the thread posts a tick, sleeps a second and decrements, so
        // ticks go out at 60, 59, …, 1. At 0 the loop exits and message 1 resets mTime to 60. Each
        // tick's label reads mTime when the message is handled, not when it is sent.
        mTimeThread = new Thread(new Runnable() { public void run() {
            while (mTime > 0) { handler.sendEmptyMessage(0);
            if (mTime <= 0) { break;
            } try { Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt from onDestroy ends the thread here without sending message 1, so
                // the finished state is never posted for a destroyed screen.
                return;
            } mTime--;
            }
            handler.sendEmptyMessage(1); }
        });
        mTimeThread.start();
    }

    @Override
    protected void onDestroy() {
        if (mTimeThread != null) {
            // The interrupt wakes the sleeping thread. Nulling the reference before clearing the
            // queue means any message the thread posts afterwards is dropped by the null check in
            // handleMessage.
            mTimeThread.interrupt();
            mTimeThread = null;
        }
        // Removes queued ticks so that none reach the views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 0: countdown tick, 1: countdown finished
    Handler handler=new Handler(){
        // The no-argument Handler is created while the activity is constructed on the main thread,
        // so this runs on that thread and may touch views.
        public void handleMessage(Message msg){
            if (mTimeThread == null) {
                return;
            }
            switch(msg.what) {
                case 0:
                    tvCheck2Send.setText(mTime + getString(R.string.getcode));
                    tvCheck2Send.setEnabled(false);
                    break;
                case 1:
                    tvCheck2Send.setText("重新发送验证码");
                    // The counter thread has already left its loop when it sends message 1, so
                    // resetting mTime here readies the next countdown without racing it.
                    mTime=TIME_LIMIT;
                    tvCheck2Send.setEnabled(true);
                    break;
            }
        }} ;
}
