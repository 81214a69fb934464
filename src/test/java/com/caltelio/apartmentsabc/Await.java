package com.caltelio.apartmentsabc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import gateway.Gateway;

/**
 * Waits until the gateway stand-in has no request in flight and the main looper is idle.
 */
public final class Await {

    private Await() {
    }

    public static void idle() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            while (Gateway.busy() && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!Gateway.busy() && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }
}
