/*
 * Drives the balance screen of a logged-in brand account through Robolectric. It checks the amount
 * shown, the eye icon that masks and restores that amount, and the public-account switch whose
 * state the balance screen reports. Each test logs in again through Flow and reaches the screen
 * with the balance helper. The helper taps the balance row of the mine fragment and takes the
 * activity started next.
 */
package com.caltelio.apartmentsabc.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void balanceShowsTheAmountAndTheEyeMasksIt() {
        Activity balance = balance(Flow.loginBrand());
        assertEquals("1280.50", Flow.text(balance, R.id.tv_balance_count));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ll_mybalance_acount).getVisibility());
        assertEquals("已关闭", Flow.text(balance, R.id.tv_mybalance_acount_status));
        // The eye is tapped twice so the test shows that the second tap brings back the exact
        // amount, not only that the first tap hides it.
        Flow.click(balance, R.id.iv_balance_watch);
        assertEquals("*****", Flow.text(balance, R.id.tv_balance_count));
        Flow.click(balance, R.id.iv_balance_watch);
        assertEquals("1280.50", Flow.text(balance, R.id.tv_balance_count));
    }

    @Test
    public void publicAccountSwitchesOnAndOffAgain() {
        Activity main = Flow.loginBrand();
        Activity balance = balance(main);
        Flow.click(balance, R.id.ll_mybalance_acount);
        PublicAcountActivity account = Flow.next(balance);
        SwitchButton sb = account.findViewById(R.id.sb_code);
        assertFalse(sb.isChecked());
        Flow.click(sb);
        assertTrue(sb.isChecked());
        // A new balance screen is opened from main, so the status is read as a freshly built
        // screen shows it after the switch changed.
        assertEquals("已开启", Flow.text(balance(main), R.id.tv_mybalance_acount_status));
        Flow.click(sb);
        assertFalse(sb.isChecked());
        assertEquals("已关闭", Flow.text(balance(main), R.id.tv_mybalance_acount_status));
    }

    private static Activity balance(Activity main) {
        // The mine fragment's view must already exist, so main has to be a logged-in main screen
        // that hosts MineFragment.
        Flow.click(Flow.fragment(main, MineFragment.class).getView().findViewById(R.id.ll_mine_yue));
        return Flow.next(main);
    }
}
