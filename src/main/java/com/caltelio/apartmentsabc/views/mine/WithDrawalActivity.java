/*
 * Runs the withdrawal screen: it fetches the page data (default bank card, balance and fee rules)
 * from the server, builds the form from it, and keeps the confirm button, error text and fee row
 * in step with the typed amount. Confirming runs a fixed chain of checks (real-name status, pay
 * password set, card present, balance covering the fee), then opens a password popup whose input
 * is verified by a server call before the withdrawal request is sent. Shared state ties the steps
 * together: withDrawalBean must arrive before any form logic runs, isFast picks the urgent or
 * normal fee and request type, and accountBankId comes from the default card or from the bank
 * picker result.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.model.WithDrawalBean;
import com.caltelio.apartmentsabc.params.CheckPayPwdParams;
import com.caltelio.apartmentsabc.params.GetPresentationUrlParams;
import com.caltelio.apartmentsabc.params.GetWithdrawPageDatasParams;
import com.caltelio.apartmentsabc.params.WithdrawParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DecimalInputWatcher;
import com.caltelio.apartmentsabc.tools.MoneyFormatter;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.tools.view.OnPasswordInputFinish;
import com.caltelio.apartmentsabc.tools.view.PasswordView;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.detail.WithDrawalDetailActivity;
import com.caltelio.apartmentsabc.views.mine.setting.Check1Activity;
import com.caltelio.apartmentsabc.views.mine.setting.SetPayPswActivity;

import java.text.DecimalFormat;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most server calls here answer on a callback, so each callback that touches views first checks
 * isFinishing and skips the update when the screen is closing.
 */
public class WithDrawalActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_right)
    ImageView ivIncludeRight;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.withdrawal_bank_name)
    TextView withdrawalBankName;
    @BindView(R.id.withdrawal_confirm)
    Button withdrawalConfirm;
    @BindView(R.id.tv_withdrawal_balance)
    TextView tvWithdrawalBalance;
    @BindView(R.id.withdrawal_input_edit)
    EditText withdrawalInputEdit;
    @BindView(R.id.tv_withdrawal_error)
    TextView tvWithdrawalError;
    @BindView(R.id.withdrawal_all_tv)
    TextView withdrawalAllTv;
    @BindView(R.id.tv_withdrawal_haste)
    TextView tvWithdrawalHaste;
    @BindView(R.id.withdrawal_all_ly)
    LinearLayout withdrawalAllLy;
    @BindView(R.id.tv_withdrawal_haste_money)
    TextView tvWithdrawalHasteMoney;
    @BindView(R.id.withdrawal_haste_ly)
    LinearLayout withdrawalHasteLy;
    @BindView(R.id.withdrawal_poundage_ly)
    LinearLayout withdrawalPoundageLy;
    @BindView(R.id.withdrawal_notice_ly)
    LinearLayout withdrawalNoticeLy;
    @BindView(R.id.tv_withdrawal_service_money)
    TextView tvWithdrawalServiceMoney;
    @BindView(R.id.withdrawal_bank_img)
    ImageView withdrawalBankImg;
    @BindView(R.id.withdrawal_bank_ly)
    LinearLayout withdrawalBankLy;
    /**
     * Cached user rebuilt from SharedPreferences on each resume; the click handlers read its
     * real-name and pay-password flags.
     */
    private UserBean userBean;
    private int role;
    /**
     * Set only when the page-data request succeeds; initView, the text watchers, the fee math and
     * the balance check all read it.
     */
    private WithDrawalBean withDrawalBean;
    /**
     * Starts as the default card's account id and is replaced when a card is picked in
     * AllBankActivity; it is sent with the withdraw request.
     */
    private String accountBankId;
    /**
     * Password popup from showPayMethodView; closed from the popup's back button, from checkPsd
     * and from the password error dialog.
     */
    private PopupWindow popupWindow;
    /**
     * llCheck and passwordView swap visibility: input hides and the checking layout shows once a
     * password is typed, and a retry swaps them back.
     */
    private LinearLayout llCheck;
    private PasswordView passwordView;
    /**
     * Filled by getPresentationUrl; the right header icon that opens it stays disabled until then.
     */
    private String presentationUrl;
    @BindView(R.id.ll_get)
    LinearLayout llGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.detail_16));
        ivIncludeRight.setImageDrawable(getResources().getDrawable(R.drawable.remind_icon));
        // Disabled views do not fire click listeners, so the notes page cannot open before
        // getPresentationUrl succeeds and enables the icon.
        ivIncludeRight.setEnabled(false);
        // Both requests are sent without waiting on each other; only the page-data response builds
        // the form through initView.
        getPresentationUrl();
        getWithdrawPageDatas();//获取提现首页所有数据

    }

    /**
     * Builds the form from withDrawalBean; its single caller is the page-data success callback, so
     * the bean is set by the time it runs.
     */
    private void initView() {
        WithDrawalBean.CardBean card = withDrawalBean.getCard();
        if (card == null) {
            withdrawalBankName.setText("暂无可用于提现的银行卡");
            withdrawalBankName.setTextColor(getResources().getColor(R.color._999999));
            withdrawalBankImg.setImageDrawable(getResources().getDrawable(R.drawable.bankcard_default));
        } else {
            // Default target account for the withdrawal until a different card comes back in
            // onActivityResult.
            accountBankId = withDrawalBean.getCard().getBankAccountId();
            withdrawalBankName.setText(card.getBankName() + "（" + "尾数" + card.getCardTailNo() + ")");
            withdrawalBankName.setTextColor(getResources().getColor(R.color._333333));
            ImageLoader.loadImage(this, card.getBankImg(), withdrawalBankImg);
        }
        // The int cast drops the fraction, so a daily limit of 5000.9 is shown as 5000.
        tvLimit.setText("每日限额" + ((int) withDrawalBean.getRule().getSameDayMaxAmount()) + "元");
        tvWithdrawalBalance.setText("可用余额¥" + MoneyFormatter.format(withDrawalBean.getBalance(), false));
        // Fixed urgent charge shown beside the urgent option; the percentage part appears in the
        // fee row built by getServiceMoney.
        tvWithdrawalHasteMoney.setText("服务费  " + MoneyFormatter.format(withDrawalBean.getRule().getUrgentSeoulAmount(), false) + "元");

        // TextView calls watchers in the order they were added, so this decimal watcher sees each
        // edit before the balance and fee watcher below.
        withdrawalInputEdit.addTextChangedListener(new DecimalInputWatcher(withdrawalInputEdit, 9, 2));
        withdrawalInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "." are skipped because Double.valueOf would throw on
                // them; substring(0) returns the whole trimmed string, so the test is against the
                // full text.
                if (s.length() > 0 && !withdrawalInputEdit.getText().toString().trim().substring(0).equals(".")) {
                    double amount = Double.valueOf(withdrawalInputEdit.getText().toString().trim());
                    // A zero amount such as "0" or "0.00" only disables confirm and returns,
                    // leaving the error and balance views as the previous edit left them.
                    if (amount <= 0) {
                        withdrawalConfirm.setEnabled(false);
                        return;
                    }
                    // Example: balance 100 and input 120 give remaining -20, so the error shows,
                    // confirm is disabled and the fill-all link turns INVISIBLE, which keeps its
                    // layout space.
                    double remaining = withDrawalBean.getBalance() - amount;
                    if (remaining >= 0) {
                        withdrawalConfirm.setEnabled(true);
                        tvWithdrawalError.setVisibility(View.GONE);
                        tvWithdrawalBalance.setVisibility(View.VISIBLE);
                        withdrawalAllTv.setVisibility(View.VISIBLE);
                    } else {
                        withdrawalConfirm.setEnabled(false);
                        tvWithdrawalError.setVisibility(View.VISIBLE);
                        tvWithdrawalBalance.setVisibility(View.GONE);
                        withdrawalAllTv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Cleared or "." input restores the normal balance line and keeps confirm
                    // disabled.
                    tvWithdrawalError.setVisibility(View.GONE);
                    tvWithdrawalBalance.setVisibility(View.VISIBLE);
                    withdrawalAllTv.setVisibility(View.VISIBLE);
                    withdrawalConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (withdrawalInputEdit.getText().toString().trim().length() > 0 && !withdrawalInputEdit.getText().toString().trim().substring(0).equals(".")) {
                    double amount = Double.valueOf(withdrawalInputEdit.getText().toString().trim());
                    // Example with a threshold of 100: an input of 100 hides the urgent and fee
                    // rows, while 100.01 shows them with the fee for the current mode.
                    if (amount > withDrawalBean.getRule().getGtAmount()) {//等于门槛金额时没有服务费，大于才会有
                        withdrawalHasteLy.setVisibility(View.VISIBLE);
                        withdrawalPoundageLy.setVisibility(View.VISIBLE);
                        tvWithdrawalServiceMoney.setText(getServiceMoney());
                    } else {
                        withdrawalHasteLy.setVisibility(View.GONE);
                        withdrawalPoundageLy.setVisibility(View.GONE);
                        // Dropping to or below the threshold also clears urgent mode and resets
                        // the option's icon and colours, so a hidden option never stays selected.
                        isFast = false;
                        Drawable drawable1 = getResources().getDrawable(R.drawable.pay_unselect);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        tvWithdrawalHaste.setCompoundDrawables(drawable1, null, null, null);
                        tvWithdrawalHaste.setTextColor(getResources().getColor(R.color._999999));
                        tvWithdrawalHasteMoney.setTextColor(getResources().getColor(R.color._999999));
                        // With isFast now false this computes the normal-rate fee even though its
                        // row is hidden.
                        tvWithdrawalServiceMoney.setText(getServiceMoney());
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // An empty cached string leaves userBean as it was, which is null before the first
        // successful read.
        String oneObject = SpHelper.get(this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(oneObject)) {
            userBean = JSON.parseObject(oneObject, UserBean.class);
            role = userBean.getFeatures().getUserInfo().getRole();
            // Checked on every resume, so the real-name prompt reappears each time the user comes
            // back without completing it.
            if (!userBean.isRealName()) {
                showAuthDialog();
            }
        }
    }

    /**
     * Urgent-mode flag: toggled by the urgent option and forced off when the amount is at or below
     * the threshold; it selects urgentProfit over profit, adds urgentSeoulAmount in checkBalance
     * and sends type "1" instead of "0".
     */
    private boolean isFast = false;

    @OnClick({R.id.iv_include_back, R.id.iv_include_right, R.id.tv_withdrawal_haste, R.id.withdrawal_all_tv, R.id.withdrawal_confirm, R.id.withdrawal_bank_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.withdrawal_bank_ly:
                // Changing card needs real-name status and an existing card; the pick returns
                // through onActivityResult with request code 100.
                if (!userBean.isRealName()) {
                    showAuthDialog();
                    return;
                }
                if (withDrawalBean.getCard() == null) {
                    toast("暂无可提现银行卡");
                    return;
                }
                Intent intent = new Intent(this, AllBankActivity.class);
                intent.putExtra("with_drawal", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_include_right:
                //跳转到说明页面
                Intent intent1 = new Intent(this, WebViewCompanyActivity.class);
                intent1.putExtra("url", presentationUrl);
                jumpToOtherActivity(intent1, false);
                break;
            case R.id.withdrawal_all_tv:
                double decimalAll = withDrawalBean.getBalance();
                // The pattern gives two decimals and a literal trailing space, e.g. 1234.5 becomes
                // "1234.50 "; every parse of this field trims first. setText also runs the text
                // watchers, so confirm and the error views update.
                String stringAll = new DecimalFormat("0.00 ").format(decimalAll);
                withdrawalInputEdit.setText(stringAll);
                if (withDrawalBean.getBalance() > withDrawalBean.getRule().getGtAmount()) {//等于门槛金额时没有服务费，大于才会有
                    withdrawalHasteLy.setVisibility(View.VISIBLE);
                    withdrawalPoundageLy.setVisibility(View.VISIBLE);
                    tvWithdrawalServiceMoney.setText(getServiceMoney());
                } else {
                    withdrawalHasteLy.setVisibility(View.GONE);
                    withdrawalPoundageLy.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_withdrawal_haste:
                // Flips urgent mode and its icon and colours, then recomputes the fee text so it
                // uses the matching rate.
                if (!isFast) {
                    Drawable drawable = getResources().getDrawable(R.drawable.select_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvWithdrawalHaste.setCompoundDrawables(drawable, null, null, null);
                    tvWithdrawalHaste.setTextColor(getResources().getColor(R.color._333333));
                    tvWithdrawalHasteMoney.setTextColor(getResources().getColor(R.color._333333));
                    isFast = true;
                } else {
                    Drawable drawable1 = getResources().getDrawable(R.drawable.pay_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvWithdrawalHaste.setCompoundDrawables(drawable1, null, null, null);
                    tvWithdrawalHaste.setTextColor(getResources().getColor(R.color._999999));
                    tvWithdrawalHasteMoney.setTextColor(getResources().getColor(R.color._999999));
                    isFast = false;
                }
                tvWithdrawalServiceMoney.setText(getServiceMoney());
                break;
            case R.id.withdrawal_confirm:
                // Checks run in a fixed order and each failed one shows its own dialog and
                // returns, so at most one dialog opens per tap and the password popup opens only
                // when all pass.
                if (!userBean.isRealName()) {
                    showAuthDialog();
                    return;
                }
                if (!userBean.getFeatures().isHasPayPwd()) {//没有支付密码
                    showPsdDialog();
                    return;
                }
                if (withDrawalBean.getCard() == null) {
                    showBankCardDialog();
                    return;
                }
                // True means the balance cannot cover the amount plus fee.
                boolean isCheck = checkBalance();
                if (isCheck) {
                    showBalanceErrorDialog();
                    return;
                }
                showPayMethodView();

                break;
        }
    }


    /**
     * Real-name prompt; confirming opens AuthenticationActivity, and onResume checks the status
     * again on return.
     */
    private void showAuthDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent(getResources().getString(R.string.safe_11));
        dialog.setSureText(getResources().getString(R.string.safe_12));
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                jumpToOtherActivity(new Intent(WithDrawalActivity.this, AuthenticationActivity.class), false);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows the loading indicator, then on success reveals the form sections, parses the response
     * into withDrawalBean, raises the soft keyboard and calls initView; on error it shows the
     * server message and the form is never built.
     */
    private void getWithdrawPageDatas() {
        showLoading(getResources().getString(R.string.loading));
        MtopFactory.sendRequest(new GetWithdrawPageDatasParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s) {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                llGet.setVisibility(View.VISIBLE);
                tvLimit.setVisibility(View.VISIBLE);
                withdrawalConfirm.setVisibility(View.VISIBLE);
                withdrawalBankLy.setVisibility(View.VISIBLE);
                withDrawalBean = JSON.parseObject(s, WithDrawalBean.class);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                initView();
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s, String s1) throws Exception {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(s1);
            }
        });
    }

    /**
     * Inflates the password popup; finishing input starts checkPsd and swaps the input for the
     * checking layout until a reply arrives.
     */
    private void showPayMethodView() {
        View popuWindowView = getLayoutInflater().inflate(R.layout.popu_password, null);
        popuWindowView.findViewById(R.id.iv_back_popu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        llCheck = popuWindowView.findViewById(R.id.ll_check_popu);
        passwordView = popuWindowView.findViewById(R.id.pv_popu);
        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                checkPsd(password);
                passwordView.setVisibility(View.INVISIBLE);
                llCheck.setVisibility(View.VISIBLE);
            }
        });
        // The returned window is stored so the verify callbacks and error dialog can dismiss it
        // later.
        popupWindow = PopupHelper.getInstance().showPopupWindow(this, popuWindowView, ivIncludeBack, 0, 0, 1, 0.5f, false);
    }

    /**
     * Verifies the typed pay password with the server; the same password is passed to withdraw as
     * the request code once it is accepted.
     */
    private void checkPsd(final String pwd) {
        CheckPayPwdParams checkPayPwdParams = new CheckPayPwdParams();
        checkPayPwdParams.setPayPwd(pwd);
        MtopFactory.sendRequest(checkPayPwdParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s) {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int state = jsonObject.optInt("state");
                    // Only state 0 counts as accepted; any other state, with its message, goes to
                    // showErrorDialog, which picks its buttons by that state.
                    if (state == 0) {
                        popupWindow.dismiss();
                        withdraw(pwd);
                    } else {
                        showErrorDialog(jsonObject.optString("msg"), jsonObject.optInt("state"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s, String s1) throws Exception {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                // A transport error closes the popup and shows the message, so the user must tap
                // confirm again to retry.
                popupWindow.dismiss();
                toast(s1);
            }
        });
    }

    /**
     * Both branches make the dialog non-cancelable so the user must pick a button. Sure always
     * opens Check1Activity and closes the popup.
     */
    private void showErrorDialog(String msg, final int state) {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent(msg);
        // State 1 offers a retry: cancel clears the password and shows the input again inside the
        // still-open popup. Any other state's cancel closes the popup.
        if (state == 1) {
            dialog.setSureText("忘记密码");
            dialog.setCancleText("重新输入");
            dialog.setDialogCancelable(false);
        } else {
            dialog.setSureText("找回密码");
            dialog.setCancleText("取消");
            dialog.setDialogCancelable(false);
        }
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                jumpToOtherActivity(new Intent(WithDrawalActivity.this, Check1Activity.class), false);
                popupWindow.dismiss();
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                if (state == 1) {
                    passwordView.clearPassword();//清空密码
                    passwordView.setVisibility(View.VISIBLE);
                    llCheck.setVisibility(View.INVISIBLE);
                } else {
                    popupWindow.dismiss();
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Has no isFinishing guard; a failure is ignored, so the notes icon stays disabled for the
     * life of the screen.
     */
    private void getPresentationUrl() {
        MtopFactory.sendRequest(new GetPresentationUrlParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    presentationUrl = jsonObject.optString("presentationUrl");
                    ivIncludeRight.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s, String s1) throws Exception {

            }
        });
    }

    /**
     * Fee is amount times the rate for the current mode; for example 1000 at a profit of 0.006
     * gives 6, formatted by MoneyFormatter with a unit appended. Empty input returns an empty
     * string. The urgent fixed charge is not added here.
     */
    private String getServiceMoney() {
        String money = "";
        if (isFast) {
            if (withdrawalInputEdit.getText().toString().trim().length() > 0) {
                double servceX = Double.valueOf(withdrawalInputEdit.getText().toString().trim()) * withDrawalBean.getRule().getUrgentProfit();
                double servce = servceX;
                money = MoneyFormatter.format(servce, true) + "元";
            }
        } else {
            if (withdrawalInputEdit.getText().toString().trim().length() > 0) {
                double servceX = Double.valueOf(withdrawalInputEdit.getText().toString().trim()) * withDrawalBean.getRule().getProfit();
                double servce = servceX;
                money = MoneyFormatter.format(servce, true) + "元";
            }
        }
        return money;
    }

    /**
     * Shown when checkBalance reports that the balance cannot cover the amount plus fee.
     */
    private void showBalanceErrorDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("余额不足");
        dialog.setSureText(getResources().getString(R.string.know));
        dialog.setText("账户余额不足以抵扣本次提现手续费");
        dialog.setCancleVisibility(true);
        dialog.setSureVisibility(false);
        dialog.setVisibility(true);
        dialog.setLineVisibility(false, true);
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shown when the user has no pay password; confirming opens SetPayPswActivity.
     */
    private void showPsdDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("设置支付密码");
        dialog.setSureText("去设置");
        dialog.setVisibility(false);
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                jumpToOtherActivity(new Intent(WithDrawalActivity.this, SetPayPswActivity.class), false);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shown when the page data carried no bank card; it only informs and closes.
     */
    private void showBankCardDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("你还没有可用于提现的银行卡");
        dialog.setVisibility(false);
        dialog.setSureText("知道了");
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Amounts at or below the threshold carry no fee and always pass. Example: balance 1000,
     * amount 990, profit 0.01 gives a fee of 9.9 and surplus 0.1, so false; in urgent mode with
     * urgentProfit 0.02 and urgentSeoulAmount 2 the fee is 19.8 + 2 = 21.8, surplus -11.8, so
     * true.
     */
    private boolean checkBalance() {
        boolean isCheck;
        // Confirm is enabled only after the watcher parsed a positive amount, so this parse runs
        // on text that was already accepted.
        double withdrawBalance = Double.valueOf(withdrawalInputEdit.getText().toString().trim());//提现金额
        double surPlus;//俩个浮点数求差值
        if (withdrawBalance <= withDrawalBean.getRule().getGtAmount()) {
            isCheck = false;
        } else {
            double servce;
            if (isFast) {
                double fServce = withdrawBalance * withDrawalBean.getRule().getUrgentProfit();
                servce = fServce + withDrawalBean.getRule().getUrgentSeoulAmount();
            } else {
                servce = withdrawBalance * withDrawalBean.getRule().getProfit();//提现手续费
            }
            surPlus = withDrawalBean.getBalance() - withdrawBalance - servce;
            isCheck = surPlus < 0;
        }
        return isCheck;
    }

    /**
     * Sends the trimmed amount text as entered, the verified password as the code, type "1" for
     * urgent or "0" for normal, and the chosen account id.
     */
    private void withdraw(String pwd) {
        showLoading(getResources().getString(R.string.loading));
        WithdrawParams withdrawParams = new WithdrawParams();
        withdrawParams.setAmount(withdrawalInputEdit.getText().toString().trim());
        withdrawParams.setCode(pwd);
        if (isFast) {
            withdrawParams.setType("1");
        } else {
            withdrawParams.setType("0");
        }
        withdrawParams.setAccountBankId(accountBankId);
        MtopFactory.sendRequest(withdrawParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s) {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success the detail screen gets the order number and the type converted to
                    // a string.
                    Intent intent = new Intent(WithDrawalActivity.this, WithDrawalDetailActivity.class);
                    intent.putExtra("orderNo", jsonObject.optString("orderNo"));
                    intent.putExtra("type", jsonObject.optInt("type") + "");
                    jumpToOtherActivity(intent, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String s, String s1) throws Exception {
                if (WithDrawalActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(s1);
            }
        });

    }

    /**
     * Request and result code 100 both mark a bank picked in AllBankActivity; the card arrives as
     * a serializable CardBean under the "bank_item" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == 100) {
                    WithDrawalBean.CardBean bankListBean = (WithDrawalBean.CardBean) data.getSerializableExtra("bank_item");
                    withdrawalBankName.setText(bankListBean.getBankName() + "（" + "尾数" + bankListBean.getCardTailNo() + ")");
                    ImageLoader.loadImage(this, bankListBean.getBankImg(), withdrawalBankImg);
                    // Replaces the default account id so the next withdraw request targets the
                    // picked card.
                    accountBankId = bankListBean.getBankAccountId();
                }
                break;
        }
    }


}
