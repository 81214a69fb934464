/*
 * Smoke test that resolves the app's launcher activity from the manifest and starts it through
 * Flow.start. It then prints every visible text on the resulting screen, so the first screen can
 * be inspected from the console.
 */
package com.caltelio.apartmentsabc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start: launches the manifest's launcher activity under Robolectric and
 * prints what the screen shows. Run with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        // Limiting the query to the app's own package keeps activities from other packages out of
        // the result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match; the test fails with an exception if the manifest
        // declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // Setting the class name makes the intent explicit, matching how the system launches that
        // activity.
        Activity activity = Flow.start(cls, main.setClassName(launcher.activityInfo.packageName, cls.getName()));
        System.out.println("== " + cls.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and skips an invisible view together with its whole subtree.
     * A TextView with text prints "[ClassName] text". An empty one with a hint prints the hint in
     * parentheses, and an empty one without a hint prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("[" + view.getClass().getSimpleName() + "] " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + view.getClass().getSimpleName() + "] (" + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
