/*
 * Contract for an app-wide activity registry: after register(app), callers can read the resumed
 * activity, look up live activities by class, finish them all, follow lifecycle events and check
 * foreground state.
 */
package com.valletro.fq.stub.activity;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedHashMap;

public interface ActivityTracker {
    void register(Application app);

    Activity getCurrentActivity();

    LinkedHashMap<Class<? extends Activity>, Activity> getActivityMap();

    <T> T getActivity(Class<T> activityClazz);

    void finishAll();

    void addListener(ActivityCallbacks l);

    void removeListener(ActivityCallbacks l);

    /**
     * 判断当前app是否在前台
     */
    boolean isAppInForeground();
}
