/*
 * Loads the URL from the url intent extra in a JavaScript-enabled WebView and copies each page's
 * title into the header.
 */
package com.caltelio.apartmentsabc.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

/**
 * 网页，显示 url
 */
public class WebViewCompanyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_company);
        final TextView tvIncludeTitle = findViewById(R.id.tv_include_title);
        findViewById(R.id.iv_include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        WebView webView = findViewById(R.id.wv_company);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // Titles arrive with each page load, so the header follows the user as they navigate; it
        // keeps its layout text until the first title arrives.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvIncludeTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
