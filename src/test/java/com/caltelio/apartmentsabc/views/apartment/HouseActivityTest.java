/*
 * Tests room management for the brand manager's first apartment, run through Flow against the
 * seeded gateway data. houses logs in, opens the dashboard and the room management screen. The
 * tests then read the all, rented and vacant tabs, which are found by their order_flat argument.
 * They cover paging, the filter screen, the whole-floor list, room details, and switching a room
 * between rented and vacant, with text assertions taken from the seed.
 */
package com.caltelio.apartmentsabc.views.apartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseStatusActivity;
import com.caltelio.apartmentsabc.views.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseActivityTest {

    @Test
    public void roomListsByStatusArePaged() {
        HouseActivity house = houses();
        RecyclerView all = tab(house, 0);
        // Before any layout the all tab holds 3 floor rows; laying it out reaches the list end, so
        // load-more fetches the next page and the count becomes 4.
        assertEquals(3, floors(all));
        Flow.layout(all);
        assertEquals(4, floors(all));
        String floors = texts(all);
        assertTrue(floors.contains("城南公寓A栋-1层|查看1层全部房间") && floors.contains("城南公寓B栋-2层"));
        // A second layout leaves 4, showing the last page ended paging instead of loading
        // repeatedly.
        Flow.layout(all);
        assertEquals(4, floors(all));
        String rented = texts(tab(house, 1));
        assertTrue(rented.contains("张三") && rented.contains("周八") && rented.contains("陈三"));
        // Room 108 appears only on the vacant tab, so its absence here shows the tabs are filtered
        // by status.
        assertFalse(rented.contains("108"));
        String vacant = texts(tab(house, 2));
        assertTrue(vacant.contains("108") && vacant.contains("空置"));
        assertFalse(vacant.contains("张三"));
    }

    @Test
    public void filterReloadsEveryTab() {
        HouseActivity house = houses();
        Flow.click(house, R.id.iv_include_pick);
        HouseScreenActivity screen = Flow.next(house);
        Flow.type(screen, R.id.edt_screen_name, "周八");
        // Searching closes the filter screen and reloads all tabs: the all tab keeps only the
        // floor with 周八's room, and the vacant tab becomes empty.
        Flow.click(screen, R.id.tv_screen_search);
        assertTrue(screen.isFinishing());
        assertEquals(1, floors(tab(house, 0)));
        assertTrue(texts(tab(house, 0)).contains("城南公寓A栋-3层"));
        assertEquals(0, floors(tab(house, 2)));
        Flow.click(house, R.id.iv_include_pick);
        // Reopening the filter shows the name entered last time.
        assertEquals("周八", Flow.text(Flow.next(house), R.id.edt_screen_name));
    }

    @Test
    public void floorShowsAllItsRooms() {
        HouseActivity house = houses();
        // The first floor row's see-all link opens that floor's room list; its second entry is
        // room 108.
        Flow.click(Flow.row(tab(house, 0), 0).findViewById(R.id.tv_house_other));
        HouseOthersActivity floor = Flow.next(house);
        assertEquals("城南公寓A栋1层", Flow.text(floor, R.id.tv_include_title));
        RecyclerView rooms = floor.findViewById(R.id.rv_house_others);
        assertEquals(2, rooms.getAdapter().getItemCount());
        Flow.click(Flow.row(rooms, 1));
        HouseStatusActivity status = Flow.next(floor);
        assertEquals("城南公寓-108", Flow.text(status, R.id.tv_house_name));
    }

    @Test
    public void roomDetailShowsTheRoom() {
        HouseStatusActivity status = room(0, 0, 0);
        assertEquals("城南公寓-101", Flow.text(status, R.id.tv_house_name));
        assertTrue(Flow.text(status, R.id.tv_house_status).endsWith("已租"));
        assertEquals("查看租约详情", Flow.text(status, R.id.tv_house_empty_detail));
        assertEquals("按固定日期收租5号", Flow.text(status, R.id.tv_house_status_pay_type));
        assertEquals("2000", Flow.text(status, R.id.tv_house_empty_price));
        assertEquals("35㎡", Flow.text(status, R.id.tv_house_empty_area));
        String all = texts(status.findViewById(R.id.sv_house_empty));
        assertTrue(all.contains("朝南") && all.contains("空调") && all.contains("水费") && all.contains("临街"));
    }

    @Test
    public void markRoomRentedThenVacant() {
        HouseActivity house = houses();
        // First tile of the first vacant floor, which is room 108 in the seed.
        Flow.click(Flow.row(Flow.row(tab(house, 2), 0).findViewById(R.id.rv_house_item), 0));
        HouseStatusActivity status = Flow.next(house);
        assertEquals("设为已租", Flow.text(status, R.id.tv_house_empty_change));
        Flow.click(status, R.id.tv_house_empty_change);
        assertEquals("确定将房源状态修改为已出租？", sure(status));
        assertEquals("修改成功", Flow.toast());
        assertTrue(Flow.text(status, R.id.tv_house_status).endsWith("已租"));
        // The vacant tab of the still-open room management screen reflects the change, so the
        // change reloads that list.
        assertFalse(texts(tab(house, 2)).contains("108"));
        Flow.click(status, R.id.tv_house_empty_change);
        assertEquals("确定将房源状态修改为空置？", sure(status));
        assertTrue(Flow.text(status, R.id.tv_house_status).endsWith("空置"));
        assertTrue(texts(tab(house, 2)).contains("108"));
    }

    /** Brand manager: apartment card on the home tab, then the apartment's room management. */
    public static HouseActivity houses() {
        // Dashboard of the first apartment card, then its room management entry.
        NewMainActivity home = Flow.dashboard(Flow.loginBrand());
        Flow.click(home, R.id.main_fragment_gongyu_guanli);
        return Flow.next(home);
    }

    /** Room tile {@code tile} of floor row {@code floor} on tab {@code tab}. */
    public static HouseStatusActivity room(int tab, int floor, int tile) {
        HouseActivity house = houses();
        Flow.click(Flow.row(Flow.row(tab(house, tab), floor).findViewById(R.id.rv_house_item), tile));
        return Flow.next(house);
    }

    /**
     * Tab index is matched against the fragment's order_flat argument, not against its position in
     * the fragment manager.
     */
    private static RecyclerView tab(HouseActivity house, int index) {
        return Flow.page(house, index).findViewById(R.id.rv_house);
    }

    /**
     * Lays the view out first so list rows are bound, then joins every text depth first with a
     * trailing '|'. For example, two adjacent TextViews give "城南公寓A栋-1层|查看1层全部房间|", which the
     * paging test relies on.
     */
    public static String texts(View v) {
        Flow.layout(v);
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Counts the adapter's data items, so headers and footers are not counted.
     */
    private static int floors(RecyclerView rv) {
        return Flow.data(rv).size();
    }

    /** Confirms the open MakeSureDialog and answers the text it asked. */
    private static String sure(HouseStatusActivity status) {
        // The question text is read before the sure button is clicked, and it is returned so
        // callers can assert which change was confirmed.
        View dialog = Flow.dialog(status).getView();
        String text = Flow.text(dialog, R.id.tv_make_sure_text);
        Flow.click(dialog.findViewById(R.id.tv_make_sure_sure));
        return text;
    }
}
