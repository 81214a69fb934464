package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caltelio.apartmentsabc.views.mine.WithDrawalActivity;

public class WithDrawalActivity_ViewBinding<T extends WithDrawalActivity>
implements Unbinder {
    protected T target;
    private View viewIvIncludeBack;
    private View viewIvIncludeRight;
    private View viewWithdrawalConfirm;
    private View viewWithdrawalAllTv;
    private View viewTvWithdrawalHaste;
    private View viewWithdrawalBankLy;

    @UiThread
    public WithDrawalActivity_ViewBinding(T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, 2131428309, "field 'ivIncludeBack' and method 'onViewClicked'");
        ((WithDrawalActivity)target).ivIncludeBack = Utils.castView(view, 2131428309, "field 'ivIncludeBack'", ImageView.class);
        this.viewIvIncludeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((WithDrawalActivity)target).tvIncludeTitle = Utils.findRequiredViewAsType(source, 2131428310, "field 'tvIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131427554, "field 'ivIncludeRight' and method 'onViewClicked'");
        ((WithDrawalActivity)target).ivIncludeRight = Utils.castView(view, 2131427554, "field 'ivIncludeRight'", ImageView.class);
        this.viewIvIncludeRight = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((WithDrawalActivity)target).tvLimit = Utils.findRequiredViewAsType(source, 2131428046, "field 'tvLimit'", TextView.class);
        ((WithDrawalActivity)target).withdrawalBankName = Utils.findRequiredViewAsType(source, 2131428198, "field 'withdrawalBankName'", TextView.class);
        view = Utils.findRequiredView(source, 2131428199, "field 'withdrawalConfirm' and method 'onViewClicked'");
        ((WithDrawalActivity)target).withdrawalConfirm = Utils.castView(view, 2131428199, "field 'withdrawalConfirm'", Button.class);
        this.viewWithdrawalConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((WithDrawalActivity)target).tvWithdrawalBalance = Utils.findRequiredViewAsType(source, 2131428181, "field 'tvWithdrawalBalance'", TextView.class);
        ((WithDrawalActivity)target).withdrawalInputEdit = Utils.findRequiredViewAsType(source, 2131428201, "field 'withdrawalInputEdit'", EditText.class);
        ((WithDrawalActivity)target).tvWithdrawalError = Utils.findRequiredViewAsType(source, 2131428182, "field 'tvWithdrawalError'", TextView.class);
        view = Utils.findRequiredView(source, 2131428195, "field 'withdrawalAllTv' and method 'onViewClicked'");
        ((WithDrawalActivity)target).withdrawalAllTv = Utils.castView(view, 2131428195, "field 'withdrawalAllTv'", TextView.class);
        this.viewWithdrawalAllTv = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131428183, "field 'tvWithdrawalHaste' and method 'onViewClicked'");
        ((WithDrawalActivity)target).tvWithdrawalHaste = Utils.castView(view, 2131428183, "field 'tvWithdrawalHaste'", TextView.class);
        this.viewTvWithdrawalHaste = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((WithDrawalActivity)target).withdrawalAllLy = Utils.findRequiredViewAsType(source, 2131428194, "field 'withdrawalAllLy'", LinearLayout.class);
        ((WithDrawalActivity)target).tvWithdrawalHasteMoney = Utils.findRequiredViewAsType(source, 2131428184, "field 'tvWithdrawalHasteMoney'", TextView.class);
        ((WithDrawalActivity)target).withdrawalHasteLy = Utils.findRequiredViewAsType(source, 2131428200, "field 'withdrawalHasteLy'", LinearLayout.class);
        ((WithDrawalActivity)target).withdrawalPoundageLy = Utils.findRequiredViewAsType(source, 2131428203, "field 'withdrawalPoundageLy'", LinearLayout.class);
        ((WithDrawalActivity)target).withdrawalNoticeLy = Utils.findRequiredViewAsType(source, 2131428202, "field 'withdrawalNoticeLy'", LinearLayout.class);
        ((WithDrawalActivity)target).tvWithdrawalServiceMoney = Utils.findRequiredViewAsType(source, 2131428185, "field 'tvWithdrawalServiceMoney'", TextView.class);
        ((WithDrawalActivity)target).withdrawalBankImg = Utils.findRequiredViewAsType(source, 2131428196, "field 'withdrawalBankImg'", ImageView.class);
        view = Utils.findRequiredView(source, 2131428197, "field 'withdrawalBankLy' and method 'onViewClicked'");
        ((WithDrawalActivity)target).withdrawalBankLy = Utils.castView(view, 2131428197, "field 'withdrawalBankLy'", LinearLayout.class);
        this.viewWithdrawalBankLy = view;
        view.setOnClickListener(new DebouncingOnClickListener((WithDrawalActivity)target){
            final /* synthetic */ WithDrawalActivity val$target;
            {
                this.val$target = withDrawalActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((WithDrawalActivity)target).llGet = Utils.findRequiredViewAsType(source, 2131427634, "field 'llGet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ((WithDrawalActivity)target).ivIncludeBack = null;
        ((WithDrawalActivity)target).tvIncludeTitle = null;
        ((WithDrawalActivity)target).ivIncludeRight = null;
        ((WithDrawalActivity)target).tvLimit = null;
        ((WithDrawalActivity)target).withdrawalBankName = null;
        ((WithDrawalActivity)target).withdrawalConfirm = null;
        ((WithDrawalActivity)target).tvWithdrawalBalance = null;
        ((WithDrawalActivity)target).withdrawalInputEdit = null;
        ((WithDrawalActivity)target).tvWithdrawalError = null;
        ((WithDrawalActivity)target).withdrawalAllTv = null;
        ((WithDrawalActivity)target).tvWithdrawalHaste = null;
        ((WithDrawalActivity)target).withdrawalAllLy = null;
        ((WithDrawalActivity)target).tvWithdrawalHasteMoney = null;
        ((WithDrawalActivity)target).withdrawalHasteLy = null;
        ((WithDrawalActivity)target).withdrawalPoundageLy = null;
        ((WithDrawalActivity)target).withdrawalNoticeLy = null;
        ((WithDrawalActivity)target).tvWithdrawalServiceMoney = null;
        ((WithDrawalActivity)target).withdrawalBankImg = null;
        ((WithDrawalActivity)target).withdrawalBankLy = null;
        ((WithDrawalActivity)target).llGet = null;
        this.viewIvIncludeBack.setOnClickListener(null);
        this.viewIvIncludeBack = null;
        this.viewIvIncludeRight.setOnClickListener(null);
        this.viewIvIncludeRight = null;
        this.viewWithdrawalConfirm.setOnClickListener(null);
        this.viewWithdrawalConfirm = null;
        this.viewWithdrawalAllTv.setOnClickListener(null);
        this.viewWithdrawalAllTv = null;
        this.viewTvWithdrawalHaste.setOnClickListener(null);
        this.viewTvWithdrawalHaste = null;
        this.viewWithdrawalBankLy.setOnClickListener(null);
        this.viewWithdrawalBankLy = null;
        this.target = null;
    }
}
