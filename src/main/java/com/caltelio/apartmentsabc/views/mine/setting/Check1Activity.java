/*
 * Starts a verification flow in which the user types an ID card number, the server checks it, and
 * the number is kept for the next screen. onCreate reads the cached user record from the
 * "user_bean" preference, shows a prompt built from the user name, and watches the input so the
 * next button is enabled only at 18 characters. The next button sends a CheckIdCardParams request.
 * When the response's "result" is true, an UpdatePayPwdParams holding the ID is stored as JSON
 * under "update_pwd" and Check2Activity is opened; that screen later adds a token to the same
 * entry.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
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
import com.caltelio.apartmentsabc.params.CheckIdCardParams;
import com.caltelio.apartmentsabc.params.UpdatePayPwdParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class Check1Activity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_check1_account)
    TextView tvCheck1Account;
    @BindView(R.id.edt_check1_id)
    EditText edtCheck1Id;
    @BindView(R.id.btn_check1_next)
    Button btnCheck1Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check1);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.safe_7));
        // SpHelper.get falls back to "" when the entry is absent. In that case no user is parsed,
        // the prompt keeps its layout text, and no watcher is attached, so the next button keeps
        // whatever state the layout gives it.
        String userBean = SpHelper.get(Check1Activity.this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userBean)) {
            UserBean userInfo = JSON.parseObject(userBean, UserBean.class);
            String name = userInfo.getUserName();
            // The shown name skips its first character: for a name "ABC" the prompt contains
            // "*BC", and a one-character name leaves just "*".
            tvCheck1Account.setText("填写 *"+ name.substring(1,name.length())+"的身份证号");

            // The next button is enabled only for an 18-character ID card number
            edtCheck1Id.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only the length is checked, not the content: 17 characters disable the
                    // button, 18 enable it, and 19 disable it again.
                    if(s.length()==18) {
                        btnCheck1Next.setEnabled(true);
                    } else {
                        btnCheck1Next.setEnabled(false);
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });
        }
    }
    @OnClick({R.id.iv_include_back, R.id.btn_check1_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.btn_check1_next:
                checkIdCard();
                break;
        }
    }
    private void checkIdCard() {
        showLoading(getResources().getString(R.string.loading));
        CheckIdCardParams params = new CheckIdCardParams();
        // The watcher counted the untrimmed text, so surrounding spaces count toward the 18 there
        // but are removed from what is sent here.
        params.setIdCard(edtCheck1Id.getText().toString().trim());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        // A false or missing "result" leaves the user on this screen with no
                        // message; only error() shows a toast.
                        if (result) {
                            UpdatePayPwdParams params = new UpdatePayPwdParams();
                            params.setIdCard(edtCheck1Id.getText().toString().trim());
                            // The ID is read again from the field rather than taken from the
                            // request. Check2Activity reads this entry and adds a token to it, so
                            // this write must happen before the jump.
                            SpHelper.put(Check1Activity.this, "update_pwd", JSON.toJSONString(params));
                            Intent intent = new Intent(Check1Activity.this, Check2Activity.class);
                            jumpToOtherActivity(intent, true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMsg) throws Exception {
                if (!isFinishing()) {
                    // Shows the server's error text as is, then closes the loading indicator.
                    toast(errorMsg);
                    dismissLoading();
                }
            }
        });
    }
}
