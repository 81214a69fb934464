package com.caltelio.apartmentsabc.views.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.caltelio.apartmentsabc.views.MyApplication;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void rechargeChecksTheAmountAndShowsTheUnpaidAlipayAnswer() {
        Activity main = Flow.loginBrand();
        RechargeActivity recharge = open(main, R.id.ll_balance_recharge);
        Flow.click(recharge, R.id.tv_recharge_next);
        assertEquals("请输入金额", Flow.toast());
        Flow.type(recharge, R.id.edt_recharge_money, "50.125");
        assertEquals("50.12", Flow.text(recharge, R.id.edt_recharge_money));
        Flow.click(recharge, R.id.tv_recharge_next);
        View pay = popup();
        assertEquals("50.12", text(pay, R.id.tv_pop_offer_pay_money));
        assertEquals("支付宝支付", text(pay, R.id.pop_offer_pay_way));
        Flow.click(pay.findViewById(R.id.tv_pop_offer_pay_confirm));
        long end = System.currentTimeMillis() + 5000;
        while (!"支付宝支付取消".equals(Flow.toast()) && System.currentTimeMillis() < end) {
            Await.idle();
        }
        assertEquals("支付宝支付取消", Flow.toast());

        RechargeListActivity list = open(main, R.id.tv_include_right);
        View first = rows(list).get(0);
        assertEquals("+50.12", text(first, R.id.tv_bill_money));
        assertEquals("待支付", text(first, R.id.tv_bill_status));
    }

    @Test
    public void rechargeByWeChatHandsTheOrderToTheWeChatSdk() {
        RechargeActivity recharge = open(Flow.loginBrand(), R.id.ll_balance_recharge);
        Flow.type(recharge, R.id.edt_recharge_money, "30");
        Flow.click(recharge, R.id.tv_recharge_next);
        Flow.click(popup().findViewById(R.id.pop_offer_pay_way_ly));
        Flow.click(popup().findViewById(R.id.ll_recharge_paymenth_wx));
        assertEquals("微信支付", text(popup(), R.id.pop_offer_pay_way));
        Flow.click(popup().findViewById(R.id.tv_pop_offer_pay_confirm));
        assertTrue(MyApplication.offerPayId.startsWith("R"));
        assertEquals("1", MyApplication.whichPay);
    }

    @Test
    public void historyPagesAndFiltersByTypeAndMonth() {
        RechargeListActivity list = open(Flow.loginBrand(), R.id.tv_include_right);
        assertEquals(11, rows(list).size());
        Flow.click(list, R.id.tv_detail_list_pick);
        Flow.click(popup().findViewById(R.id.rl_pay));
        assertEquals("付款", Flow.text(list, R.id.tv_detail_list_pick));
        assertEquals(6, rows(list).size());
        assertEquals("-120.00", text(rows(list).get(0), R.id.tv_bill_money));

        Flow.click(list, R.id.tv_detail_list_pick_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = pickers(picker.getWindow().getDecorView(), new ArrayList<>());
        wheels.get(0).setValue(2026);
        wheels.get(1).setValue(10);
        Flow.click(picker.findViewById(R.id.tv_finish));
        assertEquals(3, rows(list).size());
        assertEquals("房源推广费", text(rows(list).get(0), R.id.tv_bill_title));
    }

    @Test
    public void transactionDetailShowsTheRecharge() {
        RechargeListActivity list = open(Flow.loginBrand(), R.id.tv_include_right);
        Flow.click(rows(list).get(0));
        RechargeDetailActivity detail = Flow.next(list);
        assertEquals("+500.00", Flow.text(detail, R.id.tv_other_detail_money));
        assertEquals("已存入余额", Flow.text(detail, R.id.tv_other_detail_content1));
        assertEquals("交易成功", Flow.text(detail, R.id.tv_other_detail_content2));
        assertEquals("支付宝", Flow.text(detail, R.id.tv_other_detail_payment));
        assertEquals("R2026112801", Flow.text(detail, R.id.tv_recharge_detail_orderno));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity main, int id) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                Flow.click(f.getView().findViewById(R.id.ll_mine_yue));
                Activity balance = Flow.next(main);
                Flow.click(balance, id);
                return Flow.next(balance);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Lays the whole list out, as a scroll to its end would, so every row and the load-more row bind.
    private static List<View> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_detail_list);
        for (int i = 0; i < 3; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            Await.idle();
        }
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_bill_title) != null) {
                rows.add(rv.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<NumberPicker> pickers(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }
}
