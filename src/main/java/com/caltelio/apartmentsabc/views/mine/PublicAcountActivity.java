/*
 * Shows a switch for whether the account is public and sends a request each time the user changes
 * it. The starting state comes from the boolean extra "status". isPublic holds the last state the
 * server accepted, and both request callbacks set the switch back to match it.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.params.TurnBrandPublicAccountParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class PublicAcountActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView mTvIncludeTitle;
    @BindView(R.id.sb_code)
    SwitchButton mSbCode;
    /**
     * The last state the server has confirmed. While a request is running, the switch can differ
     * from it.
     */
    private boolean isPublic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_acount);
        ButterKnife.bind(this);
        mTvIncludeTitle.setText("公开账户");
        isPublic = getIntent().getBooleanExtra("status", false);
        // The switch is set before its listener is attached, so this first setChecked cannot send
        // a request.
        mSbCode.setChecked(getIntent().getBooleanExtra("status", false));
        mSbCode.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change away from the confirmed state sends a request. If the callbacks'
                // setChecked(isPublic) reaches this listener again, the value equals isPublic and
                // nothing is sent.
                if (isChecked == isPublic) {
                    return;
                }
                turnBrandPublicAccount();
            }
        });
    }

    //切换公开账户的接口
    private void turnBrandPublicAccount() {
        showLoading(getString(R.string.loading));
        // No field is set on these params here, so the request carries no desired state.
        TurnBrandPublicAccountParams turnBrandPublicAccountParams = new TurnBrandPublicAccountParams();
        MtopFactory.sendRequest(turnBrandPublicAccountParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // Success flips isPublic and the switch follows it; on error the switch goes back
                // to it.
                isPublic = !isPublic;
                mSbCode.setChecked(isPublic);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(s1);
                mSbCode.setChecked(isPublic);
            }
        });
    }

    /**
     * The back view is the only click binding on this screen.
     */
    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }
}
