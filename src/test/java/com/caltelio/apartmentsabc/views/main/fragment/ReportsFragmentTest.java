/*
 * Opens the reports fragment as a steward before every test. The tests check its market figures,
 * its list of unfollowed customers and where taps on that list lead. The lists here keep a header
 * at position 0, so data starts at row 1: row 1 of the people list is 李三, the first name in its
 * adapter data. The last test adds the customer fragment straight into the activity's content view
 * instead of reaching it through a tab.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.AppointmentManageBean;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;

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
        reports = Flow.fragment(main, ReportsFragment.class).getView();
    }

    @Test
    public void marketStatisticsShowCountsAndLists() {
        assertEquals("8", Flow.text(reports, R.id.tv_reports_follownum));
        assertEquals("5", Flow.text(reports, R.id.tv_reports_notfollownum));
        assertEquals("2", Flow.text(reports, R.id.tv_reports_signnum));
        RecyclerView intents = reports.findViewById(R.id.rv_reports_intent);
        List<String> sums = new ArrayList<>();
        // Rows 1 to 4 come after the intent list's header, and each shows an order count with the
        // 单 suffix.
        for (int i = 1; i <= 4; i++) {
            sums.add(Flow.text(Flow.row(intents, i), R.id.tv_intent_sum));
        }
        assertEquals(Arrays.asList("1单", "2单", "2单", "0单"), sums);
        View apart = Flow.row(reports.findViewById(R.id.rv_reports_apart), 1);
        assertEquals("城南公寓", Flow.text(apart, R.id.tv_apart_name));
        assertEquals("100%", Flow.text(apart, R.id.tv_apart_percent));
    }

    @Test
    public void unfollowedListOpensDetailCallsAndLinksToAppointments() {
        RecyclerView people = Flow.layout(reports.findViewById(R.id.rv_reports_person));
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data items, in order.
        for (AppointmentManageBean.ResultBean b : Flow.<AppointmentManageBean.ResultBean>data(people)) {
            names.add(b.getUserName());
        }
        assertEquals(Arrays.asList("李三", "周七", "郑九", "褚客", "卫客"), names);
        // The call icon on row 1 starts a dial intent with 李三's number. A tap on the row itself
        // opens the customer detail.
        Flow.click(Flow.row(people, 1).findViewById(R.id.iv_person_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:13900000103", dial.getDataString());
        Flow.click(Flow.row(people, 1));
        CustomerDetailActivity detail = Flow.next(main);
        assertEquals("李三", Flow.text(detail, R.id.tv_customer_detail_name));
        // Row 0 is the header, and its first child links to the appointment management screen.
        Flow.click(((ViewGroup) Flow.row(people, 0)).getChildAt(0));
        assertEquals(AppointmentManageV1Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldCustomerPoolTabOpensWhenHosted() {
        CustomerFragment old = new CustomerFragment();
        // commitNow attaches the fragment at once, and Await.idle() runs before the 14 list
        // entries are counted.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        Await.idle();
        assertEquals(14, Flow.data(Flow.layout(old.getView().findViewById(R.id.appointment_manage_recycle_view))).size());
    }
}
