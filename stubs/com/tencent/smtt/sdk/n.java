// Stand-in for the Tencent X5 WebView SDK's ValueCallback (minified name n, as the code writes it).
package com.tencent.smtt.sdk;

public interface n<T> {

    void onReceiveValue(T value);
}
