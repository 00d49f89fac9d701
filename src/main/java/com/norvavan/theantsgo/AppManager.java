package com.norvavan.theantsgo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stack of the activities that are alive, in the order they were created. BaseActivity adds each
 * activity in onCreate and removes it in onDestroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every activity whose class is not one of keep.
     */
    public void killOtherActivity(Class<?>... keep) {
        List<Class<?>> keepList = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!keepList.contains(activity.getClass())) {
                finishActivity(activity);
            }
        }
    }
}
