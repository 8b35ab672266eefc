/*
 * Keeps the Application in a static field. All three getters return that same field, which stays
 * null until init runs. A later init call replaces the stored instance.
 */
package com.valletro.fq.core.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application set once at start (App and AppInitializer call init), so code without a
 * Context of its own can reach it.
 */
public class ApplicationUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
