/*
 * Base for the app's activities. Each instance is added to AppManager in onCreate and removed in
 * onDestroy. It is registered with EventBus only if its own class declares a Subscribe method, and
 * permission results are forwarded to PermissionGen. It also offers shared helpers for toasts, one
 * reusable loading dialog, navigation and status bar colour.
 */
package com.caltelio.apartmentsabc.views.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.tools.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Method;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity基类
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // getDeclaredMethods looks at the runtime class only, so a Subscribe method inherited from
        // a parent activity does not cause registration. EventBus rejects a subscriber that has no
        // such method.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before teardown keeps a showing dialog from outliving its window.
        dismissLoading();
        // Checked because registration in onCreate depends on the class.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void showLoading(String msg) {
        // Created on first use, then reused; later calls only change the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void jumpToOtherActivity(Intent intent, boolean finishCurrent) {
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    public void doBack() {
        finish();
    }

    public void setStatusColor(@ColorInt int color, int alpha) {
        StatusBarUtil.setColor(this, color, alpha);
    }
}
