// Stand-in for the Tencent X5 WebView SDK's JsResult.
// Nothing of it is called; the dialog itself is handled by the system WebView.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
}
