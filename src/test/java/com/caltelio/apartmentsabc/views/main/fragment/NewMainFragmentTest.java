/*
 * Drives the home dashboard fragment as a brand manager and as a steward, and reads back what its
 * card list shows. Each test logs in through Flow, then cards() finds the fragment's RecyclerView.
 * In that list row 0 is the brand summary, and each later row is one apartment card. The refresh
 * test edits the response that Gateway.seed("home") returns and then pulls to refresh, so a
 * changed count shows the list was bound again from that response.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;

import gateway.Gateway;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewMainFragmentTest {

    @Test
    public void brandDashboardShowsTotalsAndCardsAndRefreshes() throws Exception {
        RecyclerView cards = cards(Flow.loginBrand());
        List<View> rows = Flow.rows(cards);
        // The brand sees three rows: its summary at 0, then one card for 城南公寓 and one for 城北公寓.
        assertEquals(3, rows.size());
        assertEquals("城南品牌", Flow.text(rows.get(0), R.id.name));
        assertEquals("4", Flow.text(rows.get(0), R.id.message_tv));
        assertEquals("17", Flow.text(rows.get(0), R.id.number_one));
        assertEquals("34", Flow.text(rows.get(0), R.id.number_two));
        assertEquals("13", Flow.text(rows.get(0), R.id.number_three));
        assertEquals("9", Flow.text(rows.get(0), R.id.number_four));
        assertEquals("城南公寓", Flow.text(rows.get(1), R.id.name));
        assertEquals("35600.5元", Flow.text(rows.get(1), R.id.money));
        assertEquals("城北公寓", Flow.text(rows.get(2), R.id.name));
        assertEquals("7", Flow.text(rows.get(2), R.id.rentRoomNum));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.main_foot_bill_all_ly).getVisibility());

        // Index 1 of the "apartments" array feeds row 2, the row after 城南公寓. Raising its
        // rentRoomNum from 7 to 8 gives the refresh a change that can be seen.
        Gateway.seed("home").getJSONArray("apartments").getJSONObject(1).put("rentRoomNum", 8);
        // The list's parent is cast to SwipeRefreshLayout, so the list must stay a direct child of
        // it in the layout.
        pull((SwipeRefreshLayout) cards.getParent());
        assertEquals("8", Flow.text(Flow.rows(cards).get(2), R.id.rentRoomNum));
    }

    @Test
    public void stewardSeesOnlyTheirApartmentWithoutBillsAndCheckOut() {
        List<View> rows = Flow.rows(cards(Flow.loginSteward()));
        // The steward gets two rows where the brand gets three: the summary and only the steward's
        // own apartment.
        assertEquals(2, rows.size());
        assertEquals("城南公寓", Flow.text(rows.get(1), R.id.name));
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.main_foot_bill_all_ly).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.main_foot_check_ly).getVisibility());
    }

    @Test
    public void brandQrCodeOpensInAPopupThatATapCloses() {
        RecyclerView cards = cards(Flow.loginBrand());
        Flow.click(Flow.rows(cards).get(0).findViewById(R.id.qr_code_img));
        // The shadow application keeps the latest PopupWindow, so the test can reach the popup
        // without holding a reference to it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.qr_code_img) != null);
        Flow.click(popup.getContentView().findViewById(R.id.pop_main_all_rl));
        assertFalse(popup.isShowing());
    }

    @Test
    public void cardChildSwitchesTheApartmentAndOpensItsTodo() {
        Activity main = Flow.loginBrand();
        RecyclerView cards = cards(main);
        // A first tap on the to-do area of the 城北公寓 card only selects that apartment: its all_ly
        // block shows and no screen starts.
        Flow.click(Flow.rows(cards).get(2).findViewById(R.id.wait_for_deal_ly));
        View card = Flow.rows(cards).get(2);
        assertEquals(View.VISIBLE, card.findViewById(R.id.all_ly).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The bills footer of the now-selected card opens the bill screen on tab 1 for apartmentId
        // "2".
        Flow.click(card.findViewById(R.id.main_foot_bill_ly));
        Intent bills = shadowOf(main).getNextStartedActivity();
        assertEquals(BillMangementActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(1, bills.getIntExtra("bill_tab_position", 0));
        assertEquals("2", bills.getStringExtra("apartmentId"));
        // The switch is stored: the user_bean saved through SpHelper now names 城北公寓 as the current
        // apartment.
        UserBean user = JSON.parseObject(SpHelper.get(main, "user_bean", "").toString(), UserBean.class);
        assertEquals("城北公寓", user.getFeatures().getUserInfo().getApartmentName());
    }

    private static RecyclerView cards(Activity main) {
        return Flow.fragment(main, NewMainFragment.class).getView().findViewById(R.id.recycle_view);
    }

    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener is
        // read by reflection and onRefresh is called directly. If that field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The caller reads the rows only after Await.idle() returns.
        Await.idle();
    }
}
