package com.caltelio.apartmentsabc.views.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caltelio.apartmentsabc.views.main.NewMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMainActivity_ViewBinding<T extends NewMainActivity>
implements Unbinder {
    protected T target;
    private View viewIvIncludeBack;
    private View viewIvIncludeBackTwo;
    private View viewTvIncludeTitle;
    private View viewMainFragmentGongyuGuanli;
    private View viewMainFragmentRightImg;
    private View viewMainFragmentRightImgTwo;
    private View viewMainFragmentYuyueGuanli;
    private View viewMainFragmentZuyueGuanli;

    @UiThread
    public NewMainActivity_ViewBinding(T target, View source) {
        this.target = target;
        ((NewMainActivity)target).mainSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131427706, "field 'mainSwipeRefreshLayout'", SmartRefreshLayout.class);
        ((NewMainActivity)target).appointmentMainRecycleView = Utils.findRequiredViewAsType(source, 2131427394, "field 'appointmentMainRecycleView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, 2131428309, "field 'ivIncludeBack' and method 'onViewClicked'");
        ((NewMainActivity)target).ivIncludeBack = Utils.castView(view, 2131428309, "field 'ivIncludeBack'", ImageView.class);
        this.viewIvIncludeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427552, "field 'ivIncludeBackTwo' and method 'onViewClicked'");
        ((NewMainActivity)target).ivIncludeBackTwo = Utils.castView(view, 2131427552, "field 'ivIncludeBackTwo'", ImageView.class);
        this.viewIvIncludeBackTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131428310, "field 'tvIncludeTitle' and method 'onViewClicked'");
        ((NewMainActivity)target).tvIncludeTitle = Utils.castView(view, 2131428310, "field 'tvIncludeTitle'", TextView.class);
        this.viewTvIncludeTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427685, "field 'mainFragmentGongyuGuanli' and method 'onViewClicked'");
        ((NewMainActivity)target).mainFragmentGongyuGuanli = Utils.castView(view, 2131427685, "field 'mainFragmentGongyuGuanli'", ImageView.class);
        this.viewMainFragmentGongyuGuanli = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427686, "field 'mainFragmentRightImg' and method 'onViewClicked'");
        ((NewMainActivity)target).mainFragmentRightImg = Utils.castView(view, 2131427686, "field 'mainFragmentRightImg'", ImageView.class);
        this.viewMainFragmentRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427687, "field 'mainFragmentRightImgTwo' and method 'onViewClicked'");
        ((NewMainActivity)target).mainFragmentRightImgTwo = Utils.castView(view, 2131427687, "field 'mainFragmentRightImgTwo'", ImageView.class);
        this.viewMainFragmentRightImgTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427691, "field 'mainFragmentYuyueGuanli' and method 'onViewClicked'");
        ((NewMainActivity)target).mainFragmentYuyueGuanli = Utils.castView(view, 2131427691, "field 'mainFragmentYuyueGuanli'", ImageView.class);
        this.viewMainFragmentYuyueGuanli = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131427692, "field 'mainFragmentZuyueGuanli' and method 'onViewClicked'");
        ((NewMainActivity)target).mainFragmentZuyueGuanli = Utils.castView(view, 2131427692, "field 'mainFragmentZuyueGuanli'", ImageView.class);
        this.viewMainFragmentZuyueGuanli = view;
        view.setOnClickListener(new DebouncingOnClickListener((NewMainActivity)target){
            final /* synthetic */ NewMainActivity val$target;
            {
                this.val$target = newMainActivity;
            }

            @Override
            public void doClick(View v) {
                this.val$target.onViewClicked(v);
            }
        });
        ((NewMainActivity)target).mainFragmentTvBg = Utils.findRequiredViewAsType(source, 2131427690, "field 'mainFragmentTvBg'", TextView.class);
        ((NewMainActivity)target).mainFragmentRl = Utils.findRequiredViewAsType(source, 2131427688, "field 'mainFragmentRl'", RelativeLayout.class);
        ((NewMainActivity)target).mainFragmentRlTwo = Utils.findRequiredViewAsType(source, 2131427689, "field 'mainFragmentRlTwo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ((NewMainActivity)target).mainSwipeRefreshLayout = null;
        ((NewMainActivity)target).appointmentMainRecycleView = null;
        ((NewMainActivity)target).ivIncludeBack = null;
        ((NewMainActivity)target).ivIncludeBackTwo = null;
        ((NewMainActivity)target).tvIncludeTitle = null;
        ((NewMainActivity)target).mainFragmentGongyuGuanli = null;
        ((NewMainActivity)target).mainFragmentRightImg = null;
        ((NewMainActivity)target).mainFragmentRightImgTwo = null;
        ((NewMainActivity)target).mainFragmentYuyueGuanli = null;
        ((NewMainActivity)target).mainFragmentZuyueGuanli = null;
        ((NewMainActivity)target).mainFragmentTvBg = null;
        ((NewMainActivity)target).mainFragmentRl = null;
        ((NewMainActivity)target).mainFragmentRlTwo = null;
        this.viewIvIncludeBack.setOnClickListener(null);
        this.viewIvIncludeBack = null;
        this.viewIvIncludeBackTwo.setOnClickListener(null);
        this.viewIvIncludeBackTwo = null;
        this.viewTvIncludeTitle.setOnClickListener(null);
        this.viewTvIncludeTitle = null;
        this.viewMainFragmentGongyuGuanli.setOnClickListener(null);
        this.viewMainFragmentGongyuGuanli = null;
        this.viewMainFragmentRightImg.setOnClickListener(null);
        this.viewMainFragmentRightImg = null;
        this.viewMainFragmentRightImgTwo.setOnClickListener(null);
        this.viewMainFragmentRightImgTwo = null;
        this.viewMainFragmentYuyueGuanli.setOnClickListener(null);
        this.viewMainFragmentYuyueGuanli = null;
        this.viewMainFragmentZuyueGuanli.setOnClickListener(null);
        this.viewMainFragmentZuyueGuanli = null;
        this.target = null;
    }
}
