/*
 * Wires LoginByCodeActivity's fields and click routing to an inflated layout. The constructor
 * looks up the two inputs and three clickable views by id, assigns them to fields, and routes
 * clicks from those views and from tv_login_code_change to onViewClicked through a debouncing
 * listener. unbind clears the same fields, detaches each listener and nulls target, so a second
 * call throws.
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
 * These four view references mirror the click registrations so unbind can detach each listener,
 * including the one on the change link, which has no field.
 */
public class LoginByCodeActivity_ViewBinding<T extends LoginByCodeActivity> implements Unbinder {
    protected T target;

    private View viewTvLoginGetcode;
    private View viewBtnLoginCode;
    private View viewTvLoginCodeXieyi;
    private View viewTvLoginCodeChange;

    @UiThread
    public LoginByCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookups throw when an id is missing or the view has another type, and the
        // description names the field in the error message.
        target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
        target.edtLoginCode = Utils.findRequiredViewAsType(source, R.id.edt_login_code, "field 'edtLoginCode'", EditText.class);
        View view;
        // Lookup and cast are done in separate steps here because the same view both fills a field
        // and receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onViewClicked'");
        target.tvLoginGetcode = Utils.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'", TextView.class);
        viewTvLoginGetcode = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_code, "field 'btnLoginCode' and method 'onViewClicked'");
        target.btnLoginCode = Utils.castView(view, R.id.btn_login_code, "field 'btnLoginCode'", Button.class);
        viewBtnLoginCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_code_xieyi, "field 'tvLoginCodeXieyi' and method 'onViewClicked'");
        target.tvLoginCodeXieyi = Utils.castView(view, R.id.tv_login_code_xieyi, "field 'tvLoginCodeXieyi'", TextView.class);
        viewTvLoginCodeXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for clicks only; the activity has no field for this id.
        view = Utils.findRequiredView(source, R.id.tv_login_code_change, "method 'onViewClicked'");
        viewTvLoginCodeChange = view;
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
        // Fails fast on a second unbind, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtLoginPhone = null;
        target.edtLoginCode = null;
        target.tvLoginGetcode = null;
        target.btnLoginCode = null;
        target.tvLoginCodeXieyi = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target.
        viewTvLoginGetcode.setOnClickListener(null);
        viewTvLoginGetcode = null;
        viewBtnLoginCode.setOnClickListener(null);
        viewBtnLoginCode = null;
        viewTvLoginCodeXieyi.setOnClickListener(null);
        viewTvLoginCodeXieyi = null;
        viewTvLoginCodeChange.setOnClickListener(null);
        viewTvLoginCodeChange = null;

        this.target = null;
    }
}
