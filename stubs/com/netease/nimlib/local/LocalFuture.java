// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): future of one call; the
// result set once goes to the callback on the main thread, whether the callback came before or
// after it.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class LocalFuture<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private T result;
    private int code;
    private Throwable exception;

    public static <T> LocalFuture<T> success(T result) {
        LocalFuture<T> future = new LocalFuture<>();
        future.finish(result, 200, null);
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> future = new LocalFuture<>();
        future.finish(null, code, null);
        return future;
    }

    synchronized void finish(T result, int code, Throwable exception) {
        if (done) {
            return;
        }
        this.done = true;
        this.result = result;
        this.code = code;
        this.exception = exception;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    @Override
    public synchronized boolean abort() {
        aborted = true;
        return true;
    }

    private void deliver() {
        if (!done || callback == null) {
            return;
        }
        final RequestCallback<T> target = callback;
        callback = null;
        MainThread.post(() -> {
            synchronized (LocalFuture.this) {
                if (aborted) {
                    return;
                }
            }
            if (exception != null) {
                target.onException(exception);
            } else if (code == 200) {
                target.onSuccess(result);
            } else {
                target.onFailed(code);
            }
        });
    }
}
