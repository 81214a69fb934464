/*
 * Shows whether the system currently allows this app's notifications, under a fixed title with a
 * back button.
 */
package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.TextView;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

/**
 * 消息设置
 */
public class MessageSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ((TextView) findViewById(R.id.tv_include_title)).setText("消息设置");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        TextView tvNotify = findViewById(R.id.tv_message_setting_notify);
        // Read once at creation, so a change made in system settings appears only after the screen
        // is opened again.
        tvNotify.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }
}
