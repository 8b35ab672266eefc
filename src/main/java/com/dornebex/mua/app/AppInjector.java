/*
 * Assigns App's package-private injector field from outside App, and App.activityInjector then
 * returns it.
 */
package com.dornebex.mua.app;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjector {

    public static void setAndroidInjector(App receiver, DispatchingAndroidInjector<Activity> androidInjector) {
        receiver.androidInjector = androidInjector;
    }
}
