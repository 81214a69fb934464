/*
 * Fills the fields of an OldAuthenticationActivity from its view tree and sends clicks on five
 * views to its onViewClicked handler, which tells them apart by view id. The constructor finds
 * each required view, casts it into the target field where one is declared, and keeps a private
 * reference to each clickable view. unbind then clears those fields, removes the listeners and
 * drops target, and it may run only once.
 */
package com.caltelio.apartmentsabc.views.mine;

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

public class OldAuthenticationActivity_ViewBinding<T extends OldAuthenticationActivity> implements Unbinder {
    protected T target;
    /**
     * These are kept only so unbind can reach the clickable views and remove their listeners.
     */
    private View btnAddBankNextView;
    private View ivIncludeBackView;
    private View ivAuthenticationQuestionView;
    private View ivAuthenticationScan1View;
    private View ivAuthenticationScan2View;

    @UiThread
    public OldAuthenticationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If the layout has no view with this id, findRequiredView throws; the description string
        // goes into that error to name the missing binding.
        view = Utils.findRequiredView(source, R.id.tv_include_title, "field 'tvIncludeTitle'");
        target.tvIncludeTitle = Utils.castView(view, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_add_bank_num, "field 'edtAddBankNum'");
        target.edtAddBankNum = Utils.castView(view, R.id.edt_add_bank_num, "field 'edtAddBankNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edt_add_person_name, "field 'edtAddPersonName'");
        target.edtAddPersonName = Utils.castView(view, R.id.edt_add_person_name, "field 'edtAddPersonName'", EditText.class);
        // The submit button is both a field on the target and a click source, so it is cast and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.btn_add_bank_next, "field 'btnAddBankNext' and method 'onViewClicked'");
        target.btnAddBankNext = Utils.castView(view, R.id.btn_add_bank_next, "field 'btnAddBankNext'", Button.class);
        btnAddBankNextView = view;
        // The debouncing listener stops a burst of quick taps from running the handler more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_add_bank_id, "field 'edtAddBankId'");
        target.edtAddBankId = Utils.castView(view, R.id.edt_add_bank_id, "field 'edtAddBankId'", EditText.class);
        // The back, help and two scan views are bound for their clicks only; none of them is
        // stored in a field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        ivIncludeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_authentication_question, "method 'onViewClicked'");
        ivAuthenticationQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_authentication_scan1, "method 'onViewClicked'");
        ivAuthenticationScan1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_authentication_scan2, "method 'onViewClicked'");
        ivAuthenticationScan2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After a first unbind, target is null, and this guard makes a second call fail clearly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's view fields go back to null, so the activity no longer references the
        // layout.
        target.tvIncludeTitle = null;
        target.edtAddBankNum = null;
        target.edtAddPersonName = null;
        target.btnAddBankNext = null;
        target.edtAddBankId = null;

        // Listeners are detached before each reference is dropped, because nothing can reach these
        // views afterwards.
        btnAddBankNextView.setOnClickListener(null);
        btnAddBankNextView = null;
        ivIncludeBackView.setOnClickListener(null);
        ivIncludeBackView = null;
        ivAuthenticationQuestionView.setOnClickListener(null);
        ivAuthenticationQuestionView = null;
        ivAuthenticationScan1View.setOnClickListener(null);
        ivAuthenticationScan1View = null;
        ivAuthenticationScan2View.setOnClickListener(null);
        ivAuthenticationScan2View = null;

        // Cleared last, which arms the guard at the top against a repeated call.
        this.target = null;
    }
}
