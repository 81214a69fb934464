/*
 * Balance screen. Each onResume queries the current pay account and shows the balance, whether the
 * public-account row is visible, and that account's on/off state; it also reloads the cached user
 * bean. The eye icon toggles isShow and swaps the balance text for a mask. The response handler
 * respects isShow, so a masked balance stays masked after a refresh. Other taps open the detail
 * list, the recharge screen, or the public-account screen, which receives the isPublic value from
 * the last response.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.CurrentPayAccountParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeListActivity;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBalance2Activity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.iv_balance_watch)
    ImageView ivBalanceWatch;
    @BindView(R.id.tv_balance_count)
    TextView tvBalanceCount;
    @BindView(R.id.ll_mybalance_acount)
    LinearLayout mLlMybalanceAcount;
    @BindView(R.id.tv_mybalance_acount_status)
    TextView mTvMybalanceAcountStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance2);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.balance_1));
        tvIncludeRight.setText(getResources().getString(R.string.detail_1));
    }

    private UserBean userBean;// 返回的用户信息
    /**
     * True means the balance is visible. Only the eye icon changes it, so the choice survives
     * later resumes and refreshes.
     */
    private boolean isShow = true;
    /**
     * The last balance string from the service, used to restore the text when unmasking.
     */
    private String balance;
    /**
     * The public-account flag from the last successful response. It is false until a response
     * arrives and is passed to PublicAcountActivity.
     */
    private boolean isPublic;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from recharge or detail shows a fresh balance.
        myBalance();//获取余额
        String str_bean = SpHelper.get(this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(str_bean)) {
            userBean = JSON.parseObject(str_bean, UserBean.class);
        }
    }

    @OnClick({R.id.iv_include_back, R.id.tv_include_right, R.id.iv_balance_watch, R.id.ll_balance_recharge, R.id.ll_mybalance_acount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back://返回
                doBack();
                break;
            case R.id.tv_include_right://明细
                Intent it_balance_record = new Intent(MyBalance2Activity.this, RechargeListActivity.class);
                jumpToOtherActivity(it_balance_record, false);
                break;
            case R.id.iv_balance_watch://是否显示余额
                // Starting from true, the first tap masks the balance and swaps the icon, and the
                // second tap restores the stored balance.
                if (isShow) {
                    ivBalanceWatch.setImageDrawable(getResources().getDrawable(R.drawable.btn_display_selected));
                    tvBalanceCount.setText("*****");
                    isShow = false;
                } else {
                    ivBalanceWatch.setImageDrawable(getResources().getDrawable(R.drawable.btn_display_normal));
                    tvBalanceCount.setText(balance);
                    isShow = true;
                }
                break;
            case R.id.ll_mybalance_acount: //对公账户
            {
                Intent intent = new Intent(this, PublicAcountActivity.class);
                // Passes the flag from the last successful response, or false if none has arrived
                // yet.
                intent.putExtra("status", isPublic);
                jumpToOtherActivity(intent, false);
            }
            break;
            case R.id.ll_balance_recharge: //充值
            {
                Intent intent = new Intent(this, RechargeActivity.class);
                jumpToOtherActivity(intent, false);
            }
            break;
        }
    }

    //弹出前往实名认证的对话框
    private void showAuthDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent(getResources().getString(R.string.safe_11));
        dialog.setSureText(getResources().getString(R.string.safe_12));
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                //跳转到实名认证
                Intent it_auth = new Intent(MyBalance2Activity.this, AuthenticationActivity.class);
                jumpToOtherActivity(it_auth, false);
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
     * 查询余额
     */
    private void myBalance() {
        // A loading dialog is shown for every query, and both callbacks dismiss it unless the
        // activity is finishing.
        showLoading(getResources().getString(R.string.loading));
        CurrentPayAccountParams currentPayAccountParams = new CurrentPayAccountParams();
        MtopFactory.sendRequest(currentPayAccountParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String result) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The key is read as "banlance". optString returns an empty string when the
                    // key is absent, so the label is blanked in that case.
                    balance = jsonObject.optString("banlance");
                    tvBalanceCount.setText(isShow ? balance : "*****");

                    // optBoolean yields false for a missing key, so the public-account row is
                    // hidden unless the service says isSysAdmin is true.
                    boolean isSysAdmin = jsonObject.optBoolean("isSysAdmin");
                    mLlMybalanceAcount.setVisibility(isSysAdmin ? View.VISIBLE : View.GONE);

                    isPublic = jsonObject.optBoolean("isPublic");
                    mTvMybalanceAcountStatus.setText(isPublic ? "已开启" : "已关闭");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                // A failure after the user has left is ignored. Otherwise the dialog is closed and
                // the service message is shown, and the old balance stays.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(retMsg);
            }
        });
    }
}
