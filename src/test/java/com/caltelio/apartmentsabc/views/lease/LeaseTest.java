/*
 * Robolectric tests for lease management: the list tabs and their paging, the filter screen, and
 * every action on a lease's detail screen. leases opens the management screen through a card on
 * the home screen; list takes the rv_lease RecyclerView from a tab's page; open clicks a row and
 * returns the detail screen that starts; detail does both on a fresh screen. Tab numbers go
 * straight to Flow.page, so they follow the pager's page order, and the same management screen
 * must be reused when a test checks how an action changes the lists.
 */
package com.caltelio.apartmentsabc.views.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.apartment.HouseScreenActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.SettlementSign2Activity;
import com.caltelio.apartmentsabc.views.apartment.sources.SettlementSignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaseTest {

    @Test
    public void listsByStatusAndPages() {
        LeaseManagementActivity a = leases();
        // Tab sizes come from the seeded leases: two on tab 1 and three on tab 2.
        assertEquals(2, size(list(a, 1)));
        assertEquals(3, size(list(a, 2)));
        Flow.tab(a, R.id.tl_lease, 0);
        RecyclerView all = list(a, 0);
        // Tab 0 first shows 10 rows; another layout pass brings it to 11, so the first page holds
        // 10 leases and the rest arrive as a second page.
        assertEquals(10, size(all));
        Flow.layout(all);
        assertEquals(11, size(all));
        Flow.click(Flow.row(list(a, 2), 0));
        // Rows on tab 2 open HouseLeaseDetailActivity, not the LeaseDetailActivity that the other
        // tests reach from tabs 1, 3 and 4.
        assertTrue(Flow.next(a) instanceof HouseLeaseDetailActivity);
    }

    @Test
    public void filtersByTenant() {
        LeaseManagementActivity a = leases();
        Flow.click(a, R.id.iv_include_pick);
        HouseScreenActivity screen = Flow.next(a);
        // The date fields show their placeholder labels until a date is chosen.
        assertEquals("开始时间", Flow.text(screen, R.id.tv_house_screen_time_start1));
        assertEquals("结束时间", Flow.text(screen, R.id.tv_house_screen_time_end2));
        Flow.type(screen, R.id.edt_screen_name, "张");
        Flow.click(screen, R.id.tv_screen_search);
        // Searching a tenant name filters every tab: tab 0 keeps one lease and tab 1 has none.
        assertEquals(1, size(list(a, 0)));
        assertEquals(0, size(list(a, 1)));
    }

    @Test
    public void pendingLeaseDetail() {
        LeaseDetailActivity d = detail(1, 0);
        assertEquals("城南公寓A栋102", Flow.text(d, R.id.tv_leasedetail_apartment_name));
        // Only the start of the status is compared because the remaining time in the brackets
        // depends on the clock.
        assertTrue(Flow.text(d, R.id.tv_leasedetail_apartment_status).startsWith("待审核(剩余时间："));
        assertEquals("李四", Flow.text(d, R.id.tv_leasedetail_person_name));
        assertEquals("女", Flow.text(d, R.id.tv_leasedetail_person_sex));
        assertEquals("按账单开始时间提前收租3天", Flow.text(d, R.id.tv_leasedetail_payment));
        assertEquals("押1付1", Flow.text(d, R.id.tv_leasedetail_payclycle));
        assertEquals("1800元", Flow.text(d, R.id.tv_leasedetail_zujin));
        // A pending lease shows the first button row and hides the second.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_lease_detail_button).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_lease_detail_button2).getVisibility());
    }

    @Test
    public void approves() {
        LeaseDetailActivity d = detail(1, 0);
        Flow.click(d, R.id.tv_leasedetail_sure);
        assertEquals("确认成功", Flow.toast());
        // Approval changes the status on the same screen without reopening it and brings up the
        // second button row.
        assertTrue(Flow.text(d, R.id.tv_leasedetail_apartment_status).startsWith("待收款"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_lease_detail_button2).getVisibility());
    }

    @Test
    public void rejectsWithReason() {
        // Uses the second pending lease.
        LeaseDetailActivity d = detail(1, 1);
        Flow.click(d, R.id.tv_leasedetail_back);
        ReasonActivity r = Flow.next(d);
        Flow.click(r, R.id.tv_reason_sure);
        // An empty reason is refused before anything is sent.
        assertEquals("请填写原因", Flow.toast());
        Flow.type(r, R.id.edt_reason, "资料不全");
        Flow.click(r, R.id.tv_reason_sure);
        assertEquals("提交成功", Flow.toast());
        // The reason screen closes, and the detail screen it returns to already shows the new
        // status and the typed reason.
        assertTrue(r.isFinishing());
        assertEquals("失效", Flow.text(d, R.id.tv_leasedetail_apartment_status));
        assertEquals("资料不全", Flow.text(d, R.id.tv_leasedetail_reason2));
    }

    @Test
    public void editsCheckInData() {
        LeaseDetailActivity d = detail(1, 0);
        Flow.click(d, R.id.tv_leasedetail_edit);
        SettlementSignActivity s = Flow.next(d);
        Flow.type(s, R.id.tv_sign_zujin, "1900");
        Flow.click(s, R.id.tv_sign_save);
        assertEquals("修改成功", Flow.toast());
        assertTrue(s.isFinishing());
        // Only the rent changes; the pay cycle and payment rule keep their values, so saving
        // leaves the fields that were not edited as they were.
        assertEquals("1900元", Flow.text(d, R.id.tv_leasedetail_zujin));
        assertEquals("押1付1", Flow.text(d, R.id.tv_leasedetail_payclycle));
        assertEquals("按账单开始时间提前收租3天", Flow.text(d, R.id.tv_leasedetail_payment));
    }

    @Test
    public void remindsTenant() {
        LeaseDetailActivity d = detail(3, 0);
        Flow.click(d, R.id.tv_leasedetail_remain);
        assertEquals("提醒成功", Flow.toast());
    }

    @Test
    public void viewsContract() {
        LeaseDetailActivity d = detail(1, 0);
        Flow.click(d, R.id.tv_leasedetail_watch);
        WebLeaseActivity web = Flow.next(d);
        // The contract text is handed over as the "web_lease" extra and must contain the tenant's
        // line.
        assertTrue(web.getIntent().getStringExtra("web_lease").contains("承租方：李四"));
    }

    @Test
    public void firstBillSummary() {
        LeaseDetailActivity d = detail(3, 0);
        Flow.click(d, R.id.tv_leasedetail_bill_detail);
        SettlementSign2Activity s = Flow.next(d);
        // Opening the first-bill summary finishes the detail screen.
        assertTrue(d.isFinishing());
        // The rent line reads rent per month times the number of months equals the total, here
        // 1600 × 1 = 1600, and the deposit line shows 1600.
        assertEquals("1600元/月*1=1600元", Flow.text(s, R.id.tv_sign2_zu));
        assertEquals("1600元", Flow.text(s, R.id.tv_sign2_ya));
        // The confirm button stays hidden when the summary is reached from a lease's detail.
        assertEquals(View.GONE, s.findViewById(R.id.tv_sure).getVisibility());
    }

    @Test
    public void confirmsFirstBillCollection() {
        LeaseManagementActivity a = leases();
        // The detail is opened from the management screen held in a, so its lists can be checked
        // after the confirmation.
        LeaseDetailActivity d = open(a, 4, 0);
        Flow.click(d, R.id.tv_leasedetail_confirm);
        assertEquals("确认成功", Flow.toast());
        assertTrue(d.isFinishing());
        // The confirmed lease leaves tab 4 and joins tab 2, which grows from the three leases seen
        // in listsByStatusAndPages to four.
        assertEquals(0, size(list(a, 4)));
        assertEquals(4, size(list(a, 2)));
    }

    private static LeaseManagementActivity leases() {
        // The lease screen is reached by clicking the main_foot_child_ly card after a brand login.
        return Flow.card(Flow.loginBrand(), R.id.main_foot_child_ly);
    }

    private static LeaseDetailActivity detail(int tab, int position) {
        return open(leases(), tab, position);
    }

    private static LeaseDetailActivity open(LeaseManagementActivity a, int tab, int position) {
        Flow.click(Flow.row(list(a, tab), position));
        return Flow.next(a);
    }

    private static RecyclerView list(LeaseManagementActivity a, int tab) {
        return Flow.page(a, tab).findViewById(R.id.rv_lease);
    }

    private static int size(RecyclerView list) {
        return Flow.data(list).size();
    }
}
