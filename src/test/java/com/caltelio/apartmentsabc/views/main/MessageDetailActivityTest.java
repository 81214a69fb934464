/*
 * Robolectric tests for the list of messages of one type, reached from the message categories
 * screen. open picks a type by group and row on the categories screen; all returns the rows of the
 * detail list. The tests cover paging, marking messages read, following a message's link, deleting
 * one or all messages, and the delete question after a rotation.
 */
package com.caltelio.apartmentsabc.views.main;

import static com.caltelio.apartmentsabc.views.main.MessageActivityTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    @Test
    public void messagesOfOneTypeArePaged() {
        // Group 0, row 0 is the system message type.
        MessageDetailActivity detail = open(messages(Flow.loginBrand()), 0, 0);
        assertEquals("系统消息", Flow.text(detail, R.id.tv_include_title));
        List<View> rows = all(detail);
        // The list shows all 11 messages of the type, newest first, so both pages are shown.
        assertEquals(11, rows.size());
        assertEquals("系统将于今晚22点升级", Flow.text(rows.get(0), R.id.tv_message_detail_content));
        assertEquals("账号已开通", Flow.text(rows.get(10), R.id.tv_message_detail_content));
    }

    @Test
    public void openingAMessageMarksItReadAndFollowsItsLink() {
        MessageDetailActivity detail = open(messages(Flow.loginBrand()), 0, 0);
        View row = all(detail).get(1);
        assertEquals("账单提醒", Flow.text(row, R.id.tv_message_detail_title));
        // The unread mark shows before the click.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_detail_read).getVisibility());
        Flow.click(row);
        // Clicking a message starts the screen its link points to, here bill management, and marks
        // it read, so its unread mark is hidden once the list is read again.
        assertEquals(BillMangementActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, all(detail).get(1).findViewById(R.id.tv_message_detail_read).getVisibility());
    }

    @Test
    public void aLeaseMessageOpensTheLeaseScreenOfItsStatus() {
        MessageDetailActivity detail = open(messages(Flow.loginBrand()), 1, 0);
        Flow.click(all(detail).get(0));
        HouseLeaseDetailActivity lease = Flow.next(detail);
        // Group 1, row 0 is a lease message type; its message opens the lease screen with the
        // lease's id, "101", as the "contractId" extra.
        assertEquals("101", lease.getIntent().getStringExtra("contractId"));
    }

    @Test
    public void deletingOneMessageRemovesIt() {
        MessageActivity messages = messages(Flow.loginBrand());
        MessageDetailActivity detail = open(messages, 0, 1);
        // A long press asks for confirmation in a dialog, which only appears after the main looper
        // runs.
        all(detail).get(0).performLongClick();
        Await.idle();
        View sure = Flow.dialog(detail).getView();
        assertEquals("确定删除该消息？", Flow.text(sure, R.id.tv_make_sure_text));
        Flow.click(sure.findViewById(R.id.tv_make_sure_sure));
        assertEquals("删除成功", Flow.toast());
        // Group 0, row 1 has one message, so after deleting it, reopening the type shows the
        // empty-state row instead of a message.
        assertEquals("你还没收到消息通知", Flow.text(all(open(messages, 0, 1)).get(0), R.id.tv_empty));
    }

    @Test
    public void aDeleteQuestionLeftOpenThroughARotationCloses() {
        MessageDetailActivity detail = open(messages(Flow.loginBrand()), 0, 1);
        all(detail).get(0).performLongClick();
        Await.idle();
        // After the screen is recreated, as on rotation, the delete question is no longer shown.
        assertNull(Flow.dialog(Flow.recreate(detail)));
    }

    @Test
    public void markingAllReadClearsEveryUnreadMark() {
        MessageDetailActivity detail = open(messages(Flow.loginBrand()), 0, 0);
        assertEquals(View.VISIBLE, all(detail).get(0).findViewById(R.id.tv_message_detail_read).getVisibility());
        Flow.click(detail, R.id.iv_include_pick);
        // The pick icon in the title bar reveals the bar with the read-all and clear buttons.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_message_detail).getVisibility());
        Flow.click(detail.findViewById(R.id.rl_message_detail).findViewById(R.id.tv_message_detail_read));
        for (View row : all(detail)) {
            // Every row, not only the one checked before, loses its unread mark.
            assertEquals(View.GONE, row.findViewById(R.id.tv_message_detail_read).getVisibility());
        }
    }

    @Test
    public void deletingAllEmptiesTheType() {
        MessageActivity messages = messages(Flow.loginBrand());
        MessageDetailActivity detail = open(messages, 0, 0);
        Flow.click(detail, R.id.iv_include_pick);
        Flow.click(detail.findViewById(R.id.rl_message_detail).findViewById(R.id.tv_message_detail_clear));
        assertEquals("删除成功", Flow.toast());
        // Clearing all hides the bar again, and reopening the type shows the empty-state row.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_message_detail).getVisibility());
        assertEquals("你还没收到消息通知", Flow.text(all(open(messages, 0, 0)).get(0), R.id.tv_empty));
    }

    private static MessageDetailActivity open(MessageActivity messages, int group, int item) {
        // The outer list picks the group and its nested item_rv picks the message type.
        Flow.click(Flow.rows(Flow.rows(messages.findViewById(R.id.rv_message)).get(group).findViewById(R.id.item_rv)).get(item));
        return Flow.next(messages);
    }

    private static List<View> all(MessageDetailActivity detail) {
        return Flow.rows(detail.findViewById(R.id.rv_message_detail));
    }
}
