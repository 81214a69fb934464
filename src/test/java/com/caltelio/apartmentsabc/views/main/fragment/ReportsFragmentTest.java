package com.caltelio.apartmentsabc.views.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.AppointmentManageBean;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest {

    private MainActivity main;
    private View reports;

    @Before
    public void openReports() {
        main = Flow.loginSteward();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportsFragment) {
                reports = f.getView();
            }
        }
    }

    @Test
    public void marketStatisticsShowCountsAndLists() {
        assertEquals("8", text(reports, R.id.tv_reports_follownum));
        assertEquals("5", text(reports, R.id.tv_reports_notfollownum));
        assertEquals("2", text(reports, R.id.tv_reports_signnum));
        RecyclerView intents = layout(reports.findViewById(R.id.rv_reports_intent));
        List<String> sums = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            sums.add(text(row(intents, i), R.id.tv_intent_sum));
        }
        assertEquals(Arrays.asList("1单", "2单", "2单", "0单"), sums);
        RecyclerView aparts = layout(reports.findViewById(R.id.rv_reports_apart));
        assertEquals("城南公寓", text(row(aparts, 1), R.id.tv_apart_name));
        assertEquals("100%", text(row(aparts, 1), R.id.tv_apart_percent));
    }

    @Test
    public void unfollowedListOpensDetailCallsAndLinksToAppointments() {
        RecyclerView people = layout(reports.findViewById(R.id.rv_reports_person));
        List<String> names = new ArrayList<>();
        for (Object b : ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData()) {
            names.add(((AppointmentManageBean.ResultBean) b).getUserName());
        }
        assertEquals(Arrays.asList("李三", "周七", "郑九", "褚客", "卫客"), names);
        Flow.click(row(people, 1).findViewById(R.id.iv_person_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:13900000103", dial.getDataString());
        Flow.click(row(people, 1));
        CustomerDetailActivity detail = Flow.next(main);
        assertEquals("李三", Flow.text(detail, R.id.tv_customer_detail_name));
        Flow.click(((ViewGroup) row(people, 0)).getChildAt(0));
        assertEquals(AppointmentManageV1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldCustomerPoolTabOpensWhenHosted() {
        CustomerFragment old = new CustomerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        Await.idle();
        RecyclerView rv = layout(old.getView().findViewById(R.id.appointment_manage_recycle_view));
        assertEquals(14, ((BaseQuickAdapter<MycustomerBean.ResultBean, ?>) rv.getAdapter()).getData().size());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView layout(View view) {
        RecyclerView rv = (RecyclerView) view;
        for (int i = 0; i < 3; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 40000);
            Await.idle();
        }
        return rv;
    }
}
