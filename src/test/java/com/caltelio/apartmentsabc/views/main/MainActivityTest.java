/*
 * Robolectric tests for the version check shown at login and from settings, and for what happens
 * when the session expires. Tests change the "home" seed's appVersion before the check runs;
 * dialog returns the first DialogFragment whose dialog is showing, or null. The versions used show
 * that a seed equal to the app's version gives no dialog, a rise in the last part gives a dialog
 * that can be dismissed, and a rise in the first or middle part gives one that cannot.
 */
package com.caltelio.apartmentsabc.views.main;

import static com.caltelio.apartmentsabc.views.main.MessageActivityTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.mine.setting.SettingActivity;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCheckShowsAForcedUpdateOnAMajorRise() {
        // The reset makes sure the seed change below starts from reset data.
        Gateway.reset();
        Gateway.seed("home").getJSONObject("version").put("appVersion", "2.0.0");
        DialogFragment update = dialog(Flow.login("13800000001"));
        assertEquals("最新版本：v2.0.0", ((TextView) update.getDialog().findViewById(android.R.id.message)).getText().toString());
        // A rise of the first part, to 2.0.0, forces the update: the dialog cannot be cancelled.
        assertFalse(update.isCancelable());
    }

    @Test
    public void anOlderTwoPartVersionOffersNoUpdate() {
        Gateway.reset();
        Gateway.seed("home").getJSONObject("version").put("appVersion", "1.1");
        // A two-part version "1.1" counts as older and no dialog appears.
        assertNull(dialog(Flow.login("13800000001")));
    }

    @Test
    public void settingsCheckSaysCurrentOrOffersTheNewVersion() {
        Activity main = Flow.loginBrand();
        // With the seeded version the start check shows nothing.
        assertNull(dialog(main));
        Flow.click(main, R.id.ll_mine_setting);
        SettingActivity settings = Flow.next(main);
        Flow.click(settings, R.id.tv_setting_check);
        assertEquals("已是最新版本", Flow.toast());
        Gateway.seed("home").getJSONObject("version").put("appVersion", "1.1.3");
        Flow.click(settings, R.id.tv_setting_check);
        // A rise in the last part, to 1.1.3, offers an update that can be dismissed.
        assertTrue(dialog(settings).isCancelable());
        dialog(settings).dismiss();
        // The dismissed dialog is cleared after idle, so the next lookup cannot find it again.
        Await.idle();
        Gateway.seed("home").getJSONObject("version").put("appVersion", "1.2.0");
        Flow.click(settings, R.id.tv_setting_check);
        // A rise in the middle part, to 1.2.0, again gives a dialog that cannot be cancelled.
        assertFalse(dialog(settings).isCancelable());
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        Activity main = Flow.loginBrand();
        // Clearing the Gateway user makes the next request the messages screen sends run without a
        // logged-in user.
        Gateway.setUser(null);
        MessageActivity messages = messages(main);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SpHelper.get(main, "user_bean", ""));
        // The expired session sends the user to login, empties the saved user, and finishes both
        // the main and messages screens.
        assertTrue(main.isFinishing() && messages.isFinishing());
    }

    private static DialogFragment dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only a dialog that exists and is showing counts; a fragment whose dialog was
            // dismissed is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
