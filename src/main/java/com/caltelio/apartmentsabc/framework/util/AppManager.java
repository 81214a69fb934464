/*
 * Keeps one process-wide list of activities without duplicates, and can finish all of them or all
 * but one; the single instance is made on the first getInstance call and reused after that.
 */
package com.caltelio.apartmentsabc.framework.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AppManager {

    private static AppManager instance;

    private List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The duplicate check uses contains, so an activity already in the list is not added a
        // second time.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy, so clearing or changing the real list during the loop cannot break
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishAllExcept(Activity except) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Compared by reference, so only that exact object stays in the list; a null except
            // finishes and removes every activity.
            if (activity != except) {
                activity.finish();
                // Removing from the real list inside the loop works only because the loop walks
                // the copy; removing while iterating the real list would throw
                // ConcurrentModificationException.
                activities.remove(activity);
            }
        }
    }
}
