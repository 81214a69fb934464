/*
 * Connects LoginActivity's annotated fields to views in an inflated layout and routes clicks from
 * three ids into onViewClicked. The constructor looks up each view by id, casts it into the
 * matching field and installs a debouncing listener. unbind reverses this by nulling the fields
 * and detaching the listeners, and it can run only once.
 */
package com.caltelio.apartmentsabc.views.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * Keeps its own references to the clicked views so unbind can detach the listeners, including the
 * one on tv_login_change, which has no field on the target.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View viewBtnLogin;
    private View viewTvLoginXieyi;
    private View viewTvLoginChange;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.edtLoginAcount = Utils.findRequiredViewAsType(source, R.id.edt_login_acount, "field 'edtLoginAcount'", EditText.class);
        target.edtLoginPsw = Utils.findRequiredViewAsType(source, R.id.edt_login_psw, "field 'edtLoginPsw'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_xieyi, "field 'tvLoginXieyi' and method 'onViewClicked'");
        target.tvLoginXieyi = Utils.castView(view, R.id.tv_login_xieyi, "field 'tvLoginXieyi'", TextView.class);
        viewTvLoginXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id is bound for its click only; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_login_change, "method 'onViewClicked'");
        viewTvLoginChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here instead of calling into views that have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtLoginAcount = null;
        target.edtLoginPsw = null;
        target.btnLogin = null;
        target.tvLoginXieyi = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvLoginXieyi.setOnClickListener(null);
        viewTvLoginXieyi = null;
        viewTvLoginChange.setOnClickListener(null);
        viewTvLoginChange = null;

        // Clearing target last marks the binding as spent for the check at the top.
        this.target = null;
    }
}
