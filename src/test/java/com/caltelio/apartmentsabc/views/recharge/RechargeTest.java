/*
 * Tests recharging the balance and the transaction history for a brand login. open goes from the
 * mine tab to the balance screen, taps the control with the given id, and returns the screen it
 * starts. rows gathers the list's bill rows. The recharge tests cover the amount check, cutting
 * the amount to two decimals, an Alipay payment left unpaid, and the WeChat handoff seen through
 * MyApplication fields. The history tests cover paging, filters by type and month, and the detail
 * of one recharge.
 */
package com.caltelio.apartmentsabc.views.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.MyApplication;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void rechargeChecksTheAmountAndShowsTheUnpaidAlipayAnswer() {
        Activity main = Flow.loginBrand();
        RechargeActivity recharge = open(main, R.id.ll_balance_recharge);
        Flow.click(recharge, R.id.tv_recharge_next);
        assertEquals("请输入金额", Flow.toast());
        // Typing 50.125 leaves 50.12, so the third decimal is dropped rather than rounded, which
        // would give 50.13.
        Flow.type(recharge, R.id.edt_recharge_money, "50.125");
        assertEquals("50.12", Flow.text(recharge, R.id.edt_recharge_money));
        Flow.click(recharge, R.id.tv_recharge_next);
        View pay = Flow.popup();
        assertEquals("50.12", Flow.text(pay, R.id.tv_pop_offer_pay_money));
        assertEquals("支付宝支付", Flow.text(pay, R.id.pop_offer_pay_way));
        Flow.click(pay.findViewById(R.id.tv_pop_offer_pay_confirm));
        // The Alipay result arrives asynchronously, so the test waits for the cancelled toast.
        Flow.until(() -> "支付宝支付取消".equals(Flow.toast()));

        // The cancelled order still tops the history as an unpaid plus entry of the same amount.
        RechargeListActivity list = open(main, R.id.tv_include_right);
        View first = rows(list).get(0);
        assertEquals("+50.12", Flow.text(first, R.id.tv_bill_money));
        assertEquals("待支付", Flow.text(first, R.id.tv_bill_status));
    }

    @Test
    public void rechargeByWeChatHandsTheOrderToTheWeChatSdk() {
        RechargeActivity recharge = open(Flow.loginBrand(), R.id.ll_balance_recharge);
        Flow.type(recharge, R.id.edt_recharge_money, "30");
        Flow.click(recharge, R.id.tv_recharge_next);
        // The pay-way row opens the choice of method, and picking WeChat updates the label on the
        // same popup.
        Flow.click(Flow.popup().findViewById(R.id.pop_offer_pay_way_ly));
        Flow.click(Flow.popup().findViewById(R.id.ll_recharge_paymenth_wx));
        assertEquals("微信支付", Flow.text(Flow.popup(), R.id.pop_offer_pay_way));
        Flow.click(Flow.popup().findViewById(R.id.tv_pop_offer_pay_confirm));
        // After confirming, MyApplication holds an order id starting with R and whichPay set to
        // "1".
        assertTrue(MyApplication.offerPayId.startsWith("R"));
        assertEquals("1", MyApplication.whichPay);
    }

    @Test
    public void historyPagesAndFiltersByTypeAndMonth() {
        RechargeListActivity list = open(Flow.loginBrand(), R.id.tv_include_right);
        assertEquals("全部", Flow.text(list, R.id.tv_detail_list_pick));
        // Under the default filter, thirteen bill rows are counted across every page.
        assertEquals(13, rows(list).size());
        Flow.click(list, R.id.tv_detail_list_pick);
        Flow.click(Flow.popup().findViewById(R.id.rl_pay));
        assertEquals("付款", Flow.text(list, R.id.tv_detail_list_pick));
        // The pay filter leaves eight rows, and the newest is a minus entry of 200.00.
        assertEquals(8, rows(list).size());
        assertEquals("-200.00", Flow.text(rows(list).get(0), R.id.tv_bill_money));

        // Picking a month in the time picker narrows the list to three rows.
        Flow.pick(list, R.id.tv_detail_list_pick_time, 2026, 10);
        assertEquals(3, rows(list).size());
        assertEquals("房源推广费", Flow.text(rows(list).get(0), R.id.tv_bill_title));
    }

    @Test
    public void transactionDetailShowsTheRecharge() {
        RechargeListActivity list = open(Flow.loginBrand(), R.id.tv_include_right);
        Flow.click(rows(list).get(0));
        RechargeDetailActivity detail = Flow.next(list);
        // The first history row is a recharge of 500.00 paid by Alipay.
        assertEquals("+500.00", Flow.text(detail, R.id.tv_other_detail_money));
        assertEquals("已存入余额", Flow.text(detail, R.id.tv_other_detail_content1));
        assertEquals("交易成功", Flow.text(detail, R.id.tv_other_detail_content2));
        assertEquals("支付宝", Flow.text(detail, R.id.tv_other_detail_payment));
        assertEquals("R2026112801", Flow.text(detail, R.id.tv_recharge_detail_orderno));
    }

    private static <T extends Activity> T open(Activity main, int id) {
        // This is the same route the balance helper in BalanceTest takes, so main must host
        // MineFragment.
        Flow.click(Flow.fragment(main, MineFragment.class).getView().findViewById(R.id.ll_mine_yue));
        Activity balance = Flow.next(main);
        Flow.click(balance, id);
        return Flow.next(balance);
    }

    // Every bill row of the list, once all its pages have come.
    private static List<View> rows(Activity list) {
        List<View> rows = new ArrayList<>();
        for (View row : Flow.rows(list.findViewById(R.id.rv_detail_list))) {
            // Views with no bill title are skipped, so only bill rows are counted.
            if (row.findViewById(R.id.tv_bill_title) != null) {
                rows.add(row);
            }
        }
        return rows;
    }
}
