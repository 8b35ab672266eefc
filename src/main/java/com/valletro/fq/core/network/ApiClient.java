/*
 * Holds the three executors the data layer posts work to: one for local database writes, one for
 * network calls, and one that runs tasks on the Android main thread. The no-argument constructor
 * builds a default set; the other takes all three as given.
 */
package com.valletro.fq.core.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 1、diskIO 读写入到本地数据库
 * 2、networkIO 网络
 * 3、mainThread 主线程
 */
public class ApiClient {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    public ApiClient(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public ApiClient() {
        // The single disk thread runs database writes one at a time in submission order; network
        // and other background work share three threads.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public Executor getDiskIO() {
        return diskIO;
    }
    /**
     * The network pool, also used for other background work.
     */
    public Executor getExecutor() {
        return networkIO;
    }
    public Executor getMainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so posted commands run on the UI thread in the order they were
         * posted.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
