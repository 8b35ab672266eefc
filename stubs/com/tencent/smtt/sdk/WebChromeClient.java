// Stand-in for the Tencent X5 WebView SDK's WebChromeClient: onJsPrompt and onJsConfirm. Returning
// false leaves the dialog to the system WebView, which the stand-in WebView hands on to.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
