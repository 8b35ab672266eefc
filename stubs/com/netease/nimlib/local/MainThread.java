// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): delivery of callbacks and
// events on the main thread, after the call that caused them has returned (as the SDK does).
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

final class MainThread {
    private static Handler handler;

    static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    private MainThread() {
    }
}
