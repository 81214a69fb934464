/*
 * Password login screen. On creation it asks the server for an agreement URL and caches it under
 * "agreementUrl". The login button checks the phone and password lengths, then posts the trimmed
 * credentials through MtopFactory. An API-level success stores the raw result as "user_bean" and
 * the phone as "login_user", sends an "apush.ApushBroadcast" broadcast, finishes the activities
 * AppManager tracks and opens MainActivity. The code-login and agreement links both read the
 * cached URL, so they pass the empty default until a fetch has stored one.
 */
package com.caltelio.apartmentsabc.views.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.caltelio.apartmentsabc.params.LoginParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_login_acount)
    EditText edtLoginAcount;
    @BindView(R.id.edt_login_psw)
    EditText edtLoginPsw;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_xieyi)
    TextView tvLoginXieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is added before setContentView so the layout is inflated into an already
        // full-screen window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the binder looks views up in the inflated
        // layout; before this call every @BindView field is still null.
        ButterKnife.bind(this);

        // The request is fired without waiting; its reply only writes the cache and enables
        // tvLoginXieyi, so the screen is usable before it arrives.
        getAgreementUrl();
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

    /**
     * One handler serves all three ids, and it checks only lengths, not content. Example:
     * "1380013" (7 characters) gets the phone toast, while 11 characters with password "12345"
     * gets the password toast.
     */
    @OnClick({R.id.btn_login, R.id.tv_login_change, R.id.tv_login_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Lengths are taken after trim, so surrounding spaces do not count toward the
                // 11-character phone or 6-character password minimum.
                if (edtLoginAcount.getText().toString().trim().length() < 11) {
                    toast("请填写正确手机号");
                } else if (edtLoginPsw.getText().toString().trim().length() < 6) {
                    toast("请填写正确密码");
                } else {
                    // The button is disabled here, and again in login(), to stop a second submit
                    // while the request is in flight; the callbacks below turn it back on.
                    btnLogin.setEnabled(false);
                    login();
                }

                break;
            case R.id.tv_login_change:
                Intent intent = new Intent(this, LoginByCodeActivity.class);
                // SpHelper.get returns the cached agreement URL, or the empty default when
                // getAgreementUrl has not stored one yet. LoginByCodeActivity reads this "url"
                // extra for its own agreement link.
                intent.putExtra("url", (String) SpHelper.get(this, "agreementUrl", ""));
                jumpToOtherActivity(intent, true);
                break;
            case R.id.tv_login_xieyi:
                Intent intentxieyi = new Intent(this, WebViewCompanyActivity.class);
                intentxieyi.putExtra("url", (String) SpHelper.get(this, "agreementUrl", ""));
                jumpToOtherActivity(intentxieyi,false);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches watchers that toggle btnLogin as either field changes. Each watcher also reads the
     * other field, so the button state reflects both inputs after every keystroke.
     */
    private void initView() {
        edtLoginAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && edtLoginPsw.getText().toString().trim().length() >= 6 && edtLoginPsw.getText().toString().trim().length() <= 6) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtLoginPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password's own untrimmed length must be 6 to 16 inclusive, and the trimmed
                // account must be non-empty. Example: 17 characters disables the button.
                if (s.length() >= 6 && s.length() <= 16 && edtLoginAcount.getText().toString().trim().length() > 0) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void login() {
        // The loading dialog shown here is dismissed inside the callbacks below.
        showLoading(getResources().getString(R.string.loading));
        btnLogin.setEnabled(false);
        LoginParams loginParams = new LoginParams();
        loginParams.setMobile(edtLoginAcount.getText().toString().trim());
        loginParams.setPassword(edtLoginPsw.getText().toString().trim());
        MtopFactory.sendRequest(loginParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String result) {
                // Every UI step is guarded by isFinishing, so a reply that arrives after the
                // screen has started closing leaves the views alone.
                if (!isFinishing()) {
                    if (mtopResponse != null && mtopResponse.isApiSuccess()) {
                        // The whole raw response string is cached as the user record, and the
                        // trimmed phone as the last login user, before navigation starts.
                        SpHelper.put(LoginActivity.this, "user_bean", result);
                        SpHelper.put(LoginActivity.this, "login_user", edtLoginAcount.getText().toString().trim());
                        dismissLoading();
                        toast("登录成功");
                        //将登录成功的消息发送到推送广播
                        Intent intent = new Intent();
                        // The intent carries no extras; receivers match it on the action string
                        // alone.
                        intent.setAction("apush.ApushBroadcast");
                        sendBroadcast(intent);
                        btnLogin.setEnabled(true);
                        // The activities tracked by AppManager are finished first, and then
                        // MainActivity is opened.
                        AppManager.getInstance().finishAllActivity();
                        jumpToOtherActivity(new Intent(LoginActivity.this, MainActivity.class), true);
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String result, String msg) throws Exception {
                // Re-enables the button so the user can retry, and shows the server-supplied msg.
                if (!isFinishing()) {
                    dismissLoading();
                    btnLogin.setEnabled(true);
                    toast(msg);
                }
            }
        });
    }

    /**
     * Parses the reply as JSON and caches its "agreementUrl" field. optString returns an empty
     * string when the key is absent, and that empty value still overwrites any earlier cached URL.
     */
    private void getAgreementUrl() {
        MtopFactory.sendRequest(new GetAgreementUrlParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String result) {
                if (!isFinishing()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.optString("agreementUrl");
                        SpHelper.put(LoginActivity.this, "agreementUrl", url);
                        // The link is enabled only after parsing succeeds; a JSONException leaves
                        // it in whatever state the layout gave it.
                        tvLoginXieyi.setEnabled(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so the links keep using the last cached URL, or the empty
            // default.
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String result, String msg) throws Exception {

            }
        });
    }
}
