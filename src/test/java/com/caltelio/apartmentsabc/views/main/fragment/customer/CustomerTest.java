/*
 * Exercises the steward's customer tab: the own and channel lists, which are child fragments of
 * the tab, the status and viewing-time filters, and the detail screen. On the detail screen the
 * tests call, follow up, buy and reschedule. The setup logs in, selects tab 1 and keeps the
 * CustomerFragment. list() then finds a page among that fragment's child fragments, and open()
 * taps a row and returns the activity the tap started. In the channel list row 0 is the header
 * that carries tv_sum, so row n holds data index n - 1: row 1 is 褚客 and row 4 is 蒋客.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    private MainActivity main;
    private CustomerFragment tab;

    @Before
    public void openCustomerTab() {
        main = Flow.loginSteward();
        Flow.tab(main, R.id.apartment_main_tab_layout, 1);
        tab = Flow.fragment(main, CustomerFragment.class);
    }

    @Test
    public void ownAndChannelListsPageAndRefuseACustomerClaimedByAnother() {
        // The own list holds eleven customers, counted from adapter data.
        assertEquals(11, names(list(OwnCustomerFragment.class, R.id.rv_own)).size());
        // tv_customer_qudao switches the tab to the channel page.
        click(R.id.tv_customer_qudao);
        RecyclerView rv = list(OthersCustomerFragment.class, R.id.rv_other);
        assertEquals(Arrays.asList("褚客", "卫客", "张一", "蒋客"), names(rv));
        assertEquals("为你精准推送4组意向客户", Flow.text(rv, R.id.tv_sum));
        // Row 2 is 卫客, who is already claimed by someone else, so the tap brings the 已被领取 toast.
        // Row 4, 蒋客, opens the detail.
        Flow.click(Flow.row(rv, 2));
        assertEquals("已被领取", Flow.toast());
        Flow.click(Flow.row(rv, 4));
        assertEquals(CustomerDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filtersByStatusAndViewingTime() {
        assertEquals("用户状态", Flow.text(tab.getView(), R.id.appointment_manage_status_tv));
        assertEquals("看房时间", Flow.text(tab.getView(), R.id.appointment_manage_time_tv));
        // Each filter label opens a popup, and pick() taps one option in it.
        click(R.id.appointment_manage_status_ly);
        pick(R.id.pop_appointment_status_already_sign);
        assertEquals(Arrays.asList("王二", "孙六"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        click(R.id.appointment_manage_time_ly);
        pick(R.id.pop_appointment_time_today);
        // The filters combine: signed status plus today's viewing leaves only 王二. Setting the time
        // back to all brings 孙六 back, and the status label keeps 已面签.
        assertEquals(Arrays.asList("王二"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        click(R.id.appointment_manage_time_ly);
        pick(R.id.pop_appointment_time_all);
        assertEquals(Arrays.asList("王二", "孙六"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        assertEquals("已面签", Flow.text(tab.getView(), R.id.appointment_manage_status_tv));
    }

    @Test
    public void callingACustomerLogsTheCallAndOpensTheDialer() {
        Flow.click(Flow.row(list(OwnCustomerFragment.class, R.id.rv_own), 0).findViewById(R.id.iv_customer_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
        // Tapping a row, as opposed to the call icon, opens the detail for that customer.
        CustomerDetailActivity detail = open(OwnCustomerFragment.class, R.id.rv_own, 0);
        // isShown is false when the view or any of its parents is hidden, so each of these
        // assertions covers the whole branch.
        assertFalse(detail.findViewById(R.id.tv_1).isShown());
        assertFalse(detail.findViewById(R.id.tv_2).isShown());
        assertFalse(detail.findViewById(R.id.ll_customer_detail_money).isShown());
        RecyclerView records = Flow.layout(detail.findViewById(R.id.rv_customer_detail));
        assertEquals(3, Flow.data(records).size());
        // Row 0 of the three records names 李管家 after the call_person string.
        assertEquals(detail.getString(R.string.call_person) + "李管家", Flow.text(Flow.row(records, 0), R.id.item_follow_man));
    }

    @Test
    public void detailShowsTheCustomerPortraitAndRecords() {
        click(R.id.tv_customer_qudao);
        // Row 3 of the channel list is 张一, counting past the header.
        CustomerDetailActivity d = open(OthersCustomerFragment.class, R.id.rv_other, 3);
        assertEquals("张一", Flow.text(d, R.id.tv_customer_detail_name));
        assertEquals("已签到", Flow.text(d, R.id.tv_customer_detail_status));
        assertEquals("预约公寓：城南公寓", Flow.text(d, R.id.tv_customer_detail_apart));
        assertEquals("3500元", Flow.text(d, R.id.tv_customer_detail_money1));
        // The portrait fields are joined into one text, with one "label：value" per line.
        assertEquals("月收入：12000\n上班地点：城西商务区\n现居地：城北\n兴趣爱好：摄影", Flow.text(d, R.id.tv_customer_detail_info));
        // The reason keeps its numbered prefix and three trailing spaces, and the assertion
        // matches them exactly.
        assertEquals("跟进原因：1、已到店签到   ", Flow.text(Flow.row(d.findViewById(R.id.rv_customer_detail), 0), R.id.tv_follow_reason));
    }

    @Test
    public void buyingAChannelCustomerUnmasksIt() {
        click(R.id.tv_customer_qudao);
        CustomerDetailActivity d = open(OthersCustomerFragment.class, R.id.rv_other, 1);
        // Before purchase, row 1's button offers to buy and the budget is masked as ***.
        assertEquals("购买获取客户", Flow.text(d, R.id.t_customer_detail_update));
        assertEquals("***", Flow.text(d, R.id.tv_customer_detail_money1));
        Flow.click(d, R.id.t_customer_detail_update);
        // The pay popup quotes 15.00. Confirming switches the button to rescheduling and shows the
        // 3000元 budget.
        assertEquals("15.00", Flow.text(Flow.popup(), R.id.tv_pop_offer_pay_money));
        pick(R.id.tv_pop_offer_pay_confirm);
        assertEquals("已购买", Flow.toast());
        assertEquals("修改看房时间", Flow.text(d, R.id.t_customer_detail_update));
        assertEquals("3000元", Flow.text(d, R.id.tv_customer_detail_money1));
    }

    @Test
    public void aChannelCustomerBoughtByABrandManagerCanBeCalledFollowedAndRescheduled() {
        click(R.id.tv_customer_qudao);
        // 蒋客 at row 4 can be called, followed up and rescheduled at once, with no purchase step.
        CustomerDetailActivity d = open(OthersCustomerFragment.class, R.id.rv_other, 4);
        assertEquals("蒋客", Flow.text(d, R.id.tv_customer_detail_name));
        Flow.click(d, R.id.iv_customer_detail_call);
        assertEquals("tel:13900000204", shadowOf(d).getNextStartedActivity().getDataString());
        Flow.click(d, R.id.t_customer_detail_follow);
        pick(R.id.confirm);
        assertEquals("跟进成功", Flow.toast());
        // Flow.pick on the update button sets a new viewing time, and the time shown then begins
        // with DateTimeUtils.today().
        Flow.pick(d, R.id.t_customer_detail_update);
        assertEquals("修改成功", Flow.toast());
        assertTrue(Flow.text(d, R.id.tv_customer_detail_apart_time).startsWith(DateTimeUtils.today()));
    }

    @Test
    public void changingTheViewingTimeShowsInDetailAndList() {
        CustomerDetailActivity d = open(OwnCustomerFragment.class, R.id.rv_own, 3);
        Flow.pick(d, R.id.t_customer_detail_update);
        assertEquals("修改成功", Flow.toast());
        assertTrue(Flow.text(d, R.id.tv_customer_detail_apart_time).startsWith(DateTimeUtils.today()));
        // The list row changes too, under the 看房时间： prefix, so the edit reaches the list as well
        // as the detail.
        assertTrue(Flow.text(Flow.row(list(OwnCustomerFragment.class, R.id.rv_own), 3), R.id.tv_own_apart_time)
                .startsWith("看房时间：" + DateTimeUtils.today()));
    }

    @Test
    public void followUpRecordsRatingStatusAndNote() {
        CustomerDetailActivity d = open(OwnCustomerFragment.class, R.id.rv_own, 0);
        Flow.click(d, R.id.t_customer_detail_follow);
        // Confirming with the popup's default choices records a follow-up and leaves the status at
        // 未签到.
        pick(R.id.confirm);
        assertEquals("跟进成功", Flow.toast());
        assertEquals("未签到", Flow.text(d, R.id.tv_customer_detail_status));
        Flow.click(d, R.id.t_customer_detail_follow);
        ((RatingBar) Flow.popup().findViewById(R.id.item_appoint_manage_rating_bar)).setRating(3);
        // The left option, together with a rating of 3 and a note, turns the status to 已签到 on
        // confirm.
        pick(R.id.pop_select_img_left_ly);
        ((TextView) Flow.popup().findViewById(R.id.pop_edit)).setText("下周签约");
        pick(R.id.confirm);
        assertEquals("已签到", Flow.text(d, R.id.tv_customer_detail_status));
        // The new record is row 0, holding the note as its reason and the rating of 3.
        View record = Flow.row(d.findViewById(R.id.rv_customer_detail), 0);
        assertEquals("跟进原因：1、下周签约   ", Flow.text(record, R.id.tv_follow_reason));
        assertEquals(3f, ((RatingBar) record.findViewById(R.id.item_appoint_manage_rating_bar)).getRating(), 0f);
    }

    /**
     * Taps a view in the tab fragment's own layout, not in a child page or a popup.
     */
    private void click(int id) {
        Flow.click(tab.getView().findViewById(id));
    }

    /**
     * position counts rows in list(page, id) and includes any header. Flow.next returns the
     * activity that the tap started from main.
     */
    private CustomerDetailActivity open(Class<? extends Fragment> page, int id, int position) {
        Flow.click(Flow.row(list(page, id), position));
        return Flow.next(main);
    }

    /**
     * Finds the page among the tab's child fragments by its class and returns that page's
     * RecyclerView through Flow.layout.
     */
    private RecyclerView list(Class<? extends Fragment> page, int id) {
        return Flow.layout(Flow.fragment(tab.getChildFragmentManager().getFragments(), page).getView().findViewById(id));
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (CustomerListBean.ResultBean b : Flow.<CustomerListBean.ResultBean>data(rv)) {
            names.add(b.getUserName());
        }
        return names;
    }

    /**
     * Taps an option in the most recent popup.
     */
    private static void pick(int id) {
        Flow.click(Flow.popup().findViewById(id));
    }
}
