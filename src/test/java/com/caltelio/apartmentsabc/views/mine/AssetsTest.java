/*
 * Walks the project-assets screens as a brand manager or a steward. The tests cover balances and
 * masking, frozen and withdrawal records, the withdrawal form with its fee, pay password and
 * pre-checks, auto withdrawal, and bank card choice. assets() reaches AssetsActivity through the
 * dashboard menu entry 项目资产 and opens a new screen on every call. A second call therefore reads
 * the state that an earlier withdrawal left behind. tap() is used only where a disabled button
 * must ignore the press; Flow.click is used everywhere else.
 */
package com.caltelio.apartmentsabc.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.detail.WithDrawalDetailActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeDetailActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @Test
    public void assetsShowTheAmountsAndTheEyeMasksThem() {
        AssetsActivity assets = assets(Flow.loginBrand());
        assertEquals("5000.00", Flow.text(assets, R.id.tv_balance_count1));
        assertEquals("300.00", Flow.text(assets, R.id.tv_balance_count2));
        assertEquals("200.00", Flow.text(assets, R.id.tv_balance_count3));
        assertEquals("已关闭", Flow.text(assets, R.id.balance_is_open));
        // The eye icon replaces the balance with five asterisks.
        Flow.click(assets, R.id.iv_balance_watch);
        assertEquals("*****", Flow.text(assets, R.id.tv_balance_count1));
        // The title bar's right-hand action opens the recharge list.
        Flow.click(assets, R.id.tv_include_right);
        assertTrue(Flow.next(assets) instanceof RechargeListActivity);
    }

    @Test
    public void frozenFundsListAndOpenTheirTrade() {
        AssetsActivity assets = assets(Flow.loginBrand());
        Flow.click(assets, R.id.ll_balance_frozen);
        FrozenListActivity frozen = Flow.next(assets);
        List<View> rows = rows(frozen.findViewById(R.id.rv_frozen));
        // There are two frozen entries. Each row opens a RechargeDetailActivity for its trade,
        // with the amount shown as negative.
        assertEquals(2, rows.size());
        assertEquals("租金冻结-城南公寓302", Flow.text(rows.get(0), R.id.tv_title));
        assertEquals("受理中", Flow.text(rows.get(0), R.id.tv_status));
        Flow.click(rows.get(0));
        RechargeDetailActivity trade = Flow.next(frozen);
        assertEquals("-200.00", Flow.text(trade, R.id.tv_other_detail_money));
        assertEquals("P2026112701", Flow.text(trade, R.id.tv_recharge_detail_orderno));
        Flow.click(rows.get(1));
        assertEquals("-100.00", Flow.text(Flow.next(frozen), R.id.tv_other_detail_money));
    }

    @Test
    public void withdrawalRecordsListAndOpenTheirDetail() {
        AssetsActivity assets = assets(Flow.loginBrand());
        Flow.click(assets, R.id.ll_balance_withdrawal);
        WithDrawalListActivity records = Flow.next(assets);
        List<View> rows = rows(records.findViewById(R.id.rv_withdrawal_list));
        assertEquals(2, rows.size());
        assertEquals("提现-中国工商银行(6688)", Flow.text(rows.get(0), R.id.tv_title));
        assertEquals("银行处理中", Flow.text(rows.get(0), R.id.tv_status));
        Flow.click(rows.get(0));
        WithDrawalDetailActivity detail = Flow.next(records);
        assertEquals("-200.00", Flow.text(detail, R.id.tv_withdrawal_detail_money));
    }

    @Test
    public void withdrawChecksThePayPasswordAndTakesTheMoneyOut() {
        Activity main = Flow.loginBrand();
        AssetsActivity assets = assets(main);
        Flow.click(assets, R.id.ll_balance_ti);
        WithDrawalActivity withdraw = Flow.next(assets);
        assertEquals("每日限额50000元", Flow.text(withdraw, R.id.tv_limit));
        assertEquals("中国工商银行（尾数6688)", Flow.text(withdraw, R.id.withdrawal_bank_name));
        assertEquals("可用余额¥5000.00", Flow.text(withdraw, R.id.tv_withdrawal_balance));
        // For a brand manager with a card and a balance, the error line, the rush option and the
        // fee block all start hidden.
        for (int id : new int[] {R.id.tv_withdrawal_error, R.id.withdrawal_haste_ly, R.id.withdrawal_poundage_ly}) {
            assertEquals(View.GONE, withdraw.findViewById(id).getVisibility());
        }
        // With no amount typed yet, a real touch on confirm opens no dialog.
        tap(withdraw.findViewById(R.id.withdrawal_confirm));
        assertEquals(null, Flow.dialog(withdraw));
        // 6000 is more than the 5000.00 balance, so confirm is disabled and the error line shows.
        Flow.type(withdraw, R.id.withdrawal_input_edit, "6000");
        assertFalse(withdraw.findViewById(R.id.withdrawal_confirm).isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_withdrawal_error).getVisibility());
        Flow.type(withdraw, R.id.withdrawal_input_edit, "1500");
        // 1500 gives a 9.00 fee for a normal withdrawal. Choosing haste raises the fee to 15.00.
        assertEquals("9.00元", Flow.text(withdraw, R.id.tv_withdrawal_service_money));
        Flow.click(withdraw, R.id.tv_withdrawal_haste);
        assertEquals("15.00元", Flow.text(withdraw, R.id.tv_withdrawal_service_money));

        tap(withdraw.findViewById(R.id.withdrawal_confirm));
        View pad = Flow.popup().findViewById(R.id.pv_popu);
        // Flow.password fills the keypad in the pay popup. A wrong code brings an error dialog;
        // after cancelling it, the same keypad takes the right code.
        Flow.password(pad, "111111");
        assertEquals("支付密码错误，请重试", Flow.text(Flow.dialog(withdraw).getView(), R.id.tv_make_sure_content));
        Flow.click(Flow.dialog(withdraw).getView().findViewById(R.id.tv_make_sure_cancle));
        Flow.password(pad, "123456");
        // The right code closes the form and opens the withdrawal's detail, with status 受理中.
        WithDrawalDetailActivity detail = Flow.next(withdraw);
        assertTrue(withdraw.isFinishing());
        assertEquals("-1500.00", Flow.text(detail, R.id.tv_withdrawal_detail_money));
        assertEquals("受理中", Flow.text(detail, R.id.tv_withdrawal_detail_status));
        assertEquals("加急提现，手续费17.00元", Flow.text(detail, R.id.tv_withdrawal_detail_note));

        // On a new assets screen the balance is 5000.00 - 1500 - 17.00 fee = 3483.00. count3 goes
        // from 200.00 to 1700.00, up by the 1500 withdrawn.
        AssetsActivity again = assets(main);
        assertEquals("3483.00", Flow.text(again, R.id.tv_balance_count1));
        assertEquals("1700.00", Flow.text(again, R.id.tv_balance_count3));
    }

    @Test
    public void withdrawConfirmChecksRealNameThenPayPasswordThenCardThenFee() {
        Activity main = Flow.loginSteward();
        AssetsActivity assets = assets(main);
        // The steward has no bank card, so auto withdrawal only shows a toast.
        Flow.click(assets, R.id.ll_balance_auto_ti);
        assertEquals("请先绑定银行卡", Flow.toast());
        Flow.click(assets, R.id.ll_balance_ti);
        WithDrawalActivity withdraw = Flow.next(assets);
        // The form opens even without a card and says so in a dialog, which is dismissed before
        // going on.
        assertEquals("暂无可用于提现的银行卡", Flow.text(withdraw, R.id.withdrawal_bank_name));
        Flow.dialog(withdraw).dismiss();
        Flow.type(withdraw, R.id.withdrawal_input_edit, "100");
        Flow.click(withdraw, R.id.withdrawal_confirm);
        // The first check is real-name verification, and the sure button in its dialog opens the
        // authentication flow.
        assertEquals("您还未实名认证，请先完成实名认证", Flow.text(Flow.dialog(withdraw).getView(), R.id.tv_make_sure_content));
        Flow.click(Flow.dialog(withdraw).getView().findViewById(R.id.tv_make_sure_sure));
        AuthenticationActivity auth = Flow.next(withdraw);
        Flow.click(auth, R.id.tv_auth_to_old);
        OldAuthenticationActivity old = Flow.next(auth);
        Flow.type(old, R.id.edt_add_bank_num, "6217000010001234567");
        Flow.type(old, R.id.edt_add_person_name, "李管家");
        Flow.type(old, R.id.edt_add_bank_id, "110101199002020022");
        // Submitting the old form with card number, name and ID number moves the next attempt on
        // to the pay-password check.
        Flow.click(old, R.id.btn_add_bank_next);
        Flow.click(assets, R.id.ll_balance_ti);
        WithDrawalActivity named = Flow.next(assets);
        assertEquals(null, Flow.dialog(named));
        Flow.type(named, R.id.withdrawal_input_edit, "100");
        Flow.click(named, R.id.withdrawal_confirm);
        // The second check requires a pay password. The sure button leads to two screens that take
        // the same six digits, once to set the password and once to confirm it.
        assertEquals("设置支付密码", Flow.text(Flow.dialog(named).getView(), R.id.tv_make_sure_content));
        Flow.click(Flow.dialog(named).getView().findViewById(R.id.tv_make_sure_sure));
        Activity first = Flow.next(named);
        Flow.password(first.findViewById(R.id.pv_set), "246810");
        Activity second = Flow.next(first);
        Flow.password(second.findViewById(R.id.pv_set), "246810");
        Flow.click(assets, R.id.ll_balance_ti);
        WithDrawalActivity protectedByPassword = Flow.next(assets);
        Flow.type(protectedByPassword, R.id.withdrawal_input_edit, "100");
        Flow.click(protectedByPassword, R.id.withdrawal_confirm);
        // The third check: with verification and password in place, the missing card blocks the
        // withdrawal.
        assertEquals("你还没有可用于提现的银行卡", Flow.text(Flow.dialog(protectedByPassword).getView(), R.id.tv_make_sure_content));

        // The balance check needs a user who has a card, so it runs as the brand manager.
        WithDrawalActivity brand = withdrawal(Flow.loginBrand());
        Flow.type(brand, R.id.withdrawal_input_edit, "4990");
        Flow.click(brand, R.id.withdrawal_confirm);
        // 4990 on its own is under the 5000.00 balance, yet it is refused, so the check covers
        // more than the typed amount.
        assertEquals("余额不足", Flow.text(Flow.dialog(brand).getView(), R.id.tv_make_sure_content));
    }

    @Test
    public void autoWithdrawNeedsAPeriodAndDayThenTurnsOn() {
        Activity main = Flow.loginBrand();
        AssetsActivity assets = assets(main);
        Flow.click(assets, R.id.ll_balance_auto_ti);
        AutoWithdrawActivity auto = Flow.next(assets);
        // Before any change the schedule is monthly on the 15th, and the bank row is hidden while
        // auto withdrawal is off.
        assertEquals("每月", Flow.text(auto, R.id.auto_ti_week_tv));
        assertEquals("15号", Flow.text(auto, R.id.auto_ti_day_tv));
        assertEquals(View.GONE, auto.findViewById(R.id.auto_ti_bank_ly).getVisibility());
        Flow.click(auto, R.id.auto_ti_switch_img);
        assertEquals(View.VISIBLE, auto.findViewById(R.id.auto_ti_bank_ly).getVisibility());
        // Option 1 of the period picker is 每周.
        Flow.pick(auto, R.id.auto_ti_week_ly, 1);
        assertEquals("每周", Flow.text(auto, R.id.auto_ti_week_tv));
        Flow.click(auto, R.id.auto_ti_save);
        // Saving right after the switch to weekly is refused until a day is picked.
        assertEquals("请设置提现日", Flow.toast());
        // Day option 4 reads 周五, which puts 周一 at option 0.
        Flow.pick(auto, R.id.auto_ti_day_ly, 4);
        assertEquals("周五", Flow.text(auto, R.id.auto_ti_day_tv));
        Flow.click(auto, R.id.auto_ti_save);
        assertEquals("自动提现已开启", Flow.text(Flow.dialog(auto).getView(), R.id.tv_make_sure_content));
        Flow.click(Flow.dialog(auto).getView().findViewById(R.id.tv_make_sure_sure));
        // Confirming the success dialog closes the screen. The assets screen then shows auto
        // withdrawal as on, with the 6688 card.
        assertTrue(auto.isFinishing());
        assertEquals("已开启", Flow.text(assets, R.id.balance_is_open));
        assertEquals("中国工商银行(6688)", Flow.text(assets, R.id.balance_bank_card));

        Flow.click(assets, R.id.ll_balance_auto_ti);
        // When the screen is opened again it shows the saved weekly Friday schedule.
        AutoWithdrawActivity again = Flow.next(assets);
        assertEquals("每周", Flow.text(again, R.id.auto_ti_week_tv));
        assertEquals("周五", Flow.text(again, R.id.auto_ti_day_tv));
    }

    @Test
    public void autoWithdrawSwitchedOnByTheImageThenTheSwitchStaysOn() {
        AssetsActivity assets = assets(Flow.loginBrand());
        Flow.click(assets, R.id.ll_balance_auto_ti);
        AutoWithdrawActivity auto = Flow.next(assets);
        Flow.click(auto, R.id.auto_ti_switch_img);
        // After the image has turned auto withdrawal on, a tap on the sb_code switch leaves the
        // bank row visible.
        Flow.click(auto, R.id.sb_code);
        assertEquals(View.VISIBLE, auto.findViewById(R.id.auto_ti_bank_ly).getVisibility());
    }

    @Test
    public void bankCardsAreListedAndOneIsPickedForTheWithdrawal() {
        Activity main = Flow.loginBrand();
        AssetsActivity assets = assets(main);
        Flow.click(assets, R.id.ll_balance_bank);
        AllBankActivity cards = Flow.next(assets);
        List<View> rows = rows(cards.findViewById(R.id.rv_all_bank));
        assertEquals(2, rows.size());
        // Two cards are listed, and the second is 招商银行.
        assertEquals("招商银行", Flow.text(rows.get(1), R.id.tv_bank_name));

        WithDrawalActivity withdraw = withdrawal(main);
        Flow.click(withdraw, R.id.withdrawal_bank_ly);
        // The request is peeked, not taken, so it is still there for Flow.next and can be passed
        // back to receiveResult later.
        Intent request = shadowOf(withdraw).peekNextStartedActivityForResult().intent;
        AllBankActivity pick = Flow.next(withdraw);
        Flow.click(rows(pick.findViewById(R.id.rv_all_bank)).get(1));
        // Picking a row sets a result and closes the picker.
        assertTrue(pick.isFinishing());
        // Robolectric does not send a finished activity's result back on its own, so the result is
        // handed to withdraw by hand together with the original request.
        shadowOf(withdraw).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("招商银行（尾数1234)", Flow.text(withdraw, R.id.withdrawal_bank_name));
    }

    @Test
    public void otherVersionBalanceScreenOpens() {
        Flow.loginBrand();
        // Started directly after login instead of from the menu, MyBalanceActivity shows the same
        // balance figures as AssetsActivity.
        MyBalanceActivity old = Flow.start(MyBalanceActivity.class, null);
        assertEquals("5000.00", Flow.text(old, R.id.tv_balance_count1));
        assertEquals("300.00", Flow.text(old, R.id.tv_balance_count2));
    }

    /** Touches the view as a finger would: a disabled view takes no click. */
    private static void tap(View view) {
        // Both events share the down time t. The up event comes 50 ms later at the same point
        // (1,1) inside the view.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Await.idle();
    }

    private static AssetsActivity assets(Activity main) {
        // The menu is opened again on each call, and the AssetsActivity it starts is returned.
        return Flow.menu(Flow.dashboard(main), "项目资产");
    }

    private static WithDrawalActivity withdrawal(Activity main) {
        AssetsActivity assets = assets(main);
        Flow.click(assets, R.id.ll_balance_ti);
        return Flow.next(assets);
    }

    // The list's rows, without its empty view, once all its pages have come.
    private static List<View> rows(RecyclerView rv) {
        List<View> rows = new ArrayList<>();
        for (View row : Flow.rows(rv)) {
            // Rows that are not ViewGroups are dropped as well.
            if (row instanceof ViewGroup && row.findViewById(R.id.tv_empty) == null) {
                rows.add(row);
            }
        }
        return rows;
    }
}
