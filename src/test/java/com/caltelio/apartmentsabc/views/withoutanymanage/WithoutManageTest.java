/*
 * Robolectric tests for the check-out records that a brand login reaches through the
 * main_foot_check_ly card. WithoutManageActivity holds one fragment per status tab. The first
 * record of tab "1" opens LeaseDetailOneActivity with its SettlementFragment, whose bill link
 * opens LeaseDetailTwoActivity. That screen's first bill opens LeaseDetailThreeActivity and, once
 * collected, its receipt in LeaseDetailFourActivity. The private helpers chain these steps, each
 * calling the one before it, so every test starts again from Flow.loginBrand().
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithoutManageTest {

    @Test
    public void recordsByStatus() {
        WithoutManageActivity a = records();
        // Tabs are picked by status with zeros removed: "1" and "2" hold one record each, and ""
        // holds two.
        assertEquals(1, size(list(a, "1")));
        assertEquals(2, size(list(a, "")));
        assertEquals(1, size(list(a, "2")));
        // Tab "2"'s record is room 204, shown as already_return_room.
        View row = Flow.row(list(a, "2"), 0);
        assertEquals("城南公寓B栋204", Flow.text(row, R.id.item_appointment_main_title));
        assertEquals(a.getString(R.string.already_return_room), Flow.text(row, R.id.item_without_any_status));
    }

    @Test
    public void checkOutDetail() {
        LeaseDetailOneActivity one = detail();
        assertEquals("城南公寓B栋203", Flow.text(one, R.id.lease_detail_room_name));
        View settlement = Flow.fragment(one, SettlementFragment.class).getView();
        // The settlement values (302天, reason, payment way) belong to the tab "1" record, room
        // 203.
        assertEquals("302天", Flow.text(settlement, R.id.settlement_fragment_stau_time));
        assertEquals("工作调动", Flow.text(settlement, R.id.settlement_fragment_return_reason));
        assertEquals("押1付3", Flow.text(settlement, R.id.settlement_fragment_pay_way));
        // Confirming the settlement opens WebLeaseActivity with the lease text in the web_lease
        // extra, which must name the tenant 郑一.
        Flow.click(one, R.id.settlement_fragment_confirm);
        WebLeaseActivity web = Flow.next(one);
        assertTrue(web.getIntent().getStringExtra("web_lease").contains("承租方：郑一"));
    }

    @Test
    public void checkOutBills() {
        LeaseDetailTwoActivity two = bills();
        // The total is 1780.00元 over two bills: the uncollected 退房应收 in row 0 and an already paid
        // bill in row 1.
        assertEquals("1780.00元", Flow.text(two, R.id.lease_detail_money));
        RecyclerView list = two.findViewById(R.id.lease_detail_recycle_view);
        assertEquals(2, size(list));
        assertEquals("退房应收", Flow.text(Flow.row(list, 0), R.id.item_lease_detail_two_name));
        assertEquals(two.getString(R.string.not_collection), Flow.text(Flow.row(list, 0), R.id.item_lease_detail_two_collection_status));
        assertEquals(two.getString(R.string.already_payment), Flow.text(Flow.row(list, 1), R.id.item_lease_detail_two_collection_status));
    }

    @Test
    public void receivableUrgeConfirmAndReceiptRecord() {
        LeaseDetailThreeActivity three = receivable();
        assertEquals("退房应收", Flow.text(three, R.id.lease_detail_title));
        assertEquals(three.getString(R.string.not_collection), Flow.text(three, R.id.lease_detail_status));
        assertEquals(2, size(three.findViewById(R.id.lease_detail_recycle_view)));
        // Urging through lease_detail_worth only toasts. Confirming then marks the bill collected
        // and reveals lease_detail_detail, which opens the receipt.
        Flow.click(three, R.id.lease_detail_worth);
        assertEquals("催缴成功", Flow.toast());
        Flow.click(three, R.id.lease_detail_confirm);
        assertEquals("确认成功", Flow.toast());
        assertEquals(three.getString(R.string.already_collection), Flow.text(three, R.id.lease_detail_status));
        assertEquals(View.VISIBLE, three.findViewById(R.id.lease_detail_detail).getVisibility());
        Flow.click(three, R.id.lease_detail_detail);
        LeaseDetailFourActivity four = Flow.next(three);
        assertEquals("退房应收", Flow.text(four, R.id.lease_detail_project));
        // The receipt records 120.00 received offline by 王品牌.
        assertEquals("120.00", Flow.text(four, R.id.lease_detail_money));
        assertEquals("线下收款", Flow.text(four, R.id.lease_detail_way));
        assertEquals("王品牌", Flow.text(four, R.id.lease_detail_person));
    }

    private static WithoutManageActivity records() {
        return Flow.card(Flow.loginBrand(), R.id.main_foot_check_ly);
    }

    private static LeaseDetailOneActivity detail() {
        WithoutManageActivity a = records();
        // The first row of tab "1" is the room 203 record that the detail tests expect.
        Flow.click(Flow.row(list(a, "1"), 0));
        return Flow.next(a);
    }

    private static LeaseDetailTwoActivity bills() {
        LeaseDetailOneActivity one = detail();
        // The bill link is looked up inside SettlementFragment's view.
        Flow.click(Flow.fragment(one, SettlementFragment.class).getView().findViewById(R.id.settlement_fragment_bill_detail_ly));
        return Flow.next(one);
    }

    private static LeaseDetailThreeActivity receivable() {
        LeaseDetailTwoActivity two = bills();
        Flow.click(Flow.row(two.findViewById(R.id.lease_detail_recycle_view), 0));
        return Flow.next(two);
    }

    /**
     * Finds the tab whose "status" argument, with every '0' removed, equals status. For example,
     * "10" becomes "1", and "0" or "" becomes "", so "" matches a zero or empty status. Fragments
     * without arguments are skipped, but one with arguments and no "status" string throws
     * NullPointerException. When nothing matches, the test fails with an AssertionError naming the
     * tab.
     */
    private static RecyclerView list(WithoutManageActivity a, String status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status").replace("0", ""))) {
                return f.getView().findViewById(R.id.without_fragment_rv);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static int size(RecyclerView list) {
        return Flow.data(list).size();
    }
}
