/*
 * Runs one-time application startup through a lazily created singleton. init stores the
 * application context, starts crash reporting, routing, logging and activity tracking on the
 * calling thread, then hands screen adaptation, the HTTP response cache and the default binding
 * component to a background executor. configureLogger applies the base log settings once, guarded
 * by loggerReady, and the static debug and release helpers switch output back on afterwards.
 * clearUserSession closes activities and drops room, user, listener and token state. initAnalytics
 * needs init to have run first.
 */
package com.valletro.fq.kit.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;

import androidx.databinding.DataBindingUtil;

import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.BindingMapper;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.OssTokenManager;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class AppInitializer {
    /**
     * Supplies the background executor that init uses for the deferred startup work.
     */
    private ApiClient executor = new ApiClient();
    private Context context;
    private static volatile AppInitializer instance;
    public static AppInitializer getInstance() {
        // Double-checked locking: the volatile field makes a fully constructed instance visible to
        // other threads, and the second check stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }
    private AppInitializer() {}
    public void init(Application application) {
        // Must be assigned before the deferred task is queued, because initAutoSize and
        // initHttpCache read this field on the executor thread.
        context = application.getApplicationContext();
        ApplicationUtils.init(application);
        CrashReporter.getInstance().init(application);
        ARouterUtils.init(application);
        configureLogger();
        // Registered here, before any activity is created, so that the first one is tracked too.
        ActivityTrackerImpl.getInstance().register(application);
        executor.getExecutor().execute(() -> initDeferred(application));
    }
    private void initDeferred(Application application) {
        initAutoSize();
        initHttpCache();
        // Runs last in the deferred batch.
        DataBindingUtil.setDefaultComponent(new BindingMapper());
    }
    public void initAnalytics() {
        // Returns quietly when init has not run yet, since there is no context to pass on.
        if (context == null) {
            return;
        }
        AgoraEngine.getInstance().init(context, "YOUR_APP_ID");
    }
    public static void initDebugTools() {
        // The base settings turn log output off. In either call order the switches end up on: if
        // this runs first, the later configureLogger call from init returns early; if it runs
        // second, its switches override the base ones.
        configureLogger();
        ARouterUtils.enableDebugLogging();
        AutoSizeConfig.getInstance().setLog(true);
        LogUtils.getInstance()
                .setLogSwitch(true)
                .setConsoleSwitch(true);
    }
    public static void initReleaseLogging() {
        configureLogger();
        LogUtils.getInstance()
                .setLogSwitch(true)
                .setSingleTagSwitch(true);
    }
    public void clearUserSession() {
        // Open activities are finished first, then room, cached user, event listeners and the OSS
        // token are cleared.
        ActivityTrackerImpl.getInstance().finishAll();
        MiniWindowManager.getInstance().destroyCurrentRoom();
        UserManager.clearCachedUser();
        EventCenter.getInstance().clearListeners();
        OssTokenManager.getInstance().clearToken();
    }
    private void initAutoSize() {
        AutoSize.initCompatMultiProcess(context);
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        // Runs before each adaptation, so the width AutoSize uses tracks the
                        // current screen size of that activity.
                        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                    }
                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                    }
                });
    }
    /**
     * Marks that the base log settings have been applied, so later configureLogger calls do
     * nothing.
     */
    private static volatile boolean loggerReady;
    private static void configureLogger() {
        if (loggerReady) {
            return;
        }
        // File logging is on while console and general output are off; initDebugTools and
        // initReleaseLogging switch output back on after this.
        LogUtils.getInstance()
                .setLogSwitch(false)
                .setConsoleSwitch(false)
                .setBorderSwitch(false)
                .setSingleTagSwitch(false)
                .setGlobalTag("")
                .setFilePrefix("mua")
                .setFileSuffix(".log")
                .setStackSwitch(false)
                .setFileSwitch(true)
                .setStackCount(2)
                .setStackOffset(2)
                .setLogLevel(1)
                .setFileLevel(0)
                .setMaxLines(3)
                .addFormatter(new LogUtils.LogFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList data) {
                        return "LogUtils Formatter ArrayList { " + data.toString() + " }";
                    }
                })
                .setPrinter(null);
        loggerReady = true;
    }
    private void initHttpCache() {
        try {
            File httpCacheDir = new File(context.getCacheDir(), "http");
            // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in int arithmetic before it
            // is widened to long.
            long httpCacheSize = 128 * 1024 * 1024;
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            // If installation fails, the stack trace is printed and startup carries on without a
            // response cache.
            e.printStackTrace();
        }
    }
}
