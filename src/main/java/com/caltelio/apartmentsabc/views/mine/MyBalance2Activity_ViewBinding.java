/*
 * Fills the fields of a MyBalance2Activity from its inflated view tree and sends clicks on five
 * views to the activity's one onViewClicked handler. The constructor finds each required view by
 * id. Where the activity has a field for that view, it casts the view into the field. For each
 * clickable view it also keeps its own reference, so unbind can take the listener off later. The
 * bind and unbind steps run once each, in that order: unbind clears target at the end, so a second
 * call fails its guard.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class MyBalance2Activity_ViewBinding<T extends MyBalance2Activity> implements Unbinder {
    protected T target;
    /**
     * These View references exist only so unbind can detach the click listeners. Two of them, the
     * back and recharge views, have no field on the target.
     */
    private View tvIncludeRightView;
    private View ivBalanceWatchView;
    private View mLlMybalanceAcountView;
    private View ivIncludeBackView;
    private View llBalanceRechargeView;

    @UiThread
    public MyBalance2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the layout lacks this id. The description
        // string is put in that error so it names the field that could not be bound.
        view = Utils.findRequiredView(source, R.id.tv_include_title, "field 'tvIncludeTitle'");
        target.tvIncludeTitle = Utils.castView(view, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_include_right, "field 'tvIncludeRight' and method 'onViewClicked'");
        target.tvIncludeRight = Utils.castView(view, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        tvIncludeRightView = view;
        // ButterKnife's debouncing listener lets through only the first of several clicks that
        // arrive in quick succession, so a double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener here passes the clicked view itself, so the activity's single
                // handler can tell the five views apart by their id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_count, "field 'tvBalanceCount'");
        target.tvBalanceCount = Utils.castView(view, R.id.tv_balance_count, "field 'tvBalanceCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_balance_watch, "field 'ivBalanceWatch' and method 'onViewClicked'");
        target.ivBalanceWatch = Utils.castView(view, R.id.iv_balance_watch, "field 'ivBalanceWatch'", ImageView.class);
        ivBalanceWatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mybalance_acount_status, "field 'mTvMybalanceAcountStatus'");
        target.mTvMybalanceAcountStatus = Utils.castView(view, R.id.tv_mybalance_acount_status, "field 'mTvMybalanceAcountStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mybalance_acount, "field 'mLlMybalanceAcount' and method 'onViewClicked'");
        target.mLlMybalanceAcount = Utils.castView(view, R.id.ll_mybalance_acount, "field 'mLlMybalanceAcount'", LinearLayout.class);
        mLlMybalanceAcountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back view is bound for its click only; the activity has no field to hold it.
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        ivIncludeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance_recharge, "method 'onViewClicked'");
        llBalanceRechargeView = view;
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
        // target is null only after an earlier unbind, so a repeated unbind stops here instead of
        // dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the activity holds no references to views after it is unbound.
        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.tvBalanceCount = null;
        target.ivBalanceWatch = null;
        target.mTvMybalanceAcountStatus = null;
        target.mLlMybalanceAcount = null;

        // Each listener is removed before its reference is dropped, because after this point the
        // binding can no longer reach that view.
        tvIncludeRightView.setOnClickListener(null);
        tvIncludeRightView = null;
        ivBalanceWatchView.setOnClickListener(null);
        ivBalanceWatchView = null;
        mLlMybalanceAcountView.setOnClickListener(null);
        mLlMybalanceAcountView = null;
        ivIncludeBackView.setOnClickListener(null);
        ivIncludeBackView = null;
        llBalanceRechargeView.setOnClickListener(null);
        llBalanceRechargeView = null;

        // Cleared last, so any later unbind call hits the guard above.
        this.target = null;
    }
}
