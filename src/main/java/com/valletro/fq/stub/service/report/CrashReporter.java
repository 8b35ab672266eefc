/*
 * Singleton that keeps the application context from init, so that setUser can pass the signed-in
 * user's uid to CrashReport.
 */
package com.valletro.fq.stub.service.report;

import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.valletro.fq.stub.data.User;

/**
 * Tells the crash reporter (Bugly, which the App starts) who is signed in, so reports carry the
 * user's id.
 */
public class CrashReporter {
    /**
     * Volatile, for the double-checked locking in getInstance.
     */
    private static volatile CrashReporter instance;
    private Context context;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        // The application context is kept, not the Application itself.
        context = application.getApplicationContext();
    }

    /**
     * A null user, or a call before init, is ignored.
     */
    public void setUser(User user) {
        if (user == null || context == null) {
            return;
        }
        // The uid becomes the id attached to later crash reports.
        CrashReport.setUserId(context, user.getUid());
    }
}
