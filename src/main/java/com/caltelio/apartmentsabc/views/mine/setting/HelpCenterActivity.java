package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.mine.setting.FeebackActivity;

public class HelpCenterActivity
extends BaseActivity {
    @BindView(value=2131428310)
    TextView tvIncludeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968634);
        ButterKnife.bind(this);
        this.tvIncludeTitle.setText("\u5e2e\u52a9\u4e2d\u5fc3");
    }

    @OnClick(value={2131428309, 2131428311})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131428309: {
                this.doBack();
                break;
            }
            case 2131428311: {
                this.jumpToOtherActivity(new Intent(this, FeebackActivity.class), false);
            }
        }
    }
}
