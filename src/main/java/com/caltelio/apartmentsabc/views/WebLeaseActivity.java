package com.caltelio.apartmentsabc.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class WebLeaseActivity
extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968675);
        ((TextView)this.findViewById(2131428310)).setText("\u5408\u540c");
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                WebLeaseActivity.this.doBack();
            }
        });
        WebView webView = (WebView)this.findViewById(2131428317);
        webView.loadDataWithBaseURL(null, this.getIntent().getStringExtra("web_lease"), "text/html", "utf-8", null);
    }
}
