/*
 * Help center screen with a titled header, a back button that returns, and a feedback entry that
 * opens FeebackActivity.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        tvIncludeTitle.setText("帮助中心");
    }

    /**
     * One handler serves both views bound with ButterKnife, choosing the action by the clicked
     * view's id.
     */
    @OnClick({R.id.iv_include_back, R.id.ll_help_feeback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.ll_help_feeback:
                jumpToOtherActivity(new Intent(this, FeebackActivity.class), false);
                break;
        }
    }
}
