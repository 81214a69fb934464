package com.caltelio.apartmentsabc.push;

import static com.caltelio.apartmentsabc.views.main.MessageActivityTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.views.main.MessageActivity;

import gateway.Gateway;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyMessageReceiverTest {

    @Test
    public void anOpenedNotificationMarksItsMessageReadAndOpensItsScreen() {
        Activity main = Flow.loginBrand();
        // Message 110 is opened here, and its read state is checked below through the message
        // list.
        assertEquals("BillMangementActivity", open("{\"actionUrl\": \"app://BillsManage\", \"messageId\": 110}"));
        // An http link opens the web view screen rather than an app screen.
        assertEquals("WebViewCompanyActivity", open("{\"actionUrl\": \"http://127.0.0.1:8080/files/notice_111.html\"}"));
        MessageActivity messages = messages(main);
        // The message list's first row holds a nested list; its first entry is the system message
        // whose read flag should now be "1".
        View system = Flow.rows(Flow.rows(messages.findViewById(R.id.rv_message)).get(0).findViewById(R.id.item_rv)).get(0);
        assertEquals("1", Flow.text(system, R.id.tv_message_read));
    }

    @Test
    public void anOpenedNotificationWithNobodyLoggedInOpensTheCodeLogin() {
        // With a reset gateway and nobody logged in, an app link leads to the code login screen
        // instead of its target.
        Gateway.reset();
        assertEquals("LoginByCodeActivity", open("{\"actionUrl\": \"app://BillsManage\"}"));
    }

    @Test
    public void anOpenedNotificationWithoutALinkOpensNothing() {
        Flow.loginBrand();
        // Without an actionUrl, nothing is started even though a messageId is present.
        send("{\"messageId\": 110}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void linksRouteToTheirScreens() {
        Flow.loginBrand();
        List<String> opened = new ArrayList<>();
        // Links are opened in order, so the expected list below pairs position by position with
        // these routes.
        for (String link : new String[] {"ContarctDetail?id=101", "AppointmentDetail?id=101", "BillDetail?id=3001&apartmentId=1",
                "TradeDetail?orderNo=1&type=3", "WithoutAnyDetail?id=1&contractId=101&apartmentId=1", "ProjectAssets",
                "ApartmentActivity", "CardVerification", "ServiceApply", "ChannelPromotion"}) {
            opened.add(open("{\"actionUrl\": \"app://" + link + "\"}"));
        }
        assertEquals(Arrays.asList("HouseLeaseDetailActivity", "CustomerDetailActivity", "BillDetailActivity",
                "WithDrawalDetailActivity", "LeaseDetailOneActivity", "AssetsActivity", "ApartActivity", "VoucherActivity",
                "ServiceActivity", "ExtensionActivity"), opened);
    }

    /**
     * Takes the activity the application started. It requires the new-task flag, which a start
     * from a non-activity context needs, and answers the simple class name, e.g.
     * "pkg.BillDetailActivity" becomes "BillDetailActivity".
     */
    private static String open(String extraMap) {
        send(extraMap);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return i.getComponent().getClassName().substring(i.getComponent().getClassName().lastIndexOf('.') + 1);
    }

    private static void send(String extraMap) {
        // The broadcast is addressed to the app's own package so its receiver gets it; Await.idle
        // then lets the receiver and any gateway calls finish.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", "通知").putExtra("summary", "通知").putExtra("extraMap", extraMap));
        Await.idle();
    }
}
