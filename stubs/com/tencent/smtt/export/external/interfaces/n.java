// Stand-in for the Tencent X5 WebView SDK's WebResourceResponse (minified name n, as the code
// writes it): c() = the HTTP status code, handed on from the system WebView's response.
package com.tencent.smtt.export.external.interfaces;

public class n {

    private final int statusCode;

    public n(int statusCode) {
        this.statusCode = statusCode;
    }

    public int c() {
        return statusCode;
    }
}
