package com.caltelio.apartmentsabc.views.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public abstract class BaseSimpleFragment
extends Fragment {
    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (BaseActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(this.getLayoutId(), container, false);
        ButterKnife.bind((Object)this, view);
        this.initView(view, savedInstanceState);
        this.initData();
        this.setListener();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View var1, Bundle var2);

    protected abstract void initData();

    protected abstract void setListener();

    public void showLoading(String msg) {
        this.mActivity.showLoading(msg);
    }

    public void dismissLoading() {
        this.mActivity.dismissLoading();
    }
}
