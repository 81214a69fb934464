package com.caltelio.apartmentsabc.views.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void billListsByStatusAndPaged() {
        BillMangementActivity a = bills();
        assertEquals("应收账单", Flow.text(a, R.id.tv_include_title));
        List<View> pending = tab(a, 1);
        assertEquals(3, pending.size());
        assertEquals("1月房租", text(pending.get(0), R.id.tv_bill_name));
        assertEquals("待推送", text(pending.get(0), R.id.tv_bill_status));
        assertEquals("￥2050.00", text(pending.get(0), R.id.tv_bill_money));
        assertEquals("(含物业费)", text(pending.get(0), R.id.tv_bill_other));
        assertEquals("逾期11日", text(tab(a, 2).get(0), R.id.tv_bill_days));
        assertEquals(2, tab(a, 3).size());
        assertEquals("交易完成", text(tab(a, 4).get(0), R.id.tv_bill_status));
        assertEquals(2, tab(a, 5).size());
        assertEquals(11, tab(a, 0).size());
    }

    @Test
    public void pickFiltersByNameRoomAndDates() {
        BillMangementActivity a = bills();
        BillPickActivity pick = pick(a);
        Flow.type(pick, R.id.edt_bill_pick_name, "张三");
        Flow.type(pick, R.id.edt_bill_pick_no, "101");
        date(pick, R.id.tv_bill_pick_start1, 2026, 12, 1);
        date(pick, R.id.tv_bill_pick_start2, 2026, 12, 31);
        assertEquals("2026-12-31", Flow.text(pick, R.id.tv_bill_pick_start2));
        Flow.click(pick, R.id.tv_bill_pick_search);
        assertTrue(pick.isFinishing());
        List<View> all = tab(a, 0);
        assertEquals(1, all.size());
        assertEquals("12月房租", text(all.get(0), R.id.tv_bill_name));
        assertEquals("张三", text(all.get(0), R.id.tv_bill_person));
        assertEquals(0, tab(a, 1).size());
    }

    @Test
    public void presetAllDropsTheDatesOfAnEarlierPreset() {
        BillMangementActivity a = bills();
        BillPickActivity pick = pick(a);
        RecyclerView presets = pick.findViewById(R.id.rv_bill_pick);
        layout(presets);
        Flow.click(presets.findViewHolderForAdapterPosition(2).itemView);
        Flow.click(presets.findViewHolderForAdapterPosition(0).itemView);
        Flow.click(pick, R.id.tv_bill_pick_search);
        assertEquals(11, tab(a, 0).size());
    }

    @Test
    public void detailShowsTheBillAndDialsTheTenant() {
        BillDetailActivity d = detail(bills(), 2, 0);
        assertEquals("待收款", Flow.text(d, R.id.tv_bill_status));
        assertEquals("(逾期11日)", Flow.text(d, R.id.tv_bill_detail_days));
        assertEquals("12月房租", Flow.text(d, R.id.tv_bill_name));
        assertEquals("2050.00元", Flow.text(d, R.id.tv_bill_total));
        assertEquals("A栋101", Flow.text(d, R.id.tv_bill_house_name));
        assertEquals("租客姓名：张三", Flow.text(d, R.id.tv_bill_house_status));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rv_bill_other)).getAdapter().getItemCount());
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
        assertEquals("王品牌", Flow.text(d, R.id.tv_bill_pay_sure));
        assertEquals("线下支付", Flow.text(d, R.id.tv_bill_pay_type));
        assertEquals(2, tab(a, 2).size());
        assertEquals(2, tab(a, 4).size());
    }

    @Test
    public void confirmingNotReceivedReturnsAnOfflineBillToAwaitingPayment() {
        BillMangementActivity a = bills();
        BillDetailActivity d = detail(a, 3, 0);
        assertEquals("线下支付", Flow.text(d, R.id.tv_bill_pay_type));
        assertEquals("确认未收款", Flow.text(d, R.id.tv_add));
        Flow.click(d, R.id.tv_add);
        assertEquals("确认未收款成功", Flow.toast());
        assertEquals("待收款", Flow.text(d, R.id.tv_bill_status));
        assertEquals(1, tab(a, 3).size());
        assertEquals(4, tab(a, 2).size());
    }

    @Test
    public void rePushingAnExpiredBillClosesTheDetail() {
        BillMangementActivity a = bills();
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
        assertEquals("2050.00", Flow.text(e, R.id.tv_add_bill_all));
        fee(e, 1, R.id.edt_all_bill_money, "80");
        assertEquals("2080.00", Flow.text(e, R.id.tv_add_bill_all));
        Flow.click(e, R.id.tv_add_edit_bill);
        assertEquals("修改成功", Flow.toast());
        assertTrue(e.isFinishing());
        shadowOf(d).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        Await.idle();
        assertEquals("2080.00元", Flow.text(d, R.id.tv_bill_total));
        assertEquals("￥2080.00", text(tab(a, 1).get(0), R.id.tv_bill_money));
    }

    @Test
    public void editRefusesATakenFeeTypeAndAMissingNameAmountOrItem() {
        AddOrEditBillActivity e = edit(detail(bills(), 1, 0));
        Flow.click(e, R.id.tv_add_bill_add);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class).get(0)).setValue(11);
        Flow.click(button(picker, "确定"));
        assertEquals("已选择过该类型!", Flow.toast());
        Flow.type(e, R.id.edt_add_bill_name, " ");
        Flow.click(e, R.id.tv_add_edit_bill);
        assertEquals("请输入账单名称", Flow.toast());
        Flow.type(e, R.id.edt_add_bill_name, "1月房租");
        fee(e, 0, R.id.edt_all_bill_money, "0");
        fee(e, 1, R.id.edt_all_bill_money, "0");
        Flow.click(e, R.id.tv_add_edit_bill);
        assertEquals("请输入账单金额", Flow.toast());
        fee(e, 1, R.id.edt_all_bill_money, "50");
        fee(e, 1, R.id.edt_all_bill_name, "");
        Flow.click(e, R.id.tv_add_edit_bill);
        assertEquals("账单项的名称和金额不能为空", Flow.toast());
        assertFalse(e.isFinishing());
    }

    @Test
    public void viewingTheLeaseOpensTheSignedLease() {
        BillDetailActivity d = detail(bills(), 2, 0);
        Flow.click(d, R.id.tv_add);
        Intent lease = shadowOf(d).getNextStartedActivity();
        assertEquals(HouseLeaseDetailActivity.class.getName(), lease.getComponent().getClassName());
        assertEquals("101", lease.getStringExtra("contractId"));
    }

    private BillMangementActivity bills() {
        Activity main = Flow.loginBrand();
        RecyclerView cards = main.findViewById(R.id.recycle_view);
        layout(cards);
        Flow.click(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_foot_bill_ly));
        return Flow.next(main);
    }

    private BillPickActivity pick(BillMangementActivity a) {
        Flow.click(a, R.id.iv_include_pick);
        return Flow.next(a);
    }

    /** Switches to a tab and answers the rows its list shows, after loading every page. */
    private List<View> tab(BillMangementActivity a, int position) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_lease)).getChildAt(0);
        Flow.click(tabs.getChildAt(position));
        RecyclerView list = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("order_flat") == position) {
                list = f.getView().findViewById(R.id.rv_bill);
            }
        }
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_bill_name) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private BillDetailActivity detail(BillMangementActivity a, int tab, int row) {
        Flow.click(tab(a, tab).get(row));
        return Flow.next(a);
    }

    private AddOrEditBillActivity edit(BillDetailActivity d) {
        Flow.click(d, R.id.tv_watch1);
        return Flow.next(d);
    }

    private void fee(Activity e, int row, int field, String value) {
        RecyclerView fees = e.findViewById(R.id.rv_add_bill_add);
        layout(fees);
        ((TextView) fees.findViewHolderForAdapterPosition(row).itemView.findViewById(field)).setText(value);
    }

    private void date(Activity pick, int field, int year, int month, int day) {
        Flow.click(pick, field);
        List<View> wheels = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        ((NumberPicker) wheels.get(2)).setValue(day);
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
    }

    private static List<View> find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static View button(View root, String label) {
        for (View v : find(root, TextView.class)) {
            if (label.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Lays the list out tall enough for every row, until the pages it asks for have come. */
    private static void layout(RecyclerView list) {
        for (int i = 0; i < 3; i++) {
            Await.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
