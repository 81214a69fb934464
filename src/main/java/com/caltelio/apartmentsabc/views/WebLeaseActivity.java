/*
 * Shows contract HTML from the web_lease intent extra in a WebView under a fixed title, with a
 * back button that finishes the screen.
 */
package com.caltelio.apartmentsabc.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

/**
 * 合同内容
 */
public class WebLeaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_lease);
        ((TextView) findViewById(R.id.tv_include_title)).setText("合同");
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        WebView webView = findViewById(R.id.wv_lease);
        // The extra is rendered as an HTML string rather than fetched from a URL; JavaScript is
        // not enabled here.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("web_lease"), "text/html", "utf-8", null);
    }
}
