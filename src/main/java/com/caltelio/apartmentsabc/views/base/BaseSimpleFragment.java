/*
 * Fixes the fragment setup order: onCreateView inflates the subclass's layout and binds
 * ButterKnife views. It then calls initView, initData and setListener in turn, so all three see
 * bound views. Loading calls go to the host activity.
 */
package com.caltelio.apartmentsabc.views.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseSimpleFragment extends Fragment {

    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity extends BaseActivity; mActivity is
        // null before attach.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        setListener();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void setListener();

    public void showLoading(String msg) {
        mActivity.showLoading(msg);
    }

    public void dismissLoading() {
        mActivity.dismissLoading();
    }
}
