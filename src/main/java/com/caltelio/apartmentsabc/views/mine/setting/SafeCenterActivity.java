/*
 * Screen whose title is set from a string resource and whose ll_help_feeback row routes the user
 * by the cached user record. With no cached record the tap does nothing; a user without real-name
 * verification gets a dialog leading to authentication; a verified user goes to Check1Activity if
 * a payment password exists, otherwise to SetPayPswActivity.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.mine.AuthenticationActivity;

/**
 * 安全中心
 */

public class SafeCenterActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.setting4));
    }


    @OnClick({R.id.iv_include_back, R.id.ll_help_feeback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.ll_help_feeback:
                //判断用户有没有实名认证
                String userStr = SpHelper.get(this, "user_bean", "").toString();
                // An empty cache leaves the tap with no effect.
                if (!TextUtils.isEmpty(userStr)) {
                    UserBean userBean = JSON.parseObject(userStr, UserBean.class);
                    if (!userBean.isRealName()){
                        showDialog();
                    }else{
                        // Both targets open through jumpToOtherActivity with false, the same as
                        // the authentication jump in the dialog.
                        if (userBean.getFeatures().isHasPayPwd()){
                            jumpToOtherActivity(new Intent(this,Check1Activity.class),false);
                        }else{
                            jumpToOtherActivity(new Intent(this,SetPayPswActivity.class),false);
                        }
                    }

                }

                break;
        }
    }


    /**
     * Builds a confirm dialog from string resources; confirming opens AuthenticationActivity and
     * both buttons dismiss it.
     */
    private void showDialog() {
        MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent(getResources().getString(R.string.safe_11));
        dialog.setSureText(getResources().getString(R.string.safe_13));
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                jumpToOtherActivity(new Intent(SafeCenterActivity.this, AuthenticationActivity.class),false);
                dialog.dismiss();
            }
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");

    }
}
