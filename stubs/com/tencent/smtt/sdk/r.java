// Stand-in for the Tencent X5 WebView SDK's WebViewClient (minified name r, as the code writes it):
// a(view, code, description, url) = onReceivedError, a(view, request, response) =
// onReceivedHttpError, a(view, url, favicon) = onPageStarted, c(view, url) = onPageFinished,
// a(view, request, error) = onReceivedError. The stand-in WebView calls these from the system
// WebView's callbacks.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.l;
import com.tencent.smtt.export.external.interfaces.m;
import com.tencent.smtt.export.external.interfaces.n;

public class r {

    public void a(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void a(WebView view, m request, n errorResponse) {
    }

    public void a(WebView view, String url, Bitmap favicon) {
    }

    public void c(WebView view, String url) {
    }

    public void a(WebView view, m request, l error) {
    }
}
