/*
 * Second step of setting the payment password: the user types the password again, and if it
 * matches the first entry it is sent to the server. onCreate reads the first entry from the
 * "first_psw" intent extra and the cached user from the "user_bean" preference. When input
 * finishes, the PasswordView callback posts a delayed message to the handler. Message 0 calls
 * initPayPwd if the cached user has no payment password yet, and updatePayPwd if one already
 * exists. Message 1 sends the user back to the first step. Both request callbacks check
 * isFinishing before they touch the UI.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.InitPayPwdParams;
import com.caltelio.apartmentsabc.params.UpdatePayPwdParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.OnPasswordInputFinish;
import com.caltelio.apartmentsabc.tools.view.PasswordView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPayPsw2Activity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.pv_set)
    PasswordView pvSet;
    @BindView(R.id.tv_set_pay_account)
    TextView tvSetPayAccount;
    @BindView(R.id.tv_set_pay)
    TextView tvSetPay;
    /**
     * Set from the first step's extra. The request carries this value, and it only runs once the
     * second entry has equalled it.
     */
    private String firstPsw;
    /**
     * Deserialized once in onCreate. Its hasPayPwd flag chooses between creating and changing the
     * password, and initPayPwd writes the flag back after a successful save.
     */
    private UserBean userBean;

    /**
     * Created during field initialization, so it uses the looper of the thread that builds the
     * activity. What 0 means the two entries matched, and what 1 means they differed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Example: a user whose cached features report hasPayPwd true goes to
                    // updatePayPwd, which also needs the "update_pwd" cache entry. A user without
                    // a payment password goes to initPayPwd.
                    if (userBean.getFeatures().isHasPayPwd()) {
                        updatePayPwd();
                    } else {
                        initPayPwd();
                    }
                    break;
                case 1:
                    // Restarts the flow on the first-entry screen so that both passwords are typed
                    // again.
                    Intent intent = new Intent(SetPayPsw2Activity.this, SetPayPswActivity.class);
                    jumpToOtherActivity(intent, true);
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_psw);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.safe_2));
        // INVISIBLE rather than GONE, so the view keeps its space in the layout that this screen
        // shares with the first step.
        tvSetPay.setVisibility(View.INVISIBLE);
        tvSetPayAccount.setText(getResources().getString(R.string.safe_9));
        firstPsw = getIntent().getStringExtra("first_psw");
        userBean = JSON.parseObject(SpHelper.get(SetPayPsw2Activity.this, "user_bean", "").toString(), UserBean.class);
        pvSet.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String content) {
                // Exact string equality. The request is only scheduled when both entries are
                // identical.
                if (firstPsw.equals(content)) {
                    handler.sendEmptyMessageDelayed(0, 200);
                } else {
                    toast("两次密码输入不一致");
                    // The mismatch toast is shown at once; the return to the first step follows
                    // 200 ms later.
                    handler.sendEmptyMessageDelayed(1, 200);
                }
            }
        });
    }


    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }

    /**
     * 初始化支付密码
     */
    private void initPayPwd() {
        // Creates a payment password for a user who has none. The server's answer decides whether
        // the cached user is updated.
        showLoading(getResources().getString(R.string.loading));
        InitPayPwdParams initPayPwdParams = new InitPayPwdParams();
        initPayPwdParams.setPayPwd(firstPsw);
        MtopFactory.sendRequest(initPayPwdParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    try {
                        // The response string is parsed as JSON. optBoolean returns false when
                        // "result" is missing or not a boolean, so an absent field counts as
                        // failure.
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            // Persisting the flag means later reads of "user_bean", including a
                            // later visit to this screen, take the update path.
                            userBean.getFeatures().setHasPayPwd(true);
                            SpHelper.put(SetPayPsw2Activity.this, "user_bean", JSON.toJSONString(userBean));
                            toast("设置成功");
                            dismissLoading();
                            doBack();
                        } else {
                            toast("设置失败");
                            dismissLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    toast(s1);
                    dismissLoading();
                    doBack();
                }
            }
        });
    }

    /**
     * 更新支付密码
     */
    private void updatePayPwd() {
        // Change flow: it needs verification data cached under "update_pwd". When that entry is
        // empty, the method returns before showing the loading indicator, so finishing input does
        // nothing visible.
        String updatePwdBean = SpHelper.get(SetPayPsw2Activity.this, "update_pwd", "").toString();
        if (TextUtils.isEmpty(updatePwdBean)) {
            return;
        }
        showLoading(getResources().getString(R.string.loading));
        // The cached parameters are reused as they are, and only the payment password field is
        // replaced with the new value.
        UpdatePayPwdParams updatePayPwdParams = JSON.parseObject(updatePwdBean, UpdatePayPwdParams.class);
        updatePayPwdParams.setPayPwd(firstPsw);
        MtopFactory.sendRequest(updatePayPwdParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            toast("修改成功");
                            dismissLoading();
                            doBack();
                            //删除之前缓存的验证信息
                            SpHelper.remove(SetPayPsw2Activity.this, "update_pwd");
                        } else {
                            toast("修改失败");
                            dismissLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    toast(s1);
                    dismissLoading();
                    doBack();
                    // The failure path also clears the cache. Until "update_pwd" is stored again,
                    // a retry on this screen returns early.
                    SpHelper.remove(SetPayPsw2Activity.this, "update_pwd");
                }
            }
        });
    }
}
