/*
 * Tests the service-request screens for a brand login. These are the four status tabs with a list
 * each, the request rows with their call button, the detail screen with its rating, photos and
 * replies, and how a request moves between tabs after a reply or after being marked solved.
 * service opens the screen from the dashboard. tab selects a tab and returns that page's list, and
 * count lays the list out and counts its data. Because replying and marking solved change the
 * request data, the tab counts are read again afterwards in the same test.
 */
package com.caltelio.apartmentsabc.views.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.NewMainActivity;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void requestsAreListedByStatusAndTheCallButtonDials() {
        ServiceActivity service = service();
        assertEquals("服务申请", Flow.text(service, R.id.tv_include_title));
        RecyclerView pending = tab(service, 0);
        // The first tab holds a single request.
        assertEquals(1, count(pending));
        View first = Flow.row(pending, 0);
        assertEquals("提交时间：2026-12-15 09:30", Flow.text(first, R.id.tv_time));
        assertEquals("姓名：张一", Flow.text(first, R.id.tv_service_name));
        // The row shows the phone masked, keeping three digits at the start and three at the end.
        assertEquals("电话：139*****101", Flow.text(first, R.id.tv_service_phone));
        assertEquals("问题类型：维修", Flow.text(first, R.id.tv_service_type));
        assertEquals("描述：卫生间水龙头漏水", Flow.text(first, R.id.tv_service_content));
        Flow.click(first.findViewById(R.id.iv_service_call));
        // The dial intent carries the full unmasked number.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());

        RecyclerView inProgress = tab(service, 1);
        assertEquals(2, count(inProgress));
        Flow.click(Flow.row(inProgress, 1).findViewById(R.id.iv_service_call));
        // The second in-progress request has no phone, so its call button shows a toast instead of
        // dialing.
        assertEquals("未绑定手机", Flow.toast());
        // The remaining two tabs hold eleven and one requests.
        assertEquals(11, count(tab(service, 2)));
        assertEquals(1, count(tab(service, 3)));
    }

    @Test
    public void detailShowsTheRequestItsRatingPhotosAndReplies() {
        ServiceActivity service = service();
        // The first request on the third tab is a solved one.
        Flow.click(Flow.row(tab(service, 2), 0));
        ServiceDetailActivity detail = Flow.next(service);
        assertEquals("城南公寓", Flow.text(detail, R.id.tv_service_detail_house_name));
        assertEquals("问题类型：维修", Flow.text(detail, R.id.tv_service_detail_type));
        assertEquals("描述：空调不制热", Flow.text(detail, R.id.tv_service_detail_desc));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_service_detail_evaluate).getVisibility());
        // The rating must be exactly 4, with a tolerance of 0.
        assertEquals(4f, ((MaterialRatingBar) detail.findViewById(R.id.mb_service_detail_time)).getRating(), 0f);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_service_detail_solved).getVisibility());
        // For a solved request, the solved mark shows and this action area is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_service_detail).getVisibility());
        assertEquals("已更换空调滤网并加氟", Flow.text(Flow.row(detail.findViewById(R.id.rv_service_detail_content), 0), R.id.tv_item_content));
        Flow.click(Flow.row(detail.findViewById(R.id.rv_service_detail_photo), 0));
        ImagePreviewActivity preview = Flow.next(detail);
        // Tapping the first photo opens the preview at index 0.
        assertEquals(0, preview.getIntent().getIntExtra("CURRENT_ITEM", -1));
    }

    @Test
    public void replyNeedsATextThenMovesTheRequestToInProgress() {
        ServiceActivity service = service();
        Flow.click(Flow.row(tab(service, 0), 0));
        ServiceDetailActivity detail = Flow.next(service);
        // A pending request hides the solved button until a reply is sent.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_service_detail_solved).getVisibility());
        Flow.click(detail, R.id.tv_service_detail_call);
        assertEquals("tel:13900000101", shadowOf(detail).getNextStartedActivity().getDataString());
        Flow.click(detail, R.id.tv_service_detail_answer);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_service_detail_input).getVisibility());
        Flow.click(detail, R.id.tv_service_detail_send);
        assertEquals("回复内容不能为空", Flow.toast());
        Flow.type(detail, R.id.edt_service_detail_input, "师傅下午两点上门维修");
        Flow.click(detail, R.id.tv_service_detail_send);
        // The new reply appears as the first row of the reply list.
        assertEquals("师傅下午两点上门维修", Flow.text(Flow.row(detail.findViewById(R.id.rv_service_detail_content), 0), R.id.tv_item_content));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_service_detail_solved).getVisibility());
        // The reply moved the request out of the first tab (1 to 0) and into the second (2 to 3).
        assertEquals(0, count(tab(service, 0)));
        assertEquals(3, count(tab(service, 1)));
    }

    @Test
    public void markingSolvedMovesTheRequestToSolved() {
        ServiceActivity service = service();
        Flow.click(Flow.row(tab(service, 1), 0));
        ServiceDetailActivity detail = Flow.next(service);
        Flow.click(detail, R.id.tv_service_detail_solved);
        // The confirm dialog asks whether the user's request has been resolved before anything
        // changes.
        assertTrue(Flow.text(Flow.dialog(detail).getView(), R.id.tv_make_sure_content).contains("是否已解决用户诉求"));
        Flow.click(Flow.dialog(detail).getView().findViewById(R.id.tv_make_sure_sure));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_service_detail_solved).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_service_detail).getVisibility());
        // The second tab drops from 2 to 1 and the third rises from 11 to 12.
        assertEquals(1, count(tab(service, 1)));
        assertEquals(12, count(tab(service, 2)));
    }

    // Brand manager: 城南公寓's dashboard, then its service-request entry.
    private static ServiceActivity service() {
        NewMainActivity home = Flow.dashboard(Flow.loginBrand());
        Flow.layout(home.findViewById(R.id.appointment_main_recycle_view));
        Flow.click(home, R.id.service_apply_ly);
        return Flow.next(home);
    }

    // Taps tab `index` and answers its list.
    private static RecyclerView tab(ServiceActivity service, int index) {
        Flow.tab(service, R.id.tl_service, index);
        // Each tab has its own page, so the list is looked up inside the page at index and not in
        // the activity.
        return Flow.page(service, index).findViewById(R.id.rv_service);
    }

    // Rows after the list has loaded every page it offers.
    private static int count(RecyclerView rv) {
        return Flow.data(Flow.layout(rv)).size();
    }
}
