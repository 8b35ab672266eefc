/*
 * Each onX method forwards to the matching ActivityLifecycleCallbacks method, and those are empty
 * here, so a subclass can override either name and still receive the event.
 */
package com.valletro.fq.stub.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * A listener of ActivityTracker: gets every activity's lifecycle events (onCreated … onDestroyed,
 * which hand on to the ActivityLifecycleCallbacks methods). Subclasses override only what they
 * need.
 */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Overriding one of these wrappers without calling super keeps the event from reaching the
     * matching onActivity method.
     */
    public void onCreated(Activity activity, Bundle savedInstanceState) {
        onActivityCreated(activity, savedInstanceState);
    }

    public void onStarted(Activity activity) {
        onActivityStarted(activity);
    }

    public void onResumed(Activity activity) {
        onActivityResumed(activity);
    }

    public void onPaused(Activity activity) {
        onActivityPaused(activity);
    }

    public void onStopped(Activity activity) {
        onActivityStopped(activity);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        onActivitySaveInstanceState(activity, outState);
    }

    public void onDestroyed(Activity activity) {
        onActivityDestroyed(activity);
    }

    /**
     * Empty by default, so an event no subclass overrides does nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
