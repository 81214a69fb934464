package com.caltelio.apartmentsabc.diag;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.views.main.MainActivity;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMessageQueue;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DiagTest {
    @Test
    public void diag() throws Exception {
        long t = System.currentTimeMillis();
        MainActivity main = Flow.loginSteward();
        System.out.println("login took " + (System.currentTimeMillis() - t));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            MessageQueue q = Looper.getMainLooper().getQueue();
            Message m = ReflectionHelpers.getField(q, "mMessages");
            System.out.println("busy=" + Gateway.busy() + " idle=" + shadowOf(Looper.getMainLooper()).isIdle() + " head=" + m
                + (m != null ? " cb=" + m.getCallback() + " target=" + m.getTarget() : ""));
        }
    }
}
