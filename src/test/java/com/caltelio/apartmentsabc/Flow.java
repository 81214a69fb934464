package com.caltelio.apartmentsabc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import gateway.Gateway;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    /** Logs in through the launcher screen with a seed user's mobile and password, on the gateway as it is; answers the next screen. */
    public static <T extends Activity> T login(String mobile) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_login_acount, mobile);
        type(login, R.id.edt_login_psw, "123456");
        click(login, R.id.btn_login);
        return next(login);
    }

    /** The brand manager of the seed, on a fresh gateway. */
    public static <T extends Activity> T loginBrand() {
        Gateway.reset();
        return login("13800000001");
    }

    /** The steward of the seed, on a fresh gateway. */
    public static <T extends Activity> T loginSteward() {
        Gateway.reset();
        return login("13800000002");
    }

    /** Recreates the activity as a rotation does (state saved, destroyed, created again); answers the new one. */
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        Await.idle();
        return controller.get();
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

    /** Taps tab {@code position} of the tab layout {@code id}. */
    public static void tab(Activity activity, int id, int position) {
        click(((ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getChildAt(position));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From MainActivity: opens the first apartment's dashboard. */
    public static <T extends Activity> T dashboard(Activity main) {
        return card(main, 0);
    }

    /** From MainActivity: taps {@code id} on the first apartment's card (0: the card itself); answers the screen it opens. */
    public static <T extends Activity> T card(Activity main, int id) {
        View card = row(fragment(main, NewMainFragment.class).getView().findViewById(R.id.recycle_view), 1);
        click(id == 0 ? card : card.findViewById(id));
        return next(main);
    }

    /** Taps the dashboard's menu entry {@code name}; answers the screen it opens. */
    public static <T extends Activity> T menu(Activity dashboard, String name) {
        for (View item : rows(dashboard.findViewById(R.id.appointment_main_head_recycle_view))) {
            if (name.equals(text(item, R.id.item_head_recycle_view_tv))) {
                click(item);
                return next(dashboard);
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The activity's first fragment of {@code cls}. */
    public static <T> T fragment(Activity activity, Class<T> cls) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls);
    }

    public static <T> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The view of the activity's tab fragment whose {@code order_flat} argument is {@code index}. */
    public static View page(Activity activity, int index) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("order_flat", -1) == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /** Lays the view out on a tall page until the pages a list asks for have come, so every row is bound. */
    public static <T extends View> T layout(T view) {
        for (int i = 0; i < 3; i++) {
            Await.idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        return view;
    }

    public static View row(RecyclerView list, int position) {
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every row of the list, headers and footers included. */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < layout(list).getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The items the list's adapter holds now. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog fragment the activity shows, or null. */
    public static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Opens the picker behind {@code id}, turns its wheels to {@code values} and confirms. */
    public static void pick(Activity activity, int id, int... values) {
        click(activity, id);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> views = all(root, new ArrayList<>());
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE && wheel < values.length) {
                ((NumberPicker) v).setValue(values[wheel++]);
            }
        }
        click(root.findViewById(R.id.tv_finish) != null ? root.findViewById(R.id.tv_finish) : key(root, "确定"));
    }

    /** Types {@code digits} on a password pad and lets the screen's delayed step run. */
    public static void password(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            click(key(pad, String.valueOf(c)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Await.idle();
    }

    /** The image picker was started by {@code from}: offers it the named image files, picks them all and hands the result back. */
    public static void images(Activity from, String... names) {
        RoboCursor images = new RoboCursor();
        images.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA));
        Object[][] rows = new Object[names.length][];
        for (int i = 0; i < names.length; i++) {
            File file = new File(from.getCacheDir(), names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            rows[i] = new Object[] {names[i], file.getPath()};
        }
        images.setResults(rows);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        shadowOf(from.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images);
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity grid = next(from);
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < names.length; i++) {
            ((ListView) root.getChildAt(1)).performItemClick(null, i, i);
        }
        click(root.getChildAt(0));
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Await.idle();
    }

    /** Waits for work that runs off the gateway's thread (image compression, payment). */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Await.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View key(View root, String text) {
        for (View v : all(root, new ArrayList<>())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<View> all(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
