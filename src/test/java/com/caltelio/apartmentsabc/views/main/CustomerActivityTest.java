/*
 * Robolectric test for the customer pool reached from the customer tab of a steward's main screen.
 * It applies the status filter and then the time filter from their popups, checking the remaining
 * customer names after each step, and then opens the appointments of the only customer left. names
 * reads the names from the pool list's adapter data in list order.
 */
package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;


import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OwnCustomerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    @Test
    public void customerPoolFiltersAndOpensTheCustomersAppointments() {
        MainActivity main = Flow.loginSteward();
        // Tab 1 of the main tab layout shows CustomerFragment, whose icon opens the pool.
        Flow.tab(main, R.id.apartment_main_tab_layout, 1);
        Flow.click(Flow.fragment(main, CustomerFragment.class).getView().findViewById(R.id.iv_customer));
        CustomerActivity pool = Flow.next(main);
        assertEquals(14, names(pool).size());
        Flow.click(pool, R.id.appointment_manage_status_ly);
        Flow.click(Flow.popup().findViewById(R.id.pop_appointment_status_already_sign));
        // The status filter leaves two signed customers.
        assertEquals(Arrays.asList("钱五", "陈十一"), names(pool));
        Flow.click(pool, R.id.appointment_manage_time_ly);
        Flow.click(Flow.popup().findViewById(R.id.pop_appointment_time_yesterday));
        // The time filter applies on top of the status filter, narrowing those two to one.
        assertEquals(Arrays.asList("钱五"), names(pool));
        Flow.click(Flow.row(pool.findViewById(R.id.appointment_manage_recycle_view), 0));
        AppointmentManageV1Activity v1 = Flow.next(pool);
        List<CustomerListBean.ResultBean> rows = Flow.data(Flow.layout(Flow.fragment(v1, OwnCustomerFragment.class).getView().findViewById(R.id.rv_own)));
        // The appointment screen opened from that row lists only that customer.
        assertEquals(1, rows.size());
        assertEquals("钱五", rows.get(0).getUserName());
    }

    private static List<String> names(CustomerActivity pool) {
        List<String> names = new ArrayList<>();
        // The list is laid out before its data is read, so the names match what the list shows
        // after the latest filter.
        for (MycustomerBean.ResultBean b : Flow.<MycustomerBean.ResultBean>data(Flow.layout(pool.findViewById(R.id.appointment_manage_recycle_view)))) {
            names.add(b.getUserName());
        }
        return names;
    }
}
