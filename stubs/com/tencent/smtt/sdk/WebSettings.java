// Stand-in for the Tencent X5 WebView SDK's WebSettings: hands the settings whose meaning is clear
// from use on to the system WebView's settings (setJavaScriptEnabled, setCacheMode,
// setDomStorageEnabled, setTextZoom, setMixedContentMode). The other switches (a, b, d, e, g with a
// boolean: the SDK's minified setters, as the code writes them; use does not show which they are)
// are accepted and change nothing.
package com.tencent.smtt.sdk;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    public void setMixedContentMode(int mode) {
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
