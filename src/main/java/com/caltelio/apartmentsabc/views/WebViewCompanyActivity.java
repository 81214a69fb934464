package com.caltelio.apartmentsabc.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class WebViewCompanyActivity
extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130968676);
        final TextView tvIncludeTitle = (TextView)this.findViewById(2131428310);
        ((View)this.findViewById(2131428309)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                WebViewCompanyActivity.this.doBack();
            }
        });
        WebView webView = (WebView)this.findViewById(2131428318);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvIncludeTitle.setText(title);
            }
        });
        webView.loadUrl(this.getIntent().getStringExtra("url"));
    }
}
