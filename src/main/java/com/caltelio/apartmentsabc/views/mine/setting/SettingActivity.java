/*
 * Settings screen: shows or hides the safety-center row according to the cached user's role codes,
 * opens sub-screens, checks for app updates and logs out. onViewClicked dispatches on the clicked
 * view's id. logout sends a request and, on success, clears the cached user, unbinds the push
 * account, finishes the open activities and opens the login screen. checkVersion asks VersionUtils
 * for update data and either shows the update dialog or a toast. onPause and onResume report the
 * page to MobclickAgent.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UpdateBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.LogoutParams;
import com.caltelio.apartmentsabc.push.PushAccountManager;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.UpdateChecker;
import com.caltelio.apartmentsabc.tools.VersionUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.main.MessageSettingActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_settting_logout)
    TextView tvSetttingLogout;
    @BindView(R.id.ll_setting_safe)
    LinearLayout llSettingSafe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.setting));
        tvIncludeRight.setVisibility(View.GONE);

        String userInfo = SpHelper.get(SettingActivity.this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userInfo)) {
            // roleCodes is a single string tested with contains, so "10" matches both "0" and "1".
            String roleCodes = JSON.parseObject(userInfo, UserBean.class).getFeatures().getUserInfo().getRoleCodes();
            // Example: "0,2" shows the row because "0" is tested first. For "3", none of the
            // branches runs and the row keeps the visibility set in the layout.
            if (roleCodes.contains("0")) {
                llSettingSafe.setVisibility(View.VISIBLE);
            } else {
                // These three branches together cover every value containing "1" or "2" but not
                // "0", and each of them hides the row.
                if (roleCodes.contains("1") && roleCodes.contains("2")) {
                    llSettingSafe.setVisibility(View.GONE);
                } else if (roleCodes.contains("1") && !roleCodes.contains("2")) {
                    llSettingSafe.setVisibility(View.GONE);
                } else if (!roleCodes.contains("1") && roleCodes.contains("2")) {
                    llSettingSafe.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.iv_include_back, R.id.ll_setting_safe, R.id.ll_setting_message, R.id.ll_setting_about, R.id.tv_setting_check, R.id.tv_settting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.ll_setting_safe:
                jumpToOtherActivity(new Intent(SettingActivity.this, SafeCenterActivity.class), false);
                break;
            case R.id.ll_setting_message:
                jumpToOtherActivity(new Intent(SettingActivity.this, MessageSettingActivity.class), false);
                break;
            case R.id.ll_setting_about:
                jumpToOtherActivity(new Intent(SettingActivity.this, AboutActivity.class), false);
                break;
            case R.id.tv_setting_check:
                checkVersion();
                break;
            case R.id.tv_settting_logout:
                // The button is disabled before the request, which blocks a second logout until a
                // callback enables it again.
                tvSetttingLogout.setEnabled(false);
                logout();
                break;
        }
    }

    /**
     * 退出
     */
    private void logout() {
        showLoading("登出中...");
        MtopFactory.sendRequest(new LogoutParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    tvSetttingLogout.setEnabled(true);
                    dismissLoading();
                    // The cached user is removed before the push unbind and the activity teardown,
                    // so LoginActivity starts with no "user_bean".
                    SpHelper.remove(getApplicationContext(), "user_bean");
                    //解绑推送的账号
                    PushAccountManager.unbindAccount2();
                    // Finishes the other activities first, then opens the login screen.
                    AppManager.getInstance().finishAllActivity();
                    jumpToOtherActivity(new Intent(SettingActivity.this, LoginActivity.class), true);
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    tvSetttingLogout.setEnabled(true);
                    dismissLoading();
                    // On failure the user stays signed in; only the button and the loading
                    // indicator are restored.
                    toast(s1);
                }

            }
        });
    }

    /**
     * 检查是否有新版本
     */
    private void checkVersion() {
        // Loading is dismissed inside onUpdateResult, and only while the activity is not
        // finishing.
        showLoading(getResources().getString(R.string.loading));
        VersionUtils.checkUpdate(new ActionCallbackListener() {
            @Override
            public void onSuccess(boolean success, String msg, Object result) {
                // The result is cast to UpdateBean, so VersionUtils must deliver that type or
                // null.
                onUpdateResult(success, msg, (UpdateBean) result);
            }

            // Declared inside the anonymous listener and reached only through onSuccess. When
            // success is false, the callback's message is shown instead of any dialog.
            public void onUpdateResult(boolean success, String msg, final UpdateBean updateBean) {
                if (!isFinishing()) {
                    dismissLoading();
                    if (success) {
                        // hasNewVersion decides between showing the dialog under the
                        // "UpdateDialogFragment" tag and showing a toast saying the app is up to
                        // date.
                        UpdateChecker updateChecker = UpdateChecker.getInstance(SettingActivity.this, updateBean);
                        if (updateChecker.hasNewVersion()) {
                            updateChecker.showUpdateDialog(getSupportFragmentManager(), "UpdateDialogFragment");
                        } else {
                            toast("已是最新版本");
                        }
                    } else {
                        toast(msg);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Paired with onResume, so MobclickAgent counts only the time this page is in the
        // foreground.
        super.onPause();
        //统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(this);
    }
}
