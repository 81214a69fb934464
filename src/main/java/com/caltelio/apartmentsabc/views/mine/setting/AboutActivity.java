/*
 * Shows the about screen: a title, the app version prefixed with "v", and an agreement link.
 * Clicks reach onViewClicked through the binding set up in onCreate. The agreement click sends one
 * network request, and its success callback reads the JSON field "agreementUrl" and passes it as
 * the "url" extra to WebViewCompanyActivity. A loading indicator is shown before the request and
 * dismissed in both callbacks, but only while the activity is not finishing.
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
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.params.GetAgreementUrlParams;
import com.caltelio.apartmentsabc.tools.VersionUtils;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Has to follow setContentView because the views it binds are looked up in the inflated
        // layout; tvIncludeTitle and tvAboutVersion stay null until this runs.
        ButterKnife.bind(this);
        tvIncludeTitle.setText( getResources().getString(R.string.setting3));
        tvAboutVersion.setText("v"+VersionUtils.getVersionName(getApplicationContext()));
    }
    @OnClick({R.id.iv_include_back, R.id.tv_about_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_about_xieyi:
                getAgreementUrl();
                break;
        }
    }

    /**
     * If the response has no "agreementUrl", optString returns an empty string and the web view
     * screen still opens with it. A body that is not JSON skips navigation, and the loading
     * indicator has already been dismissed by then.
     */
    private void getAgreementUrl(){
        showLoading(getResources().getString(R.string.loading));
        MtopFactory.sendRequest(new GetAgreementUrlParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String jsonStr) {
                // The callback can arrive after the user has left the screen, so all UI work is
                // skipped once the activity is finishing.
                if (!isFinishing()){
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        String url = jsonObject.optString("agreementUrl");
                        Intent intent = new Intent(AboutActivity.this,WebViewCompanyActivity.class);
                        intent.putExtra("url",url);
                        jumpToOtherActivity(intent,false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMsg) throws Exception {
                if (!isFinishing()){
                    dismissLoading();
                }
            }
        });
    }
}
