/*
 * First step of setting the payment password: shows the masked account name and collects the first
 * entry. After a 500 ms delay, the entry is passed to SetPayPsw2Activity through the "first_psw"
 * extra. The input listener is attached only when a cached "user_bean" exists, so with no cached
 * user the password view triggers nothing.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.OnPasswordInputFinish;
import com.caltelio.apartmentsabc.tools.view.PasswordView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.pv_set)
    PasswordView pvSet;
    @BindView(R.id.tv_set_pay_account)
    TextView tvSetPayAccount;
    @BindView(R.id.tv_set_pay)
    TextView tvSetPay;

    /**
     * Only what 0 is handled. msg.obj holds the entered password, which becomes the extra read by
     * the second step.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Intent intent = new Intent(SetPayPswActivity.this, SetPayPsw2Activity.class);
                    intent.putExtra("first_psw", (String) msg.obj);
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
        String userInfo = SpHelper.get(SetPayPswActivity.this, "user_bean", "").toString();
        // With an empty preference, both the account label and the input listener are skipped.
        if (!TextUtils.isEmpty(userInfo)) {
            String loginName = JSON.parseObject(userInfo, UserBean.class).getLoginName();
            // Example: the login name "13812345678" is shown as "为帐号 138*********678". That is the
            // first three characters, nine asterisks whatever the length, then the last three.
            tvSetPayAccount.setText("为帐号 " + loginName.substring(0, 3) + "*********" + loginName.substring(loginName.length() - 3, loginName.length()));
            pvSet.setOnFinishInput(new OnPasswordInputFinish() {
                @Override
                public void inputFinish(String content) {
                    Message message = new Message();
                    // The password travels in obj so the handler can forward it without keeping a
                    // field.
                    message.obj = content;
                    message.what = 0;
                    handler.sendMessageDelayed(message, 500);
                }
            });
        }
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }
}
