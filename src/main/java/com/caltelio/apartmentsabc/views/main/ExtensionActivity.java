/*
 * Shows the channel promotion screen with a fixed title, returns on the back icon and only shows a
 * toast when the promotion button is tapped. No request is sent from here.
 */
package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class ExtensionActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        tvIncludeTitle.setText("渠道推广");
    }

    @OnClick({R.id.iv_include_back, R.id.tv_extension})
    public void onViewClicked(View view) {
        // Any other id falls through with no action, since only these two ids are wired to this
        // handler.
        switch (view.getId()) {
            case R.id.iv_include_back://返回
                doBack();
                break;
            case R.id.tv_extension://渠道推广
                toast("已申请");
                break;
        }
    }
}
