// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): asynchronous call that can
// be abandoned; after abort() no callback is made.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
