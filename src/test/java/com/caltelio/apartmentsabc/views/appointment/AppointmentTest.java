/*
 * Robolectric tests for the appointment screens. A steward opens the V1 management screen from the
 * buckets of the reports fragment, and the tests compare customer names in the own and others
 * tabs, then narrow them through the status popup or the screening activity. Older detail and
 * follow-up screens are started directly with intent extras and run against the gateway. A
 * follow-up's result is read back from the gateway's seeded appointments. fromReports and names
 * hold the shared navigation and list reading.
 */
package com.caltelio.apartmentsabc.views.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.caltelio.apartmentsabc.views.main.fragment.ReportsFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OthersCustomerFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OwnCustomerFragment;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    @Test
    public void reportBucketOpensAppointmentsWithPresetFilters() {
        // The third row of the intent bucket opens V1 with filters already set, so each tab lists
        // a single customer.
        AppointmentManageV1Activity v1 = fromReports(R.id.rv_reports_intent, 2);
        assertEquals(Arrays.asList("周七"), names(v1, OwnCustomerFragment.class, R.id.rv_own));
        assertEquals(Arrays.asList("褚客"), names(v1, OthersCustomerFragment.class, R.id.rv_other));
        Flow.click(v1, R.id.appointment_manage_status_ly);
        // Choosing "all" in the status popup drops the preset status, and the own list widens to
        // four customers.
        Flow.click(Flow.popup().findViewById(R.id.pop_appointment_status_all));
        assertEquals(Arrays.asList("张一", "孙六", "周七", "陈十一"), names(v1, OwnCustomerFragment.class, R.id.rv_own));
    }

    @Test
    public void screeningReloadsTheListsByStatusAndRating() {
        // On the first row fromReports taps the row's first child rather than the whole row.
        AppointmentManageV1Activity v1 = fromReports(R.id.rv_reports_person, 0);
        assertEquals(Arrays.asList("李三", "周七", "郑九"), names(v1, OwnCustomerFragment.class, R.id.rv_own));
        Flow.click(v1, R.id.iv_customer);
        AppointmentScreenActivity screen = Flow.next(v1);
        // The screen chooses the already-signed status and the intention rating; the search closes
        // it and reloads both tabs of V1 with those filters.
        Flow.click(screen, R.id.screen_status_already_sign);
        Flow.click(screen, R.id.screen_intention_sign);
        Flow.click(screen, R.id.appointment_manage_search_tv);
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("孙六"), names(v1, OwnCustomerFragment.class, R.id.rv_own));
        assertEquals(Collections.emptyList(), names(v1, OthersCustomerFragment.class, R.id.rv_other));
    }

    @Test
    public void otherVersionScreensOpenWithTheirExtrasAndReachTheGateway() {
        Flow.loginSteward();
        // One extras intent serves every screen below, so they all show customer 5001, 张一.
        Intent extras = new Intent().putExtra("appointment_id", "101").putExtra("user_id", "5001").putExtra("phone", "13900000101");
        assertTrue(Flow.text(Flow.start(AppointmentDetailOneActivity.class, extras), R.id.appointment_detail_one_name).startsWith("张一"));
        AppointmentDetailTwoActivity two = Flow.start(AppointmentDetailTwoActivity.class, extras);
        assertTrue(Flow.text(two, R.id.appointment_detail_one_name).startsWith("张一"));
        // The want-to-see button calls the gateway, shows a success toast and starts a screen that
        // shows the same customer.
        Flow.click(two, R.id.appointment_detail_two_want_to_see);
        assertEquals(two.getString(R.string.get_success), Flow.toast());
        assertTrue(Flow.text(Flow.next(two), R.id.appointment_detail_one_name).startsWith("张一"));
        // new Intent(extras) copies the shared extras before adding jsonString, so the shared
        // intent is left unchanged. This screen is only started, with nothing checked.
        Flow.start(EditInfoActivity.class, new Intent(extras).putExtra("jsonString", "{\"userName\":\"张一\",\"phone\":\"13900000101\"}"));
        FollowFailActivity fail = Flow.start(FollowFailActivity.class, extras);
        Flow.type(fail, R.id.tv_follow_fail_reson, "预算不够");
        Flow.click(fail, R.id.tv_follow_fail_save);
        assertEquals(fail.getString(R.string.save_success), Flow.toast());
        Flow.start(FollowConsiderActivity.class, extras);
        Flow.start(FollowPaymentActivity.class, extras);
        // The old management screen takes userEntityId and lists two appointments for 5001.
        AppointmentManageActivity old = Flow.start(AppointmentManageActivity.class, new Intent().putExtra("userEntityId", "5001"));
        assertEquals(2, Flow.data(Flow.layout(old.findViewById(R.id.appointment_manage_recycle_view))).size());
    }

    @Test
    public void aFollowUpMarksTheCustomerCheckedInOnlyWhenThatIsTicked() {
        Flow.loginSteward();
        AppointmentDetailOneActivity one = Flow.start(AppointmentDetailOneActivity.class, new Intent().putExtra("appointment_id", "101"));
        Flow.click(one, R.id.appointment_detail_one_follow);
        // Confirming the follow-up without ticking the left option writes newStatus 3 to the first
        // seeded appointment. The seed is read right after, so the gateway writes into it.
        Flow.click(Flow.popup().findViewById(R.id.confirm));
        assertEquals(3, Gateway.seed("customer").getJSONArray("appointments").getJSONObject(0).getIntValue("newStatus"));
        Flow.click(one, R.id.appointment_detail_one_follow);
        // Ticking pop_select_img_left_ly before confirming writes newStatus 4 instead.
        Flow.click(Flow.popup().findViewById(R.id.pop_select_img_left_ly));
        Flow.click(Flow.popup().findViewById(R.id.confirm));
        assertEquals(4, Gateway.seed("customer").getJSONArray("appointments").getJSONObject(0).getIntValue("newStatus"));
    }

    private AppointmentManageV1Activity fromReports(int list, int position) {
        MainActivity main = Flow.loginSteward();
        View item = Flow.row(Flow.fragment(main, ReportsFragment.class).getView().findViewById(list), position);
        // Row 0 is tapped through its first child; every other row is tapped as a whole.
        Flow.click(position == 0 ? ((ViewGroup) item).getChildAt(0) : item);
        return Flow.next(main);
    }

    /**
     * Collects the userName of each item in the list's data, in adapter order, so the assertions
     * also check the order.
     */
    private static List<String> names(AppointmentManageV1Activity v1, Class<? extends Fragment> page, int id) {
        List<String> names = new ArrayList<>();
        for (CustomerListBean.ResultBean b : Flow.<CustomerListBean.ResultBean>data(Flow.layout(Flow.fragment(v1, page).getView().findViewById(id)))) {
            names.add(b.getUserName());
        }
        return names;
    }
}
