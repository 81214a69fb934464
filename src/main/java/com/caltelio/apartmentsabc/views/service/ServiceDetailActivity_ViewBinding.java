/*
 * Wires the service detail screen's views into the fields of a ServiceDetailActivity and routes
 * clicks on five of them to the activity's single onViewClicked handler, which can tell them apart
 * only by the View it receives. The constructor does every lookup at once, so a layout that lacks
 * a listed id, or gives one the wrong type, fails during binding rather than later. unbind
 * reverses this work: it nulls every field the constructor set, detaches the five listeners and
 * drops the target. It may run only once per binding.
 */
package com.caltelio.apartmentsabc.views.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * T lets a subclass of ServiceDetailActivity be bound by the same code; target is held until
 * unbind sets it to null, and that null is also how a second unbind is detected.
 */
public class ServiceDetailActivity_ViewBinding<T extends ServiceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These five views are kept only so unbind can clear their listeners; the back and call views
     * get no target field, so this binding is the only place that still references them.
     */
    private View answerView;
    private View solvedView;
    private View sendView;
    private View backView;
    private View callView;

    @UiThread
    public ServiceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw View is found first so a listener can be
        // attached to it whether or not the target also receives a typed field.
        View view;
        // Each lookup searches source by id and casts to the given class; the quoted text names
        // the field in the exception thrown when the id is missing or the view has another type.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        target.tvServiceDetailHouseName = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_house_name, "field 'tvServiceDetailHouseName'", TextView.class);
        target.tvServiceDetailPerson = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_person, "field 'tvServiceDetailPerson'", TextView.class);
        target.tvServiceDetailTime1 = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_time1, "field 'tvServiceDetailTime1'", TextView.class);
        target.tvServiceDetailHead1 = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_head1, "field 'tvServiceDetailHead1'", ImageView.class);
        target.tvServiceDetailType = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_type, "field 'tvServiceDetailType'", TextView.class);
        target.tvServiceDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_desc, "field 'tvServiceDetailDesc'", TextView.class);
        target.rvServiceDetailPhoto = Utils.findRequiredViewAsType(source, R.id.rv_service_detail_photo, "field 'rvServiceDetailPhoto'", RecyclerView.class);
        target.ivServiceDetailSolved = Utils.findRequiredViewAsType(source, R.id.iv_service_detail_solved, "field 'ivServiceDetailSolved'", ImageView.class);
        target.rvServiceDetailContent = Utils.findRequiredViewAsType(source, R.id.rv_service_detail_content, "field 'rvServiceDetailContent'", RecyclerView.class);
        target.tvServiceDetailTime2 = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_time2, "field 'tvServiceDetailTime2'", TextView.class);
        target.tvServiceDetailHead2 = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_head2, "field 'tvServiceDetailHead2'", ImageView.class);
        target.mbServiceDetailService = Utils.findRequiredViewAsType(source, R.id.mb_service_detail_service, "field 'mbServiceDetailService'", MaterialRatingBar.class);
        target.mbServiceDetailTime = Utils.findRequiredViewAsType(source, R.id.mb_service_detail_time, "field 'mbServiceDetailTime'", MaterialRatingBar.class);
        target.mbServiceDetailQuality = Utils.findRequiredViewAsType(source, R.id.mb_service_detail_quality, "field 'mbServiceDetailQuality'", MaterialRatingBar.class);
        target.rlServiceDetailEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_service_detail_evaluate, "field 'rlServiceDetailEvaluate'", RelativeLayout.class);
        target.llServiceDetail = Utils.findRequiredViewAsType(source, R.id.ll_service_detail, "field 'llServiceDetail'", LinearLayout.class);
        target.edtServiceDetailInput = Utils.findRequiredViewAsType(source, R.id.edt_service_detail_input, "field 'edtServiceDetailInput'", EditText.class);
        target.llServiceDetailInput = Utils.findRequiredViewAsType(source, R.id.ll_service_detail_input, "field 'llServiceDetailInput'", LinearLayout.class);
        // The description names both the field and the method because this view feeds both;
        // castView then checks its type as a separate step.
        view = Utils.findRequiredView(source, R.id.tv_service_detail_answer, "field 'tvServiceDetailAnswer' and method 'onViewClicked'");
        target.tvServiceDetailAnswer = Utils.castView(view, R.id.tv_service_detail_answer, "field 'tvServiceDetailAnswer'", TextView.class);
        answerView = view;
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until a runnable posted by the accepted click has run, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This reads the final constructor parameter captured by the anonymous class, not
                // the field, so the handler would still reach the activity after unbind nulls
                // this.target; that is why unbind also removes each listener.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_detail_solved, "field 'tvServiceDetailSolved' and method 'onViewClicked'");
        target.tvServiceDetailSolved = Utils.castView(view, R.id.tv_service_detail_solved, "field 'tvServiceDetailSolved'", TextView.class);
        solvedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookup order does not change the result; it only decides which missing id is reported
        // first.
        target.svServiceApplyDetail = Utils.findRequiredViewAsType(source, R.id.sv_service_apply_detail, "field 'svServiceApplyDetail'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_service_detail_send, "field 'tvServiceDetailSend' and method 'onViewClicked'");
        target.tvServiceDetailSend = Utils.castView(view, R.id.tv_service_detail_send, "field 'tvServiceDetailSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back and call get a listener but no field, so the activity can react to them only
        // through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_detail_call, "method 'onViewClicked'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of silently doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.tvServiceDetailHouseName = null;
        target.tvServiceDetailPerson = null;
        target.tvServiceDetailTime1 = null;
        target.tvServiceDetailHead1 = null;
        target.tvServiceDetailType = null;
        target.tvServiceDetailDesc = null;
        target.rvServiceDetailPhoto = null;
        target.ivServiceDetailSolved = null;
        target.rvServiceDetailContent = null;
        target.tvServiceDetailTime2 = null;
        target.tvServiceDetailHead2 = null;
        target.mbServiceDetailService = null;
        target.mbServiceDetailTime = null;
        target.mbServiceDetailQuality = null;
        target.rlServiceDetailEvaluate = null;
        target.llServiceDetail = null;
        target.edtServiceDetailInput = null;
        target.llServiceDetailInput = null;
        target.tvServiceDetailAnswer = null;
        target.tvServiceDetailSolved = null;
        target.svServiceApplyDetail = null;
        target.tvServiceDetailSend = null;

        // The anonymous listeners hold the activity, so they are removed before the view
        // references are dropped; otherwise views that stay alive would keep the activity
        // reachable.
        answerView.setOnClickListener(null);
        answerView = null;
        solvedView.setOnClickListener(null);
        solvedView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        backView.setOnClickListener(null);
        backView = null;
        callView.setOnClickListener(null);
        callView = null;

        // Nulling target marks the binding as spent for the check at the top.
        this.target = null;
    }
}
