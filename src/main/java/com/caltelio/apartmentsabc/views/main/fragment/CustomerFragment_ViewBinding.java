/*
 * Connects CustomerFragment's annotated view fields and click method to the inflated layout. The
 * constructor finds every required view by id in source and stores it in the target's fields. For
 * the status bar and time bar it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those two views. unbind undoes all of this: it clears the fields,
 * removes the two listeners and drops the target. A second unbind throws.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class CustomerFragment_ViewBinding<T extends CustomerFragment> implements Unbinder {
        protected T target;

        /**
         * These keep the two clickable bars so unbind can remove their listeners even after the
         * target's fields are nulled.
         */
        private View view2131755278;
        private View view2131755281;

        @UiThread
        public CustomerFragment_ViewBinding(final T target, View source) {
                this.target = target;

                View view;
                // findRequiredViewAsType checks that the view exists and has the expected class.
                // The quoted field name is used in its error message when the check fails.
                target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
                target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
                target.ivIncludePick = Utils.findRequiredViewAsType(source, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
                target.appointmentManageStatusTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_tv, "field 'appointmentManageStatusTv'", TextView.class);
                target.appointmentManageStatusImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_status_img, "field 'appointmentManageStatusImg'", ImageView.class);
                // The status bar is looked up once and used both as a field and as a click source,
                // so the lookup and the cast are done as separate steps.
                view = Utils.findRequiredView(source, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy' and method 'onViewClicked'");
                target.appointmentManageStatusLy = Utils.castView(view, R.id.appointment_manage_status_ly, "field 'appointmentManageStatusLy'", LinearLayout.class);
                view2131755278 = view;
                // The debouncing listener forwards the click to onViewClicked, which picks the
                // popup to show by the view's id.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
                target.appointmentManageTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_tv, "field 'appointmentManageTimeTv'", TextView.class);
                target.appointmentManageTimeImg = Utils.findRequiredViewAsType(source, R.id.appointment_manage_time_img, "field 'appointmentManageTimeImg'", ImageView.class);
                view = Utils.findRequiredView(source, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy' and method 'onViewClicked'");
                target.appointmentManageTimeLy = Utils.castView(view, R.id.appointment_manage_time_ly, "field 'appointmentManageTimeLy'", LinearLayout.class);
                view2131755281 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
                target.appointmentManageRecycleView = Utils.findRequiredViewAsType(source, R.id.appointment_manage_recycle_view, "field 'appointmentManageRecycleView'", RecyclerView.class);
                target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                T target = this.target;
                // The null target is the marker that unbind has already run, so a second call
                // fails instead of dereferencing the nulled view references.
                if (target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                }

                // Clearing every bound field stops the fragment from holding on to views of a
                // destroyed layout.
                target.ivIncludeBack = null;
                target.tvIncludeTitle = null;
                target.ivIncludePick = null;
                target.appointmentManageStatusTv = null;
                target.appointmentManageStatusImg = null;
                target.appointmentManageStatusLy = null;
                target.appointmentManageTimeTv = null;
                target.appointmentManageTimeImg = null;
                target.appointmentManageTimeLy = null;
                target.appointmentManageRecycleView = null;
                target.swipeRefreshLayout = null;

                // Listeners are removed before the references are dropped, so the bars no longer
                // call back into the fragment.
                view2131755278.setOnClickListener(null);
                view2131755278 = null;
                view2131755281.setOnClickListener(null);
                view2131755281 = null;

                // This is cleared last; it is the state checked at the start of unbind.
                this.target = null;
        }
}
