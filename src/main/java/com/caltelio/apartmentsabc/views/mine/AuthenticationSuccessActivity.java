/*
 * Shows the result of a real-name check. It reads the cached "user_bean" JSON that
 * AuthenticationActivity writes, shows the user name with its first character replaced by an
 * asterisk, and shows the stored ID number as it was saved. Nothing is displayed when no bean is
 * cached.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

/**
 * 实名认证成功
 */

public class AuthenticationSuccessActivity extends BaseActivity {
  @BindView(R.id.tv_include_title) TextView tvIncludeTitle;
  @BindView(R.id.tv_success_name) TextView tvSuccessName;
  @BindView(R.id.tv_success_id) TextView tvSuccessId;

 @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_authentication_success);
    ButterKnife.bind(this);
    tvIncludeTitle.setText("实名认证");
   Object object = SpHelper.get(AuthenticationSuccessActivity.this, "user_bean", "");
   String userBeanString = object.toString();
   if(!TextUtils.isEmpty(userBeanString)){
     UserBean userBean = JSON.parseObject(userBeanString, UserBean.class);
     String userName = userBean.getUserName();
     // Replaces only the first character, so a name "Abc" is shown as "*bc".
     tvSuccessName.setText( "*" + userName.substring(1, userName.length()));
     // The ID number was already masked by AuthenticationActivity before it was saved, so it is
     // shown unchanged.
     tvSuccessId.setText(userBean.getIdCard());
   }

  }

  @OnClick(R.id.iv_include_back) public void onViewClicked() {
    doBack();
  }
}
