/*
 * Keeps one process-wide tracker that receives every activity lifecycle callback once register is
 * called with the Application. Creation adds the activity to a class-keyed map, destruction
 * removes it, and resume records it as the current activity. Each callback is then forwarded, in
 * the order listeners were added, to the ActivityCallbacks listeners. register also subscribes the
 * Application to a broadcast that calls LogoutHelper.logout().
 */
package com.valletro.fq.stub.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.utils.LogoutHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityTrackerImpl implements Application.ActivityLifecycleCallbacks, ActivityTracker {
    /**
     * Created lazily by getInstance with double-checked locking; volatile lets other threads see
     * the fully built object.
     */
    private volatile static ActivityTracker instance;
    /**
     * Set on each resume and never cleared, so it keeps the last resumed activity even after that
     * activity pauses or is destroyed.
     */
    private Activity currentActivity;
    /**
     * Keyed by activity class, so a second live instance of the same class replaces the first
     * entry's value.
     */
    private LinkedHashMap<Class<? extends Activity>, Activity> activityMap = new LinkedHashMap<>();
    private List<ActivityCallbacks> listeners = new ArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTrackerImpl.class) {
                if (instance == null) {
                    instance = new ActivityTrackerImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void register(Application app) {
        // Activities created before this call never reach onActivityCreated and so never enter the
        // map.
        app.registerActivityLifecycleCallbacks(this);
        // The token-expired broadcast (codes 5000-5002) ends the session and returns to login.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogoutHelper.logout();
            }
        };
        IntentFilter filter = new IntentFilter("com.dornebex.mua.token_expired_a");
        // The flag-taking overload exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public LinkedHashMap<Class<? extends Activity>, Activity> getActivityMap() {
        return activityMap;
    }

    @Override
    public <T> T getActivity(Class<T> activityClazz) {
        // Returns null when no activity of exactly that class is tracked; a subclass or superclass
        // key does not match.
        return (T) activityMap.get(activityClazz);
    }

    @Override
    public void finishAll() {
        try {
            // This only asks each activity to finish; entries leave the map later, in
            // onActivityDestroyed. An exception is caught and printed, and the remaining entries
            // are skipped.
            for (Map.Entry<Class<? extends Activity>, Activity> map : activityMap.entrySet()) {
                Activity curAct = map.getValue();
                if (curAct != null) {
                    curAct.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addListener(ActivityCallbacks l) {
        // A listener already present (by equals) is not added again, so each is notified once per
        // event.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    @Override
    public void removeListener(ActivityCallbacks l) {
        listeners.remove(l);
    }

    @Override
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) ApplicationUtils.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = ApplicationUtils.getApplication().getPackageName();
        // True only when a process named like the package reports IMPORTANCE_FOREGROUND; a null
        // list counts as background.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Stored before listeners run, so a listener's onCreated can already find this activity
        // through getActivity.
        getActivityMap().put(activity.getClass(), activity);
        for (ActivityCallbacks l : listeners) {
            l.onCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityCallbacks l : listeners) {
            l.onStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.logActivity(activity);
        // Assigned before the listeners' onResumed, so they see this activity as current.
        currentActivity = activity;
        for (ActivityCallbacks l : listeners) {
            l.onResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallbacks l : listeners) {
            l.onPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.logActivity(activity);
        for (ActivityCallbacks l : listeners) {
            l.onStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallbacks l : listeners) {
            l.onSaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.logActivity(activity);
        // Removal happens before listeners are told, so getActivity no longer returns this class
        // inside their onDestroyed.
        if (getActivityMap().containsKey(activity.getClass())) {
            getActivityMap().remove(activity.getClass());
        }
        for (ActivityCallbacks l : listeners) {
            l.onDestroyed(activity);
        }
    }
}
