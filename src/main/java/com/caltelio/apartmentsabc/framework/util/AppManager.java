package com.caltelio.apartmentsabc.framework.util;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static AppManager instance;
    private List<Activity> activities = new ArrayList<Activity>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!this.activities.contains(activity)) {
            this.activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        this.activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<Activity>(this.activities)) {
            activity.finish();
        }
        this.activities.clear();
    }

    public void finishAllExcept(Activity except) {
        for (Activity activity : new ArrayList<Activity>(this.activities)) {
            if (activity == except) continue;
            activity.finish();
            this.activities.remove(activity);
        }
    }
}
