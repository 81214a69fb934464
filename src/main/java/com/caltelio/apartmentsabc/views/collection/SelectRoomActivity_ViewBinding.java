/*
 * Assigns SelectRoomActivity's header views and its three RecyclerViews from views found by id in
 * a source view. Only the back icon gets a click listener, which forwards to onViewClicked through
 * a debouncing listener. unbind nulls every assigned field, removes that one listener and clears
 * the target, so it works once per binding.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class SelectRoomActivity_ViewBinding<T extends SelectRoomActivity> implements Unbinder {
    protected T target;

    /**
     * Only the back icon is stored, since it is the single view whose listener unbind has to
     * remove.
     */
    private View viewIncludeBack;

    @UiThread
    public SelectRoomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears in the failure message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
        target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
        viewIncludeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The right-hand header text is bound here but is given no click handling.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        // Each list is checked to be a RecyclerView when it is looked up, so a wrong view type
        // fails here instead of at first use.
        target.selectRoomRvOne = Utils.findRequiredViewAsType(source, R.id.select_room_rv_one, "field 'selectRoomRvOne'", RecyclerView.class);
        target.selectRoomRvTwo = Utils.findRequiredViewAsType(source, R.id.select_room_rv_two, "field 'selectRoomRvTwo'", RecyclerView.class);
        target.selectRoomRvThree = Utils.findRequiredViewAsType(source, R.id.select_room_rv_three, "field 'selectRoomRvThree'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIncludeBack = null;
        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.selectRoomRvOne = null;
        target.selectRoomRvTwo = null;
        target.selectRoomRvThree = null;

        // The listener is removed before the reference is dropped, so the back view stops calling
        // into the activity.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;

        this.target = null;
    }
}
