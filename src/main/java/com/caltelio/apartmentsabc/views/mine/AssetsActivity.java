/*
 * Shows the user's available, frozen and in-withdrawal amounts plus the auto-withdrawal state, and
 * routes taps to the related screens. onCreate fires myBalance once. Its callback fills fields
 * that act as a cache for the rest of the screen, so the visibility toggle and the event handler
 * reuse the stored strings instead of fetching again. A SignedFlag event handled on the main
 * thread updates only the auto-withdrawal line, relying on bankName and bankNo from the last
 * successful reply. Opening auto-withdrawal setup is refused until a reply has reported a bound
 * card.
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
import com.caltelio.apartmentsabc.events.SignedFlag;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.params.MyBalanceParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeListActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的余额
 */

public class AssetsActivity extends BaseActivity {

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
    @BindView(R.id.balance_bank_card)
    TextView balanceBankCard;
    @BindView(R.id.balance_is_open)
    TextView balanceIsOpen;

    // 当前可用余额
    private String balance;
    // 冻结中总金额
    private String frozen;
    // 提现中总金额
    private String withdrawals;
    // 是否开启自动提现
    private boolean enable;
    // 是否已绑定银行卡
    private boolean hasBankCard;
    // 默认账户银行卡名、卡号
    private String bankName;
    private String bankNo;

    /**
     * True while the amounts are visible. It starts true because the reply draws the amounts
     * unmasked, and the watch icon flips it.
     */
    private boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.balance_1));
        tvIncludeRight.setText(getResources().getString(R.string.detail_1));

        myBalance();
    }

    @OnClick({R.id.iv_include_back, R.id.iv_balance_watch, R.id.ll_balance_frozen,
        R.id.ll_balance_withdrawal, R.id.ll_balance_ti, R.id.ll_balance_auto_ti,
        R.id.ll_balance_bank, R.id.tv_include_right})
    public void onViewClicked(View view) {
        // Stays null for the back and watch cases, which open no screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_balance_watch:
                // Masking overwrites the three text views, so unmasking must restore them from the
                // balance, frozen and withdrawals fields, which stay null until the reply arrives.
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
                intent = new Intent(this, FrozenListActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_balance_withdrawal:
                intent = new Intent(this, WithDrawalListActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_balance_ti:
                intent = new Intent(this, WithDrawalActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_balance_auto_ti:
                // 判断是否绑定银行卡
                if (!hasBankCard) {
                    toast(getResources().getString(R.string.please_bind_bank_card));
                    return;
                }
                intent = new Intent(this, AutoWithdrawActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_balance_bank:
                // No with_drawal extra is added, so taps in AllBankActivity do nothing when it is
                // opened from here.
                intent = new Intent(this, AllBankActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.tv_include_right:
                intent = new Intent(this, RechargeListActivity.class);
                jumpToOtherActivity(intent, false);

                break;
        }
    }

    private void myBalance() {
        showLoading(getResources().getString(R.string.loading));
        MyBalanceParams params = new MyBalanceParams();
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String retDat) {
                // Returning early on a finishing activity keeps the callback from writing to the
                // views of a closing screen; the loading indicator is not dismissed on that path.
                if (isFinishing()) {
                    return;
                }

                dismissLoading();

                try {
                    // optString and optBoolean do not throw for missing keys: an absent string
                    // becomes empty and an absent flag false. Only reply text that is not a JSON
                    // object reaches the catch below.
                    JSONObject jsonObject = new JSONObject(retDat);
                    balance = jsonObject.optString("balance");
                    frozen = jsonObject.optString("frozen");
                    withdrawals = jsonObject.optString("withdrawals");
                    enable = jsonObject.optBoolean("enable");
                    hasBankCard = jsonObject.optBoolean("hasBankCard");
                    bankName = jsonObject.optString("bankName");
                    bankNo = jsonObject.optString("bankNo");

                    tvBalanceCount1.setText(balance);
                    tvBalanceCount2.setText(frozen);
                    tvBalanceCount3.setText(withdrawals);

                    // With auto-withdrawal off, the card line is hidden. With it on, the line
                    // shows the card as name(number); for example, bankName X and bankNo 1234 give
                    // X(1234).
                    if (!enable) {
                        balanceBankCard.setVisibility(View.GONE);
                        balanceIsOpen.setText(getResources().getString(R.string.already_close));
                    } else {
                        balanceBankCard.setVisibility(View.VISIBLE);
                        balanceIsOpen.setText(getResources().getString(R.string.message_setting2));
                        balanceBankCard.setText(bankName + "(" + bankNo + ")");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMessage) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(errorMessage);
            }
        });
    }

    /**
     * Mirrors the enable branch in myBalance but reads the event's flag and never updates the
     * enable field, so the field and the shown state can differ after an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignedFlag flag) {
        if (!flag.isEnabled()) {
            balanceBankCard.setVisibility(View.GONE);
            balanceIsOpen.setText(getResources().getString(R.string.already_close));
        } else {
            balanceBankCard.setVisibility(View.VISIBLE);
            balanceIsOpen.setText(getResources().getString(R.string.message_setting2));
            balanceBankCard.setText(bankName + "(" + bankNo + ")");
        }
    }

}
