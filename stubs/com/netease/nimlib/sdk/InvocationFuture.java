// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): handle of an asynchronous
// call; the result goes to the callback on the main thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
