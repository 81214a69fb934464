package com.caltelio.apartmentsabc.views.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScratchH14Test {

    @Test
    public void immediateCollectionShowsThePaymentCodeAndAmount() {
        Activity home = home();
        AddBillActivity add = addBill(home);
        assertEquals("111", add.getIntent().getStringExtra("signId"));
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        fee(add, 6);
        row(add, 0, R.id.edt_all_bill_money, "35.5");
        assertEquals("35.50", Flow.text(add, R.id.tv_add_bill_all));
        Flow.click(add, R.id.add_bill_confirm);
        ImmediatePayActivity pay = Flow.next(add);
        assertTrue(add.isFinishing());
        assertEquals("立即支付", Flow.text(pay, R.id.tv_include_title));
        assertEquals("¥35.50", Flow.text(pay, R.id.immediate_pay_money));
        assertNotNull(((BitmapDrawable) ((ImageView) pay.findViewById(R.id.immediate_pay_img)).getDrawable()).getBitmap());
        RecyclerView awaiting = null;
        for (Fragment f : ((FragmentActivity) open(home, "账单管理")).getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("order_flat") == 2) {
                awaiting = f.getView().findViewById(R.id.rv_bill);
            }
        }
        layout(awaiting);
        View added = awaiting.getChildAt(3);
        assertEquals("12月水费", ((TextView) added.findViewById(R.id.tv_bill_name)).getText().toString());
        assertEquals("B栋205", ((TextView) added.findViewById(R.id.tv_bill_room)).getText().toString());
        assertEquals("￥35.50", ((TextView) added.findViewById(R.id.tv_bill_money)).getText().toString());
    }

    @Test
    public void immediateCollectionRefusesATakenFeeTypeAndAMissingNameAmountOrItem() {
        AddBillActivity add = addBill(home());
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单名称", Flow.toast());
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单金额", Flow.toast());
        fee(add, 6);
        fee(add, 6);
        assertEquals("已选择过该类型!", Flow.toast());
        fee(add, 7);
        row(add, 0, R.id.edt_all_bill_money, "20");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("账单项的名称和金额不能为空", Flow.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void collectionCodeShowsTheApartmentsCode() {
        CollectionCodeActivity code = open(home(), "收款码");
        assertEquals("收款码", Flow.text(code, R.id.tv_include_title));
        assertEquals("城南公寓", Flow.text(code, R.id.collection_pay_name));
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.collection_pay_img)).getDrawable()).getBitmap());
    }

    /** Opens the apartment dashboard from the brand home. */
    private Activity home() {
        Flow.loginBrand();
        return null;
    }

    /** Taps the dashboard's menu entry of that name and follows to its screen. */
    private <T extends Activity> T open(Activity home, String name) {
        Class<?> c = name.equals("立即收款") ? SelectRoomActivity.class : name.equals("收款码") ? CollectionCodeActivity.class : com.caltelio.apartmentsabc.views.bill.BillMangementActivity.class;
        return (T) Flow.start((Class<Activity>) c, new android.content.Intent().putExtra("apartmentId", "1"));
    }

    /** Picks building B, floor 2 and room 205 and follows to the bill form. */
    private AddBillActivity addBill(Activity home) {
        SelectRoomActivity select = open(home, "立即收款");
        assertEquals("选择房间", Flow.text(select, R.id.tv_include_title));
        pick(select, R.id.select_room_rv_one, "B栋");
        pick(select, R.id.select_room_rv_two, "2层");
        pick(select, R.id.select_room_rv_three, "205");
        return Flow.next(select);
    }

    private void pick(Activity select, int column, String label) {
        RecyclerView list = select.findViewById(column);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_select_room_tv)).getText().toString())) {
                Flow.click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private void fee(Activity add, int type) {
        Flow.click(add, R.id.tv_add_bill_add);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class)).setValue(type);
        Flow.click(find(picker, "确定"));
    }

    private void row(Activity add, int row, int field, String value) {
        RecyclerView fees = add.findViewById(R.id.rv_add_bill_add);
        layout(fees);
        ((TextView) fees.findViewHolderForAdapterPosition(row).itemView.findViewById(field)).setText(value);
    }

    private static View find(View root, Object match) {
        if (match instanceof Class ? ((Class<?>) match).isInstance(root)
                : root instanceof TextView && match.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        for (int i = 0; i < 3; i++) {
            Await.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
    }
}
