package com.caltelio.apartmentsabc.views.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void immediateCollectionShowsThePaymentCodeAndAmount() {
        Activity home = Flow.dashboard(Flow.loginBrand());
        AddBillActivity add = addBill(home);
        assertEquals("111", add.getIntent().getStringExtra("signId"));
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        fee(add, "35.5");
        assertEquals("35.50", Flow.text(add, R.id.tv_add_bill_all));
        Flow.click(add, R.id.add_bill_confirm);
        ImmediatePayActivity pay = Flow.next(add);
        assertTrue(add.isFinishing());
        assertEquals("立即支付", Flow.text(pay, R.id.tv_include_title));
        assertEquals("¥35.50", Flow.text(pay, R.id.immediate_pay_money));
        assertNotNull(((BitmapDrawable) ((ImageView) pay.findViewById(R.id.immediate_pay_img)).getDrawable()).getBitmap());
        View added = Flow.row(Flow.page(Flow.menu(home, "账单管理"), 2).findViewById(R.id.rv_bill), 3);
        assertEquals("12月水费", Flow.text(added, R.id.tv_bill_name));
        assertEquals("B栋205", Flow.text(added, R.id.tv_bill_room));
        assertEquals("￥35.50", Flow.text(added, R.id.tv_bill_money));
    }

    @Test
    public void immediateCollectionRefusesATakenFeeTypeAndAMissingNameAmountOrItem() {
        AddBillActivity add = addBill(Flow.dashboard(Flow.loginBrand()));
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单名称", Flow.toast());
        Flow.type(add, R.id.edt_add_bill_name, "12月水费");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("请输入账单金额", Flow.toast());
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        Flow.pick(add, R.id.tv_add_bill_add, 6);
        assertEquals("已选择过该类型!", Flow.toast());
        Flow.pick(add, R.id.tv_add_bill_add, 7);
        fee(add, "20");
        Flow.click(add, R.id.add_bill_confirm);
        assertEquals("账单项的名称和金额不能为空", Flow.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void collectionCodeShowsTheApartmentsCode() {
        CollectionCodeActivity code = Flow.menu(Flow.dashboard(Flow.loginBrand()), "收款码");
        assertEquals("收款码", Flow.text(code, R.id.tv_include_title));
        assertEquals("城南公寓", Flow.text(code, R.id.collection_pay_name));
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.collection_pay_img)).getDrawable()).getBitmap());
    }

    /** Picks building B, floor 2 and room 205 and follows to the bill form. */
    private AddBillActivity addBill(Activity home) {
        SelectRoomActivity select = Flow.menu(home, "立即收款");
        assertEquals("选择房间", Flow.text(select, R.id.tv_include_title));
        pick(select, R.id.select_room_rv_one, "B栋");
        pick(select, R.id.select_room_rv_two, "2层");
        pick(select, R.id.select_room_rv_three, "205");
        return Flow.next(select);
    }

    private void pick(Activity select, int column, String label) {
        for (View item : Flow.rows(select.findViewById(column))) {
            if (label.equals(Flow.text(item, R.id.item_select_room_tv))) {
                Flow.click(item);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Types the amount of the first fee row. */
    private void fee(Activity add, String amount) {
        ((TextView) Flow.row(add.findViewById(R.id.rv_add_bill_add), 0).findViewById(R.id.edt_all_bill_money)).setText(amount);
    }
}
