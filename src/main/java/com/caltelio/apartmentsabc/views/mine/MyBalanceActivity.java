/*
 * Shows the user's balance, frozen amount and withdrawals fetched from a remote request, lets a
 * tap mask or reveal those three figures, and routes taps on other areas to related screens.
 * onCreate binds the views, sets the header texts and then calls myBalance, which shows a loading
 * indicator and sends the request. Its success callback parses three JSON fields into string
 * fields and the three count views, and the mask toggle later restores the figures from those
 * fields. Both callbacks skip all UI work once the activity is finishing.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.params.MyBalanceParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeListActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBalanceActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_balance_watch)
    ImageView ivBalanceWatch;
    @BindView(R.id.tv_balance_count1)
    TextView tvBalanceCount1;
    @BindView(R.id.tv_balance_count2)
    TextView tvBalanceCount2;
    @BindView(R.id.tv_balance_count3)
    TextView tvBalanceCount3;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    /**
     * True while the real figures are visible; each tap on the watch icon flips it.
     */
    private boolean isShow = true;
    /**
     * Last values read from the response, kept so unmasking can restore them; until a request
     * succeeds they are still null.
     */
    private String balance, frozen, withdrawals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        // Must run before the setText calls below, because it fills the @BindView fields; without
        // it they are null and the next line throws.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.balance_1));
        tvIncludeRight.setText(getResources().getString(R.string.detail_1));
        // Called after binding so the callback can write into the count views.
        myBalance();
    }

    /**
     * One handler serves all six views; the binding class forwards each click here and the id
     * picks the branch.
     */
    @OnClick({R.id.iv_include_back, R.id.iv_balance_watch, R.id.ll_balance_frozen, R.id.ll_balance_withdrawal, R.id.ll_balance_ti, R.id.tv_include_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_balance_watch:
                // Masking only changes the displayed text: the first tap shows "*****" in all
                // three views and sets isShow false, and the second tap puts back the stored
                // balance, frozen and withdrawals values.
                if (isShow) {
                    ivBalanceWatch.setImageDrawable(getResources().getDrawable(R.drawable.btn_display_selected));
                    tvBalanceCount1.setText("*****");
                    tvBalanceCount2.setText("*****");
                    tvBalanceCount3.setText("*****");
                    isShow = false;
                } else {
                    ivBalanceWatch.setImageDrawable(getResources().getDrawable(R.drawable.btn_display_normal));
                    tvBalanceCount1.setText(balance);
                    tvBalanceCount2.setText(frozen);
                    tvBalanceCount3.setText(withdrawals);
                    isShow = true;
                }
                break;
            case R.id.ll_balance_frozen:
                jumpToOtherActivity(new Intent(this, FrozenListActivity.class), false);
                break;
            case R.id.ll_balance_withdrawal:
                jumpToOtherActivity(new Intent(this, WithDrawalListActivity.class), false);
                break;
            case R.id.ll_balance_ti:
                jumpToOtherActivity(new Intent(this, WithDrawalActivity.class), false);
                break;
            case R.id.tv_include_right:
                jumpToOtherActivity(new Intent(this, RechargeListActivity.class), false);
                break;
        }
    }

    /**
     * The result arrives asynchronously in one of the two callbacks, and each of them dismisses
     * the loading indicator shown here.
     */
    private void myBalance() {
        showLoading(getResources().getString(R.string.loading));
        MtopFactory.sendRequest(new MyBalanceParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseOutDo, String jsonObject) {
                // Skips view updates when the activity is already closing, since the response can
                // arrive after the user has left.
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject object = new JSONObject(jsonObject);
                        // optString returns an empty string for an absent key instead of throwing,
                        // so a missing field shows as blank text.
                        balance = object.optString("balance");
                        frozen = object.optString("frozen");
                        withdrawals = object.optString("withdrawals");
                        tvBalanceCount1.setText(balance);
                        tvBalanceCount2.setText(frozen);
                        tvBalanceCount3.setText(withdrawals);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    // Shows the server-supplied message so the user learns why the figures did not
                    // load.
                    toast(retMsg);
                }
            }
        });
    }
}
