/*
 * Robolectric tests for the apartment dashboard reached after a brand login. They check the head
 * and foot counters, the menu, the message ticker and today's counts, and that pulling to refresh
 * reloads from the seed. click performs a click and describes its result as the simple name of the
 * started activity plus any tab or status extras, or as the toast shown when nothing starts, so a
 * whole row of targets can be checked against one expected list. The title picker switches the
 * dashboard to another apartment and saves the choice.
 */
package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;

import gateway.Gateway;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Test
    public void apartmentDashboardShowsCountersMenuMessagesAndRefreshes() {
        NewMainActivity d = Flow.dashboard(Flow.loginBrand());
        // The second row of this list holds today's counts in its own nested list.
        List<View> list = Flow.rows(d.findViewById(R.id.appointment_main_recycle_view));
        assertEquals("城南公寓", Flow.text(d, R.id.tv_include_title));
        assertEquals(Arrays.asList("12", "8", "24", "6", "9"), texts(d, R.id.main_head_all_appoint, R.id.main_head_all_arrive,
                R.id.main_head_house_all, R.id.main_head_left_house, R.id.main_head_sign_all));
        // The foot counters carry their units, and the unpaid amount is shown with one decimal,
        // "¥9800.0".
        assertEquals(Arrays.asList("2个", "1个", "4笔", "金额：¥9800.0", "2个", "1个"), texts(d, R.id.main_foot_child_right,
                R.id.main_foot_check_right, R.id.main_foot_bill_not_right, R.id.main_foot_bill_not_right_two,
                R.id.main_foot_bill_confirm_right, R.id.service_apply_number));
        List<View> menu = Flow.rows(d.findViewById(R.id.appointment_main_head_recycle_view));
        assertEquals(14, menu.size());
        assertEquals("房源管理", Flow.text(menu.get(0), R.id.item_head_recycle_view_tv));
        List<View> messages = Flow.rows(d.findViewById(R.id.appointment_main_head_recycle_view_two));
        assertEquals(3, messages.size());
        assertEquals("系统将于今晚22点升级", Flow.text(messages.get(0), R.id.item_head_two_tv));
        assertEquals("A栋101张三的租约待审核", Flow.text(messages.get(2), R.id.item_head_two_tv));
        List<View> today = Flow.rows(list.get(1).findViewById(R.id.appointment_main_item_head_recycle_view));
        assertEquals("3个", Flow.text(today.get(0), R.id.item_main_child_right));
        assertEquals("1个", Flow.text(today.get(1), R.id.item_main_child_right));

        // Raising the first apartment's totalPresentNum in the seed and then pulling down shows
        // the new value, so refreshing fetches the data again instead of reusing what was loaded.
        Gateway.seed("home").getJSONArray("apartments").getJSONObject(0).put("totalPresentNum", 9);
        pull(d.findViewById(R.id.main_swipe_refresh_layout));
        assertEquals("9", Flow.text(d, R.id.main_head_all_arrive));
    }

    @Test
    public void menuBannersIconsAndCountersOpenTheirScreens() {
        NewMainActivity d = Flow.dashboard(Flow.loginBrand());
        List<View> list = Flow.rows(d.findViewById(R.id.appointment_main_recycle_view));
        List<String> opened = new ArrayList<>();
        // Every one of the 14 menu entries is clicked in order.
        for (View item : Flow.rows(d.findViewById(R.id.appointment_main_head_recycle_view))) {
            opened.add(click(d, item));
        }
        // The last entry starts nothing; its toast is recorded in place of a screen name.
        assertEquals(Arrays.asList("HouseActivity", "AppointmentManageV1Activity", "LeaseManagementActivity",
                "WithoutManageActivity", "BillMangementActivity", "SelectRoomActivity", "CollectionCodeActivity",
                "AssetsActivity", "ApartActivity", "VoucherActivity", "ServiceActivity", "ExtensionActivity",
                "WebViewCompanyActivity", "敬请期待"), opened);

        // The banner view's first child is its ViewPager, whose first two pages are clicked.
        ViewPager banners = (ViewPager) ((ViewGroup) d.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(Arrays.asList("WebViewCompanyActivity", "ServiceActivity"),
                Arrays.asList(click(d, banners.getChildAt(0)), click(d, banners.getChildAt(1))));

        opened.clear();
        for (int id : new int[] {R.id.main_fragment_gongyu_guanli, R.id.main_fragment_yuyue_guanli,
                R.id.main_fragment_zuyue_guanli, R.id.main_head_all_appoint_ly, R.id.main_head_all_arrive_ly,
                R.id.main_head_house_all_ly, R.id.main_head_left_house_ly, R.id.main_head_sign_all_ly,
                R.id.main_foot_child_ly, R.id.main_foot_check_ly, R.id.main_foot_bill_ly, R.id.main_foot_bill_confirm_ly,
                R.id.service_apply_ly}) {
            opened.add(click(d, d.findViewById(id)));
        }
        for (View row : Flow.rows(list.get(1).findViewById(R.id.appointment_main_item_head_recycle_view))) {
            opened.add(click(d, row));
        }
        // Counters open the list with a tab or status preset; for example the left-house counter
        // starts HouseActivity with tab_position 2.
        assertEquals(Arrays.asList("HouseActivity", "AppointmentManageV1Activity", "LeaseManagementActivity",
                "AppointmentManageV1Activity", "AppointmentManageV1Activity newStatus=4,5", "HouseActivity tab_position=0",
                "HouseActivity tab_position=2", "LeaseManagementActivity lease_tab_position=2",
                "LeaseManagementActivity lease_tab_position=1", "WithoutManageActivity", "BillMangementActivity bill_tab_position=1",
                "BillMangementActivity bill_tab_position=3", "ServiceActivity", "AppointmentManageV1Activity",
                "AppointmentManageV1Activity newStatus=3"), opened);

        Flow.click(d, R.id.main_fragment_right_img);
        QrCodeActivity qr = Flow.next(d);
        assertEquals("城南公寓", Flow.text(qr, R.id.tv_qr_code_name));
        // The QR screen shows the current apartment's name and a generated code image.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    @Test
    public void titlePickerSwitchesTheApartment() {
        NewMainActivity d = Flow.dashboard(Flow.loginBrand());
        Flow.click(d, R.id.tv_include_title);
        View pop = Flow.popup();
        List<View> apartments = Flow.rows(pop.findViewById(R.id.appointment_main_select_recycle_view));
        assertEquals("城北公寓", Flow.text(apartments.get(1), R.id.main_select_tv));
        Flow.click(apartments.get(1));
        assertEquals("城北公寓", Flow.text(d, R.id.tv_include_title));
        assertEquals("5", Flow.text(d, R.id.main_head_all_appoint));
        // The picked apartment's id, "2", is saved into the stored user, so the choice is kept
        // beyond this screen.
        assertEquals(true, SpHelper.get(d, "user_bean", "").toString().contains("\"apartmentId\":\"2\""));
    }

    private static String click(Activity a, View v) {
        Flow.click(v);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each click is
        // matched only with the activity it started itself.
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) {
            return Flow.toast();
        }
        // Keeps the part after the last dot, e.g. "...LeaseManagementActivity" becomes
        // "LeaseManagementActivity".
        String s = i.getComponent().getClassName().substring(i.getComponent().getClassName().lastIndexOf('.') + 1);
        for (String key : new String[] {"tab_position", "lease_tab_position", "bill_tab_position"}) {
            // Int extras are read with -1 as default; a LeaseManagementActivity intent with
            // lease_tab_position 2 becomes "LeaseManagementActivity lease_tab_position=2".
            s += i.hasExtra(key) ? " " + key + "=" + i.getIntExtra(key, -1) : "";
        }
        // newStatus is read as a String extra, giving values such as "4,5".
        return s + (i.hasExtra("newStatus") ? " newStatus=" + i.getStringExtra("newStatus") : "");
    }

    private static void pull(View layout) {
        // All four events share one timestamp; only the downward drag from y 10 to y 600 matters
        // to the refresh layout.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        // Idling lets the refresh finish before the counters are read.
        Await.idle();
    }

    /**
     * Returns the texts in the order of the given ids.
     */
    private static List<String> texts(Activity a, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(Flow.text(a, id));
        }
        return texts;
    }
}
