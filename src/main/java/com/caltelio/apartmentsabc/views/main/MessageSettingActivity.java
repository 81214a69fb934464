package com.caltelio.apartmentsabc.views.main;

import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.TextView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class MessageSettingActivity
extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968652);
        ((TextView)this.findViewById(2131428310)).setText("\u6d88\u606f\u8bbe\u7f6e");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MessageSettingActivity.this.doBack();
            }
        });
        TextView tvNotify = (TextView)this.findViewById(2131428312);
        tvNotify.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed");
    }
}
