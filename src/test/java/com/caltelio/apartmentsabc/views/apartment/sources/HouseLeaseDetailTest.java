package com.caltelio.apartmentsabc.views.apartment.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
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
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.BillFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.DetailFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.LeaseFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.TenantFragment;
import com.caltelio.apartmentsabc.views.bill.AddOrEditBillActivity;
import com.caltelio.apartmentsabc.views.bill.BillDetailActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;
import com.caltelio.apartmentsabc.views.withoutanymanage.LeaseDetailFiveActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.WithoutManageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HouseLeaseDetailTest {

    @Test
    public void signedLeaseDetailTabs() {
        HouseLeaseDetailActivity d = lease(2, 0);
        assertEquals("城南公寓-A栋101", Flow.text(d, R.id.tv_lease_name));
        assertEquals("租客姓名：张三", Flow.text(d, R.id.tv_lease_status));
        assertEquals(4, ((ViewGroup) ((ViewGroup) d.findViewById(R.id.tl_lease)).getChildAt(0)).getChildCount());
        View detail = fragment(d, DetailFragment.class).getView();
        assertEquals("押1付3", text(detail, R.id.tv_detail_pay_cycle));
        assertEquals("2000元", text(detail, R.id.tv_detail_zujin));
        assertEquals("李管家", text(detail, R.id.tv_detail_sign_name));
        assertEquals("家具齐全", text(fragment(d, LeaseFragment.class).getView(), R.id.tv_lease_remark));
        assertEquals(5, size(fragment(d, TenantFragment.class).getView().findViewById(R.id.rv_tenant)));
        Flow.click(d, R.id.iv_house_lease_detail_call);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getData().toString());
    }

    @Test
    public void billsOfLease() {
        HouseLeaseDetailActivity d = lease(2, 0);
        tab(d, 3);
        RecyclerView bills = fragment(d, BillFragment.class).getView().findViewById(R.id.rv_bill);
        assertTrue(size(bills) > 0);
        Flow.click(row(bills, 0));
        BillDetailActivity bill = Flow.next(d);
        assertEquals("1", bill.getIntent().getStringExtra("apartmentId"));
    }

    @Test
    public void addsBillWithChecks() {
        HouseLeaseDetailActivity d = lease(2, 0);
        RecyclerView bills = fragment(d, BillFragment.class).getView().findViewById(R.id.rv_bill);
        int before = size(bills);
        Flow.click(d, R.id.tv_add);
        AddOrEditBillActivity add = Flow.next(d);
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals(add.getString(R.string.please_input_bill_name), Flow.toast());
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals(add.getString(R.string.please_input_bill_money), Flow.toast());
        Flow.click(add, R.id.tv_add_bill_add);
        pick(4);
        Flow.click(add, R.id.tv_add_bill_add);
        pick(4);
        assertEquals("已选择过该类型!", Flow.toast());
        ((TextView) row(add.findViewById(R.id.rv_add_bill_add), 0).findViewById(R.id.edt_all_bill_money)).setText("80");
        assertEquals("80.00", Flow.text(add, R.id.tv_add_bill_all));
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals("请选择日期", Flow.toast());
        Flow.click(add, R.id.iv_add_bill_select_time);
        pick(-1);
        Flow.click(add, R.id.tv_add_edit_bill);
        assertEquals("添加成功", Flow.toast());
        assertTrue(add.isFinishing());
        assertEquals(before + 1, size(bills));
    }

    @Test
    public void checksTenantOut() {
        HouseLeaseDetailActivity d = lease(2, 0);
        Flow.click(d, R.id.tv_settlement);
        LeaseDetailFiveActivity five = Flow.next(d);
        assertEquals("城南公寓-A栋101", Flow.text(five, R.id.lease_detail_room_name));
        assertEquals("2100.00", Flow.text(five, R.id.lease_detail_money));
        Flow.click(five, R.id.lease_detail_add_tv);
        pick(6);
        ((TextView) row(five.findViewById(R.id.lease_detail_recycle_view), 0).findViewById(R.id.edt_all_bill_money))
                .setText("30");
        assertEquals("30.00", Flow.text(five, R.id.lease_detail_all_money));
        Flow.type(five, R.id.lease_detail_reason, "工作调动");
        Flow.click(five, R.id.lease_detail_confirm);
        DialogFragment sure = fragment(five, DialogFragment.class);
        Flow.click(sure.getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals(five.getString(R.string.return_success), Flow.toast());
        WithoutManageActivity records = Flow.next(five);
        View first = row(records.findViewById(R.id.without_fragment_rv), 0);
        assertEquals("城南公寓A栋101", text(first, R.id.item_appointment_main_title));
        assertEquals(five.getString(R.string.return_room_ing), text(first, R.id.item_without_any_status));
    }

    @Test
    public void checkOutOfLeftLeaseRefused() {
        HouseLeaseDetailActivity d = lease(0, 8);
        assertEquals("租客姓名：郑一", Flow.text(d, R.id.tv_lease_status));
        Flow.click(d, R.id.tv_settlement);
        LeaseDetailFiveActivity five = Flow.next(d);
        Flow.click(five, R.id.lease_detail_confirm);
        Flow.click(fragment(five, DialogFragment.class).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals("该租约不在住，无法退房", Flow.toast());
        assertNull(shadowOf(five).getNextStartedActivity());
    }

    private static HouseLeaseDetailActivity lease(int tab, int position) {
        Activity main = Flow.loginBrand();
        RecyclerView cards = fragment((FragmentActivity) main, NewMainFragment.class).getView().findViewById(R.id.recycle_view);
        Flow.click(row(cards, 1).findViewById(R.id.main_foot_child_ly));
        LeaseManagementActivity leases = Flow.next(main);
        for (Fragment f : leases.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("order_flat") == tab) {
                Flow.click(row(f.getView().findViewById(R.id.rv_lease), position));
            }
        }
        return Flow.next(leases);
    }

    private static void pick(int value) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (value >= 0) {
            ((NumberPicker) find(root, NumberPicker.class, null)).setValue(value);
        }
        View ok = root.findViewById(R.id.tv_finish);
        Flow.click(ok != null ? ok : find(root, TextView.class, "确定"));
    }

    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tab(Activity a, int position) {
        Flow.click(((ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_lease)).getChildAt(0)).getChildAt(position));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
        Await.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
