/*
 * Fills the two view fields of a PublicAcountActivity and sends clicks on its back view to the
 * activity's no-argument onViewClicked. unbind clears those fields, removes the back listener and
 * drops target, and it may run only once.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.caltelio.apartmentsabc.R;

public class PublicAcountActivity_ViewBinding<T extends PublicAcountActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the back view's listener.
     */
    private View ivIncludeBackView;

    @UiThread
    public PublicAcountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_include_title, "field 'mTvIncludeTitle'");
        target.mTvIncludeTitle = Utils.castView(view, R.id.tv_include_title, "field 'mTvIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sb_code, "field 'mSbCode'");
        target.mSbCode = Utils.castView(view, R.id.sb_code, "field 'mSbCode'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        ivIncludeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than touching cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvIncludeTitle = null;
        target.mSbCode = null;

        // The listener is removed before the reference is dropped, while the view can still be
        // reached.
        ivIncludeBackView.setOnClickListener(null);
        ivIncludeBackView = null;

        this.target = null;
    }
}
