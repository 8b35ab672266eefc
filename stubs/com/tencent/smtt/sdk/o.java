// Stand-in for the Tencent X5 WebView SDK's WebChromeClient (minified name o, as the code writes
// it): a(...) = onJsPrompt, b(...) = onJsConfirm. Returning false leaves the dialog to the system
// WebView, which the stand-in WebView hands on to.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.h;
import com.tencent.smtt.export.external.interfaces.i;

public class o {

    public boolean a(WebView view, String url, String message, String defaultValue, h result) {
        return false;
    }

    public boolean b(WebView view, String url, String message, i result) {
        return false;
    }
}
