/*
 * Binds ReasonActivity's views and clicks. The constructor finds the title, the right-hand text
 * and the reason field by id. It attaches debouncing listeners to the back and confirm views, and
 * both forward to onViewClicked, which picks the action by view id. Both clicked views are kept in
 * fields so that unbind can detach their listeners; unbind also nulls the target's view fields and
 * throws IllegalStateException if called twice.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class ReasonActivity_ViewBinding<T extends ReasonActivity> implements Unbinder {
    protected T target;

    private View viewIncludeBack;
    private View viewReasonSure;

    @UiThread
    public ReasonActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        viewIncludeBack = view;
        // DebouncingOnClickListener drops clicks that come too soon after another one, so a double
        // tap on confirm does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason_sure, "method 'onViewClicked'");
        viewReasonSure = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.edtReason = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;
        viewReasonSure.setOnClickListener(null);
        viewReasonSure = null;
    }
}
