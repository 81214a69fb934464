/*
 * Profile screen that shows the user's head image and offers two actions: changing the image and
 * real-name verification. onResume reloads the cached user JSON from shared preferences into
 * user_bean and draws the head image from it. The click handler reads user_bean, so it depends on
 * onResume having filled it. Tapping the header passes the current head image URL to
 * ChangeHeadImgActivity. Tapping the verification row opens either the success screen or the
 * verification form, depending on isRealName.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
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
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.tools.ApiVersion;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class MineSelfActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.iv_myself_head)
    ImageView ivMyselfHead;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    /**
     * Parsed from the "user_bean" preference on each onResume. It stays null if that preference is
     * empty.
     */
    private UserBean user_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_self);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.mine5));
        tvIncludeRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_myself_haed, R.id.ll_myself_shiming, R.id.iv_include_back, R.id.iv_myself_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back://返回
                doBack();
                break;
            // Both the header row and the image itself fall through to the same change-image
            // screen.
            case R.id.ll_myself_haed://更换头像
            case R.id.iv_myself_head:
                Intent head = new Intent(this, ChangeHeadImgActivity.class);
                head.putExtra("user_head_img", user_bean.getFeatures().getUserInfo().getHeadImg());
                jumpToOtherActivity(head, false);
                break;
            case R.id.ll_myself_shiming://实名认证
                // Already-verified users see the success screen, and everyone else gets the
                // verification form.
                if (user_bean.isRealName()) {//实名
                    Intent shiming = new Intent(this, AuthenticationSuccessActivity.class);
                    jumpToOtherActivity(shiming, false);
                } else {//未实名
                    Intent shiming1 = new Intent(this, AuthenticationActivity.class);
                    jumpToOtherActivity(shiming1, false);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK updates the image, using the URL in the
        // "user_head_img" extra. It uses a different placeholder drawable from the one in
        // onResume.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String head = data.getStringExtra("user_head_img");
            ImageLoader.loadImage(null, head, ivMyselfHead, ApiVersion.IMAGE_BASE_URL, R.drawable.head1, R.drawable.head1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the analytics session; it is paired with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Read on every resume, so a head image changed on another screen shows when the user
        // comes back.
        String str_bean = SpHelper.get(this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(str_bean)) {
            user_bean = JSON.parseObject(str_bean, UserBean.class);
            ImageLoader.loadImage(null, user_bean.getFeatures().getUserInfo().getHeadImg(), ivMyselfHead, ApiVersion.IMAGE_BASE_URL, R.drawable.morentouxiang, R.drawable.morentouxiang);
        }
    }
}
