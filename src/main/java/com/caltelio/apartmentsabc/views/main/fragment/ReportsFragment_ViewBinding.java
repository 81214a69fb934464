/*
 * Connects each view field of a ReportsFragment to the view with the matching id under the given
 * root, and sets all of those fields back to null on unbind. findRequiredViewAsType fails when an
 * id is absent or the view is of another type, naming the field in its message. A binding can be
 * unbound once.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.caltelio.apartmentsabc.R;

public class ReportsFragment_ViewBinding<T extends ReportsFragment> implements Unbinder {

    /**
     * Holds the fragment whose fields were filled. It becomes null after unbind, which marks the
     * binding as cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread after the layout is inflated, since it looks up every view in
     * source by id.
     */
    @UiThread
    public ReportsFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
        target.rvReportsApart = Utils.findRequiredViewAsType(source, R.id.rv_reports_apart, "field 'rvReportsApart'", RecyclerView.class);
        target.rvReportsPerson = Utils.findRequiredViewAsType(source, R.id.rv_reports_person, "field 'rvReportsPerson'", RecyclerView.class);
        target.pcReports = Utils.findRequiredViewAsType(source, R.id.pc_reports, "field 'pcReports'", PieChart.class);
        target.rvReportsIntent = Utils.findRequiredViewAsType(source, R.id.rv_reports_intent, "field 'rvReportsIntent'", RecyclerView.class);
        target.tvReportsNotfollownum = Utils.findRequiredViewAsType(source, R.id.tv_reports_notfollownum, "field 'tvReportsNotfollownum'", TextView.class);
        target.tvReportsFollownum = Utils.findRequiredViewAsType(source, R.id.tv_reports_follownum, "field 'tvReportsFollownum'", TextView.class);
        target.tvReportsSignnum = Utils.findRequiredViewAsType(source, R.id.tv_reports_signnum, "field 'tvReportsSignnum'", TextView.class);
        target.svReports = Utils.findRequiredViewAsType(source, R.id.sv_reports, "field 'svReports'", NestedScrollView.class);
        target.llReportsEmpty = Utils.findRequiredViewAsType(source, R.id.ll_reports_empty, "field 'llReportsEmpty'", LinearLayout.class);
        target.slReports = Utils.findRequiredViewAsType(source, R.id.sl_reports, "field 'slReports'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the fragment's references to its views, so any later use of
        // them fails with a null reference instead of touching stale views.
        target.ivIncludeBack = null;
        target.tvIncludeTitle = null;
        target.tvIncludeRight = null;
        target.rvReportsApart = null;
        target.rvReportsPerson = null;
        target.pcReports = null;
        target.rvReportsIntent = null;
        target.tvReportsNotfollownum = null;
        target.tvReportsFollownum = null;
        target.tvReportsSignnum = null;
        target.svReports = null;
        target.llReportsEmpty = null;
        target.slReports = null;

        // Clearing target makes this binding hold no reference to the fragment and arms the
        // repeat-unbind check above.
        this.target = null;
    }
}
