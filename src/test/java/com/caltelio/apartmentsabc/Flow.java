package com.caltelio.apartmentsabc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;

import gateway.Gateway;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user would under Robolectric: starts screens, follows the screens they start,
 * types, clicks and waits for the gateway stand-in.
 */
public final class Flow {

    private Flow() {
    }

    /** Starts an activity the way the system would (create, start, resume, visible). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Await.idle();
        return activity;
    }

    /** Follows the next activity that {@code from} started; fails when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            return (T) start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the launcher screen with a seed user's mobile and password; answers the next screen. */
    public static <T extends Activity> T login(String mobile) {
        Gateway.reset();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_login_acount, mobile);
        type(login, R.id.edt_login_psw, "123456");
        click(login, R.id.btn_login);
        return next(login);
    }

    /** The brand manager of the seed. */
    public static <T extends Activity> T loginBrand() {
        return login("13800000001");
    }

    /** The steward of the seed. */
    public static <T extends Activity> T loginSteward() {
        return login("13800000002");
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        Await.idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From MainActivity: opens the first apartment's dashboard and taps its menu entry {@code name}; answers the screen it opens. */
    public static <T extends Activity> T menu(Activity main, String name) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMainFragment) {
                click(row(f.getView().findViewById(R.id.recycle_view), 1));
            }
        }
        Activity dashboard = next(main);
        RecyclerView menu = dashboard.findViewById(R.id.appointment_main_head_recycle_view);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (name.equals(((TextView) row(menu, i).findViewById(R.id.item_head_recycle_view_tv)).getText().toString())) {
                click(row(menu, i));
                return next(dashboard);
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
