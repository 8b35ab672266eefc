// Stand-in for the Tencent X5 WebView SDK's WebResourceResponse: getStatusCode() = the HTTP status
// code, handed on from the system WebView's response.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {

    private final int statusCode;

    public WebResourceResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
