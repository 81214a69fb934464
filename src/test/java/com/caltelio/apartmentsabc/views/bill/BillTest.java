/*
 * Robolectric tests for bill management as a brand user. They list bills by status tab, filter
 * them through the pick screen, open a bill's detail from a tab row and press its buttons (push,
 * urge, confirm, not received, re-push, edit, view lease), then check toasts, the detail's fields
 * and how many rows each tab shows afterwards. The tab helper loads every page before counting, so
 * counts cover the whole list. Actions move bills between tabs in the gateway's data; for example,
 * pushing one pending bill turns 3 pending and 3 awaiting into 2 and 4. Each test logs in again
 * through bills().
 */
package com.caltelio.apartmentsabc.views.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void billListsByStatusAndPaged() {
        BillMangementActivity a = bills();
        assertEquals("应收账单", Flow.text(a, R.id.tv_include_title));
        // Tab 1 holds bills still to be pushed, three in the seed.
        List<View> pending = tab(a, 1);
        assertEquals(3, pending.size());
        assertEquals("1月房租", Flow.text(pending.get(0), R.id.tv_bill_name));
        assertEquals("待推送", Flow.text(pending.get(0), R.id.tv_bill_status));
        assertEquals("￥2050.00", Flow.text(pending.get(0), R.id.tv_bill_money));
        // The amount and the bracketed note of included items are shown in separate views.
        assertEquals("(含租金、物业费)", Flow.text(pending.get(0), R.id.tv_bill_other));
        // The first row in tab 2, bills awaiting payment, is 11 days overdue.
        assertEquals("逾期11日", Flow.text(tab(a, 2).get(0), R.id.tv_bill_days));
        assertEquals(2, tab(a, 3).size());
        assertEquals("交易完成", Flow.text(tab(a, 4).get(0), R.id.tv_bill_status));
        assertEquals(2, tab(a, 5).size());
        // The "all" tab has 11 = 3 pending + 3 awaiting + 2 in tab 3 + 1 completed + 2 in tab 5.
        // The tab 2 and tab 4 counts can be read from the later tests, which see them change to 4
        // and 2.
        assertEquals(11, tab(a, 0).size());
    }

    @Test
    public void pickFiltersByNameRoomAndDates() {
        BillMangementActivity a = bills();
        BillPickActivity pick = pick(a);
        Flow.type(pick, R.id.edt_bill_pick_name, "张三");
        Flow.type(pick, R.id.edt_bill_pick_no, "101");
        Flow.pick(pick, R.id.tv_bill_pick_start1, 2026, 12, 1);
        // The date is picked as (2026, 12, 31) and shown formatted as "2026-12-31".
        Flow.pick(pick, R.id.tv_bill_pick_start2, 2026, 12, 31);
        assertEquals("2026-12-31", Flow.text(pick, R.id.tv_bill_pick_start2));
        Flow.click(pick, R.id.tv_bill_pick_search);
        // The search closes the pick screen and filters every tab, so the "all" tab keeps only
        // 张三's December bill for 101 and the pending tab becomes empty.
        assertTrue(pick.isFinishing());
        List<View> all = tab(a, 0);
        assertEquals(1, all.size());
        assertEquals("12月房租", Flow.text(all.get(0), R.id.tv_bill_name));
        assertEquals("张三", Flow.text(all.get(0), R.id.tv_bill_person));
        assertEquals(0, tab(a, 1).size());
    }

    @Test
    public void presetAllDropsTheDatesOfAnEarlierPreset() {
        BillMangementActivity a = bills();
        BillPickActivity pick = pick(a);
        RecyclerView presets = pick.findViewById(R.id.rv_bill_pick);
        // Preset row 2 sets a date range, and preset row 0 then clears it, so the "all" tab is
        // back to 11 bills.
        Flow.click(Flow.row(presets, 2));
        Flow.click(Flow.row(presets, 0));
        Flow.click(pick, R.id.tv_bill_pick_search);
        assertEquals(11, tab(a, 0).size());
    }

    @Test
    public void detailShowsTheBillAndDialsTheTenant() {
        // The first awaiting-payment row is 张三's December rent, 11 days overdue.
        BillDetailActivity d = detail(bills(), 2, 0);
        assertEquals("待收款", Flow.text(d, R.id.tv_bill_status));
        assertEquals("(逾期11日)", Flow.text(d, R.id.tv_bill_detail_days));
        assertEquals("12月房租", Flow.text(d, R.id.tv_bill_name));
        assertEquals("2050.00元", Flow.text(d, R.id.tv_bill_total));
        assertEquals("A栋101", Flow.text(d, R.id.tv_bill_house_name));
        assertEquals("租客姓名：张三", Flow.text(d, R.id.tv_bill_house_status));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rv_bill_other)).getAdapter().getItemCount());
        // For a bill awaiting payment the three buttons read urge, view lease and confirm. Other
        // states relabel the same views, for example push on tv_settlement for a pending bill.
        assertEquals("催缴账单", Flow.text(d, R.id.tv_settlement));
        assertEquals("查看租约", Flow.text(d, R.id.tv_add));
        assertEquals("确认收款", Flow.text(d, R.id.tv_watch1));
        Flow.click(d, R.id.iv_bill_house_call);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
    }

    @Test
    public void pushingAPendingBillMovesItToAwaitingPayment() {
        BillMangementActivity a = bills();
        BillDetailActivity d = detail(a, 1, 0);
        assertEquals("推送账单", Flow.text(d, R.id.tv_settlement));
        Flow.click(d, R.id.tv_settlement);
        assertEquals("推送成功", Flow.toast());
        assertEquals("待收款", Flow.text(d, R.id.tv_bill_status));
        // The push moves the bill: pending goes from 3 to 2 and awaiting from 3 to 4.
        assertEquals(2, tab(a, 1).size());
        assertEquals(4, tab(a, 2).size());
    }

    @Test
    public void urgingPaymentRemindsTheTenant() {
        BillDetailActivity d = detail(bills(), 2, 0);
        Flow.click(d, R.id.tv_settlement);
        assertEquals("催缴成功", Flow.toast());
    }

    @Test
    public void confirmingCollectionCompletesTheBill() {
        BillMangementActivity a = bills();
        BillDetailActivity d = detail(a, 2, 0);
        Flow.click(d, R.id.tv_watch1);
        assertEquals("确认成功", Flow.toast());
        assertEquals("交易完成", Flow.text(d, R.id.tv_bill_status));
        // The collection is recorded against the logged-in brand user as an offline payment.
        assertEquals("王品牌", Flow.text(d, R.id.tv_bill_pay_sure));
        assertEquals("线下支付", Flow.text(d, R.id.tv_bill_pay_type));
        // Awaiting goes from 3 to 2 and completed from 1 to 2.
        assertEquals(2, tab(a, 2).size());
        assertEquals(2, tab(a, 4).size());
    }

    @Test
    public void confirmingNotReceivedReturnsAnOfflineBillToAwaitingPayment() {
        BillMangementActivity a = bills();
        // Tab 3 holds offline payments still waiting for the brand's confirmation.
        BillDetailActivity d = detail(a, 3, 0);
        assertEquals("线下支付", Flow.text(d, R.id.tv_bill_pay_type));
        assertEquals("确认未收款", Flow.text(d, R.id.tv_add));
        Flow.click(d, R.id.tv_add);
        assertEquals("确认未收款成功", Flow.toast());
        assertEquals("待收款", Flow.text(d, R.id.tv_bill_status));
        // Marking the payment not received moves the bill back: tab 3 goes from 2 to 1 and
        // awaiting from 3 to 4.
        assertEquals(1, tab(a, 3).size());
        assertEquals(4, tab(a, 2).size());
    }

    @Test
    public void rePushingAnExpiredBillClosesTheDetail() {
        BillMangementActivity a = bills();
        // Tab 5 holds expired bills; re-pushing one closes the detail and moves it to awaiting, 2
        // to 1 and 3 to 4.
        BillDetailActivity d = detail(a, 5, 0);
        assertEquals("重新推送", Flow.text(d, R.id.tv_watch1));
        Flow.click(d, R.id.tv_watch1);
        assertEquals("重新推送成功", Flow.toast());
        assertTrue(d.isFinishing());
        assertEquals(1, tab(a, 5).size());
        assertEquals(4, tab(a, 2).size());
    }

    @Test
    public void editingAPendingBillSavesTheNewAmount() {
        BillMangementActivity a = bills();
        BillDetailActivity d = detail(a, 1, 0);
        AddOrEditBillActivity e = edit(d);
        assertEquals("修改账单", Flow.text(e, R.id.tv_include_title));
        // The total starts at 2050.00 and becomes 2080.00 when row 1 is set to 80, so that row
        // held 50 before.
        assertEquals("2050.00", Flow.text(e, R.id.tv_add_bill_all));
        ((TextView) Flow.row(e.findViewById(R.id.rv_add_bill_add), 1).findViewById(R.id.edt_all_bill_money)).setText("80");
        assertEquals("2080.00", Flow.text(e, R.id.tv_add_bill_all));
        Flow.click(e, R.id.tv_add_edit_bill);
        assertEquals("修改成功", Flow.toast());
        assertTrue(e.isFinishing());
        // The finished editor's result is not delivered on its own, so the test passes its result
        // code and intent to the detail through receiveResult. Await.idle then lets the reload
        // finish before the total is read.
        shadowOf(d).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        Await.idle();
        assertEquals("2080.00元", Flow.text(d, R.id.tv_bill_total));
        // The list row in the pending tab shows the new amount as well as the detail.
        assertEquals("￥2080.00", Flow.text(tab(a, 1).get(0), R.id.tv_bill_money));
    }

    @Test
    public void viewingTheLeaseOpensTheSignedLease() {
        BillDetailActivity d = detail(bills(), 2, 0);
        Flow.click(d, R.id.tv_add);
        Intent lease = shadowOf(d).getNextStartedActivity();
        assertEquals(HouseLeaseDetailActivity.class.getName(), lease.getComponent().getClassName());
        // For this bill, view lease starts the lease detail screen with contractId 101.
        assertEquals("101", lease.getStringExtra("contractId"));
    }

    private BillMangementActivity bills() {
        // Logs in as the brand and opens bill management from the main_foot_bill_ly footer card.
        return Flow.card(Flow.loginBrand(), R.id.main_foot_bill_ly);
    }

    private BillPickActivity pick(BillMangementActivity a) {
        Flow.click(a, R.id.iv_include_pick);
        return Flow.next(a);
    }

    /** Switches to a tab and answers the rows its list shows, after loading every page. */
    private List<View> tab(BillMangementActivity a, int position) {
        Flow.tab(a, R.id.tl_lease, position);
        List<View> rows = new ArrayList<>();
        for (View row : Flow.rows(Flow.page(a, position).findViewById(R.id.rv_bill))) {
            // Rows without a bill-name view are skipped, so the list holds bill rows only.
            if (row.findViewById(R.id.tv_bill_name) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Goes through tab, so the list is fully loaded before the row at index row is tapped; returns
     * the detail that tap started.
     */
    private BillDetailActivity detail(BillMangementActivity a, int tab, int row) {
        Flow.click(tab(a, tab).get(row));
        return Flow.next(a);
    }

    private AddOrEditBillActivity edit(BillDetailActivity d) {
        // tv_watch1 opens the editor only where it is labelled for editing, as on a pending bill;
        // elsewhere it confirms or re-pushes.
        Flow.click(d, R.id.tv_watch1);
        return Flow.next(d);
    }
}
