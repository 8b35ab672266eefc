// Stand-in for the Tencent X5 WebView SDK's WebSettings: hands the settings whose meaning is clear
// from use on to the system WebView's settings. The code writes the SDK's minified setters:
// c(boolean) = JavaScript enabled, c(int) = cache mode, f(boolean) = DOM storage, b(int) = text
// zoom, a(int) = mixed content mode. The other switches (a, b, d, e, g with a boolean) are accepted
// and change nothing.
package com.tencent.smtt.sdk;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void c(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void c(int mode) {
        settings.setCacheMode(mode);
    }

    public void f(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void b(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    public void a(int mode) {
        settings.setMixedContentMode(mode);
    }

    public void a(boolean flag) {
    }

    public void b(boolean flag) {
    }

    public void d(boolean flag) {
    }

    public void e(boolean flag) {
    }

    public void g(boolean flag) {
    }
}
