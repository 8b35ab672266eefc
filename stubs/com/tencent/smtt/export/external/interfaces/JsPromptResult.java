// Stand-in for the Tencent X5 WebView SDK's JsPromptResult.
// Nothing of it is called; the prompt itself is handled by the system WebView.
package com.tencent.smtt.export.external.interfaces;

public class JsPromptResult {
}
