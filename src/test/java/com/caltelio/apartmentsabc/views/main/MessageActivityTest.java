/*
 * Robolectric tests for the message categories screen, which lists message types in groups, each
 * with its own nested list. messages opens the screen from the message icon in row 0 of the main
 * fragment's list and is used by other test classes as well. The second test adds a message to the
 * seed and sends the push library's receive broadcast to check that the screen reloads.
 */
package com.caltelio.apartmentsabc.views.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;

import gateway.Gateway;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void categoriesShowUnreadCountsAndTheSettingsIconOpensSettings() {
        MessageActivity messages = messages(Flow.loginBrand());
        assertEquals("消息", Flow.text(messages, R.id.tv_include_title));
        // The outer list holds two groups; each group's item_rv lists its message types.
        List<View> groups = Flow.rows(messages.findViewById(R.id.rv_message));
        assertEquals(2, groups.size());
        List<View> first = Flow.rows(groups.get(0).findViewById(R.id.item_rv));
        assertEquals("系统消息", Flow.text(first.get(0), R.id.tv_message_title));
        assertEquals("系统将于今晚22点升级", Flow.text(first.get(0), R.id.tv_message_content));
        // The unread badge shows the number of unread messages of that type, 2 and 1 for the first
        // two types.
        assertEquals("2", Flow.text(first.get(0), R.id.tv_message_read));
        assertEquals("1", Flow.text(first.get(1), R.id.tv_message_read));
        List<View> second = Flow.rows(groups.get(1).findViewById(R.id.item_rv));
        assertEquals("账单消息", Flow.text(second.get(1), R.id.tv_message_title));
        // The bill message type has nothing unread, so its badge is hidden; the next test shows it
        // becomes "1" once one unread message is added.
        assertEquals(View.GONE, second.get(1).findViewById(R.id.tv_message_read).getVisibility());

        Flow.click(messages, R.id.iv_include_pick);
        MessageSettingActivity settings = Flow.next(messages);
        assertEquals("消息设置", Flow.text(settings, R.id.tv_include_title));
    }

    @Test
    public void aReceivedNotificationReloadsTheList() {
        MessageActivity messages = messages(Flow.loginBrand());
        // The new message has type "4" and isRead 0, so it adds one unread bill message to the
        // seed the list is loaded from.
        Gateway.seed("home").getJSONArray("messages").add(JSON.parseObject("{\"id\": \"402\", \"userId\": \"10001\", "
                + "\"type\": \"4\", \"title\": \"账单逾期\", \"content\": \"A栋102的账单已逾期\", \"detail\": \"app://BillsManage\", "
                + "\"gmtCreate\": \"2026-12-16 09:00\", \"isRead\": 0}"));
        // The broadcast is limited to the app's package with setPackage, and its messageId 402
        // matches the seeded message's id.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", "账单逾期").putExtra("summary", "A栋102的账单已逾期").putExtra("extraMap", "{\"messageId\": 402}"));
        // Idling runs the reload started by the broadcast before the list is read.
        Await.idle();
        // Row 1 of the second group is the bill message type, now showing the new message as its
        // latest content and one unread.
        View bills = Flow.rows(Flow.rows(messages.findViewById(R.id.rv_message)).get(1).findViewById(R.id.item_rv)).get(1);
        assertEquals("1", Flow.text(bills, R.id.tv_message_read));
        assertEquals("A栋102的账单已逾期", Flow.text(bills, R.id.tv_message_content));
    }

    public static MessageActivity messages(Activity main) {
        // Row 0 of the main fragment's list holds the message icon.
        Flow.click(Flow.row(Flow.fragment(main, NewMainFragment.class).getView().findViewById(R.id.recycle_view), 0).findViewById(R.id.message_img));
        return Flow.next(main);
    }
}
