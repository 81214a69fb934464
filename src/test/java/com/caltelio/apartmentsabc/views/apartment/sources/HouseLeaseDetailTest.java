/*
 * Robolectric tests drive the lease detail screen the way a user reaches it: log in as a brand,
 * open the lease list from the main footer card, tap a row on a chosen page, and take the activity
 * that tap started. Each test reads the header and the four tab fragments, or follows a button
 * into the bill, add-bill or check-out screen and checks toasts, started intents and the list data
 * afterwards. The shared path sits in lease(tab, position). One test edits the gateway's seeded
 * contracts before opening the list, so the row it opens is loaded with that change.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.BillFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.DetailFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.LeaseFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.TenantFragment;
import com.caltelio.apartmentsabc.views.bill.AddOrEditBillActivity;
import com.caltelio.apartmentsabc.views.bill.BillDetailActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.LeaseDetailFiveActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.WithoutManageActivity;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseLeaseDetailTest {

    @Test
    public void signedLeaseDetailTabs() {
        // The assertions below rely on the seeded lease at this spot: the first row on the third
        // page, tenant 张三 in A栋101.
        HouseLeaseDetailActivity d = lease(2, 0);
        assertEquals("城南公寓-A栋101", Flow.text(d, R.id.tv_lease_name));
        assertEquals("租客姓名：张三", Flow.text(d, R.id.tv_lease_status));
        // The tab layout's first child is the strip that holds the tab views, so its child count
        // is the number of tabs, four here, one for each fragment the test reads.
        assertEquals(4, ((ViewGroup) ((ViewGroup) d.findViewById(R.id.tl_lease)).getChildAt(0)).getChildCount());
        View detail = Flow.fragment(d, DetailFragment.class).getView();
        assertEquals("押1付3", Flow.text(detail, R.id.tv_detail_pay_cycle));
        assertEquals("2000元", Flow.text(detail, R.id.tv_detail_zujin));
        assertEquals("李管家", Flow.text(detail, R.id.tv_detail_sign_name));
        assertEquals("家具齐全", Flow.text(Flow.fragment(d, LeaseFragment.class).getView(), R.id.tv_lease_remark));
        // Flow.data reads the adapter's backing list rather than the laid-out rows, so all five
        // tenants count even if some are off screen.
        assertEquals(5, Flow.data(Flow.fragment(d, TenantFragment.class).getView().findViewById(R.id.rv_tenant)).size());
        // The call button does not dial. It starts an ACTION_DIAL intent, which the shadow records
        // with the tenant's phone as a tel: URI.
        Flow.click(d, R.id.iv_house_lease_detail_call);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getData().toString());
    }

    @Test
    public void leaseTabsComeBackAfterARotation() {
        // Flow.recreate rebuilds the activity the way a configuration change does. Every tab
        // fragment must reload its data, including the bill list, whose tab this test never
        // selects.
        HouseLeaseDetailActivity d = Flow.recreate(lease(2, 0));
        assertEquals("2000元", Flow.text(Flow.fragment(d, DetailFragment.class).getView(), R.id.tv_detail_zujin));
        assertEquals("家具齐全", Flow.text(Flow.fragment(d, LeaseFragment.class).getView(), R.id.tv_lease_remark));
        assertEquals(5, Flow.data(Flow.fragment(d, TenantFragment.class).getView().findViewById(R.id.rv_tenant)).size());
        assertTrue(Flow.data(Flow.fragment(d, BillFragment.class).getView().findViewById(R.id.rv_bill)).size() > 0);
    }

    @Test
    public void aLeaseWithoutContractImagesStillShowsItsNote() {
        Activity main = Flow.loginBrand();
        // The note is written into the seed before the lease list is opened, so the contract at
        // index 10 is loaded with it when its row is tapped.
        Gateway.seed("lease").getJSONArray("contracts").getJSONObject(10).put("businessNote", "朝南");
        LeaseManagementActivity leases = Flow.card(main, R.id.main_foot_child_ly);
        // The third row on the third page is the seeded contract changed above, tenant 陈三.
        Flow.click(Flow.row(Flow.page(leases, 2).findViewById(R.id.rv_lease), 2));
        HouseLeaseDetailActivity d = Flow.next(leases);
        assertEquals("租客姓名：陈三", Flow.text(d, R.id.tv_lease_status));
        View lease = Flow.fragment(d, LeaseFragment.class).getView();
        assertEquals("朝南", Flow.text(lease, R.id.tv_lease_remark));
        // The remark text shows while the ll_lease_liuyan section stays hidden.
        assertEquals(View.GONE, lease.findViewById(R.id.ll_lease_liuyan).getVisibility());
    }

    @Test
    public void billsOfLease() {
        HouseLeaseDetailActivity d = lease(2, 0);
        // Tab index 3 is selected before the bill fragment's list is read.
        Flow.tab(d, R.id.tl_lease, 3);
        RecyclerView bills = Flow.fragment(d, BillFragment.class).getView().findViewById(R.id.rv_bill);
        assertTrue(Flow.data(bills).size() > 0);
        assertEquals("1月房租(含租金、物业费)", Flow.text(Flow.row(bills, 0), R.id.tv_bill_name));
        Flow.click(Flow.row(bills, 0));
        BillDetailActivity bill = Flow.next(d);
        // Opening a bill row passes the bill's apartment as the string extra "apartmentId", "1"
        // for this lease.
        assertEquals("1", bill.getIntent().getStringExtra("apartmentId"));
    }

    @Test
    public void addsBillWithChecks() {
        HouseLeaseDetailActivity d = lease(2, 0);
        RecyclerView bills = Flow.fragment(d, BillFragment.class).getView().findViewById(R.id.rv_bill);
        // The list is counted before the add, so the last assertion can check that exactly one
        // bill appears once the add screen finishes.
        int before = Flow.data(bills).size();
        Flow.click(d, R.id.tv_add);
        AddOrEditBillActivity add = Flow.next(d);
        // Each save below is tried with one thing still missing, so the toasts show the order of
        // the checks: name, money, date, then an empty item name.
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals(add.getString(R.string.please_input_bill_name), Flow.toast());
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals(add.getString(R.string.please_input_bill_money), Flow.toast());
        // Choosing fee type 4 a second time is refused with a toast, so only one fee row exists
        // and row 0 below is that row.
        Flow.pick(add, R.id.tv_add_bill_add, 4);
        Flow.pick(add, R.id.tv_add_bill_add, 4);
        assertEquals("已选择过该类型!", Flow.toast());
        View fee = Flow.row(add.findViewById(R.id.rv_add_bill_add), 0);
        ((TextView) fee.findViewById(R.id.edt_all_bill_money)).setText("80");
        // The total is recomputed from the row's amount as it is typed, so 80 shows as "80.00".
        assertEquals("80.00", Flow.text(add, R.id.tv_add_bill_all));
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals("请选择日期", Flow.toast());
        Flow.pick(add, R.id.iv_add_bill_select_time);
        ((TextView) fee.findViewById(R.id.edt_all_bill_name)).setText("");
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals(add.getString(R.string.bill_item_not_null), Flow.toast());
        ((TextView) fee.findViewById(R.id.edt_all_bill_name)).setText("水费");
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals("添加成功", Flow.toast());
        // The successful save finishes the add screen, and the lease's bill list is reloaded,
        // growing by one.
        assertTrue(add.isFinishing());
        assertEquals(before + 1, Flow.data(bills).size());
    }

    @Test
    public void checksTenantOut() {
        HouseLeaseDetailActivity d = lease(2, 0);
        Flow.click(d, R.id.tv_settlement);
        LeaseDetailFiveActivity five = Flow.next(d);
        assertEquals("城南公寓-A栋101", Flow.text(five, R.id.lease_detail_room_name));
        // lease_detail_money is shown on its own. lease_detail_all_money below sums only the added
        // fee rows, so typing 30 gives "30.00", not 2130.00.
        assertEquals("2100.00", Flow.text(five, R.id.lease_detail_money));
        Flow.pick(five, R.id.lease_detail_add_tv, 6);
        ((TextView) Flow.row(five.findViewById(R.id.lease_detail_recycle_view), 0).findViewById(R.id.edt_all_bill_money))
                .setText("30");
        assertEquals("30.00", Flow.text(five, R.id.lease_detail_all_money));
        Flow.type(five, R.id.lease_detail_reason, "工作调动");
        Flow.click(five, R.id.lease_detail_confirm);
        // Confirm only opens a dialog; the request is sent by the dialog's tv_make_sure_sure
        // button.
        Flow.click(Flow.dialog(five).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals(five.getString(R.string.return_success), Flow.toast());
        // After success the check-out screen opens the records list, whose newest row is this room
        // in the return-in-progress state, with its title written without the hyphen.
        WithoutManageActivity records = Flow.next(five);
        View first = Flow.row(records.findViewById(R.id.without_fragment_rv), 0);
        assertEquals("城南公寓A栋101", Flow.text(first, R.id.item_appointment_main_title));
        assertEquals(five.getString(R.string.return_room_ing), Flow.text(first, R.id.item_without_any_status));
    }

    @Test
    public void checkOutOfLeftLeaseRefused() {
        // The ninth row on the first page is 郑一's lease, which the gateway refuses to check out.
        HouseLeaseDetailActivity d = lease(0, 8);
        assertEquals("租客姓名：郑一", Flow.text(d, R.id.tv_lease_status));
        Flow.click(d, R.id.tv_settlement);
        LeaseDetailFiveActivity five = Flow.next(d);
        Flow.click(five, R.id.lease_detail_confirm);
        Flow.click(Flow.dialog(five).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("该租约不在住，无法退房", Flow.toast());
        // After the refusal no further screen is started.
        assertNull(shadowOf(five).getNextStartedActivity());
    }

    /**
     * Logs in again on every call, opens lease management from the main_foot_child_ly footer card,
     * taps row position on page tab, and returns the detail activity that tap started.
     */
    private static HouseLeaseDetailActivity lease(int tab, int position) {
        LeaseManagementActivity leases = Flow.card(Flow.loginBrand(), R.id.main_foot_child_ly);
        Flow.click(Flow.row(Flow.page(leases, tab).findViewById(R.id.rv_lease), position));
        return Flow.next(leases);
    }
}
