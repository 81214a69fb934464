package com.caltelio.apartmentsabc.views.main.fragment.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        Flow.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.apartment_main_tab_layout)).getChildAt(0)).getChildAt(1));
        tab = fragment(main.getSupportFragmentManager().getFragments(), CustomerFragment.class);
    }

    @Test
    public void ownAndChannelListsPageAndRefuseACustomerClaimedByAnother() {
        assertEquals(11, names(list(OwnCustomerFragment.class, R.id.rv_own)).size());
        click(R.id.tv_customer_qudao);
        RecyclerView rv = list(OthersCustomerFragment.class, R.id.rv_other);
        assertEquals(Arrays.asList("褚客", "卫客", "张一", "蒋客"), names(rv));
        assertEquals("为你精准推送4组意向客户", ((TextView) rv.findViewById(R.id.tv_sum)).getText().toString());
        Flow.click(row(rv, 2));
        assertEquals("已被领取", Flow.toast());
        Flow.click(row(rv, 4));
        assertEquals(CustomerDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filtersByStatusAndViewingTime() {
        click(R.id.appointment_manage_status_ly);
        pick(R.id.pop_appointment_status_already_sign);
        assertEquals(Arrays.asList("王二", "孙六"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        click(R.id.appointment_manage_time_ly);
        pick(R.id.pop_appointment_time_today);
        assertEquals(Arrays.asList("王二"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        click(R.id.appointment_manage_time_ly);
        pick(R.id.pop_appointment_time_all);
        assertEquals(Arrays.asList("王二", "孙六"), names(list(OwnCustomerFragment.class, R.id.rv_own)));
        assertEquals("已面签", ((TextView) tab.getView().findViewById(R.id.appointment_manage_status_tv)).getText().toString());
    }

    @Test
    public void callingACustomerLogsTheCallAndOpensTheDialer() {
        Flow.click(row(list(OwnCustomerFragment.class, R.id.rv_own), 0).findViewById(R.id.iv_customer_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
        CustomerDetailActivity detail = open(OwnCustomerFragment.class, R.id.rv_own, 0);
        RecyclerView records = layout(detail.findViewById(R.id.rv_customer_detail));
        assertEquals(3, ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size());
        assertEquals(detail.getString(R.string.call_person) + "李管家",
                ((TextView) row(records, 0).findViewById(R.id.item_follow_man)).getText().toString());
    }

    @Test
    public void detailShowsTheCustomerPortraitAndRecords() {
        click(R.id.tv_customer_qudao);
        CustomerDetailActivity d = open(OthersCustomerFragment.class, R.id.rv_other, 3);
        assertEquals("张一", Flow.text(d, R.id.tv_customer_detail_name));
        assertEquals("已签到", Flow.text(d, R.id.tv_customer_detail_status));
        assertEquals("预约公寓：城南公寓", Flow.text(d, R.id.tv_customer_detail_apart));
        assertEquals("3500元", Flow.text(d, R.id.tv_customer_detail_money1));
        assertEquals("月收入：12000\n上班地点：城西商务区\n现居地：城北\n兴趣爱好：摄影", Flow.text(d, R.id.tv_customer_detail_info));
        RecyclerView records = layout(d.findViewById(R.id.rv_customer_detail));
        assertEquals("跟进原因：1、已到店签到   ", ((TextView) row(records, 0).findViewById(R.id.tv_follow_reason)).getText().toString());
    }

    @Test
    public void buyingAChannelCustomerUnmasksIt() {
        click(R.id.tv_customer_qudao);
        CustomerDetailActivity d = open(OthersCustomerFragment.class, R.id.rv_other, 1);
        assertEquals("购买获取客户", Flow.text(d, R.id.t_customer_detail_update));
        assertEquals("***", Flow.text(d, R.id.tv_customer_detail_money1));
        Flow.click(d, R.id.t_customer_detail_update);
        assertEquals("15.00", ((TextView) popup().findViewById(R.id.tv_pop_offer_pay_money)).getText().toString());
        pick(R.id.tv_pop_offer_pay_confirm);
        assertEquals("已购买", Flow.toast());
        assertEquals("修改看房时间", Flow.text(d, R.id.t_customer_detail_update));
        assertEquals("3000元", Flow.text(d, R.id.tv_customer_detail_money1));
    }

    @Test
    public void changingTheViewingTimeShowsInDetailAndList() {
        CustomerDetailActivity d = open(OwnCustomerFragment.class, R.id.rv_own, 3);
        Flow.click(d, R.id.t_customer_detail_update);
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("修改成功", Flow.toast());
        assertTrue(Flow.text(d, R.id.tv_customer_detail_apart_time).startsWith(DateTimeUtils.today()));
        RecyclerView rv = list(OwnCustomerFragment.class, R.id.rv_own);
        assertTrue(((TextView) row(rv, 3).findViewById(R.id.tv_own_apart_time)).getText().toString()
                .startsWith("看房时间：" + DateTimeUtils.today()));
    }

    @Test
    public void followUpRecordsRatingStatusAndNote() {
        CustomerDetailActivity d = open(OwnCustomerFragment.class, R.id.rv_own, 0);
        Flow.click(d, R.id.t_customer_detail_follow);
        ((RatingBar) popup().findViewById(R.id.item_appoint_manage_rating_bar)).setRating(3);
        Flow.click(popup().findViewById(R.id.pop_select_img_left_ly));
        ((TextView) popup().findViewById(R.id.pop_edit)).setText("下周签约");
        pick(R.id.confirm);
        assertEquals("跟进成功", Flow.toast());
        assertEquals("已签到", Flow.text(d, R.id.tv_customer_detail_status));
        RecyclerView records = layout(d.findViewById(R.id.rv_customer_detail));
        assertEquals("跟进原因：1、下周签约   ", ((TextView) row(records, 0).findViewById(R.id.tv_follow_reason)).getText().toString());
        assertEquals(3f, ((RatingBar) row(records, 0).findViewById(R.id.item_appoint_manage_rating_bar)).getRating(), 0f);
    }

    @Test
    public void followUpWithTheSignInOptionNotTickedKeepsTheStatus() {
        CustomerDetailActivity d = open(OwnCustomerFragment.class, R.id.rv_own, 0);
        Flow.click(d, R.id.t_customer_detail_follow);
        pick(R.id.confirm);
        assertEquals("跟进成功", Flow.toast());
        assertEquals("未签到", Flow.text(d, R.id.tv_customer_detail_status));
    }

    private void click(int id) {
        Flow.click(tab.getView().findViewById(id));
    }

    private CustomerDetailActivity open(Class<? extends Fragment> page, int id, int position) {
        Flow.click(row(list(page, id), position));
        return Flow.next(main);
    }

    private RecyclerView list(Class<? extends Fragment> page, int id) {
        return layout(fragment(tab.getChildFragmentManager().getFragments(), page).getView().findViewById(id));
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView layout(View view) {
        RecyclerView rv = (RecyclerView) view;
        for (int i = 0; i < 3; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 40000);
            Await.idle();
        }
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (CustomerListBean.ResultBean b : ((BaseQuickAdapter<CustomerListBean.ResultBean, ?>) rv.getAdapter()).getData()) {
            names.add(b.getUserName());
        }
        return names;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void pick(int id) {
        Flow.click(popup().findViewById(id));
    }
}
