// Stand-in for the Tencent X5 WebView SDK's WebResourceError (minified name l, as the code writes
// it): a() = error code, b() = description, handed on from the system WebView's error.
package com.tencent.smtt.export.external.interfaces;

public class l {

    private final int errorCode;
    private final CharSequence description;

    public l(int errorCode, CharSequence description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public int a() {
        return errorCode;
    }

    public CharSequence b() {
        return description;
    }
}
