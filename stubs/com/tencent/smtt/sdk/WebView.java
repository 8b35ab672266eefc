// Stand-in for the Tencent X5 WebView SDK's WebView: a FrameLayout (as the X5 view is) that holds a
// system android.webkit.WebView and hands every call on to it (evaluateJavascript, loadUrl,
// loadDataWithBaseURL, addJavascriptInterface, clearHistory, destroy, stopLoading; the name
// stopLoading is judged from use: called before reuse).
// The whiteboard SDK's board page (TEduBoard_Android.html) is not fetched: its stand-in view,
// com.tencent.teduboard.web.BoardPage, is shown instead and runs the scripts sent to this view.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.teduboard.web.BoardPage;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;
    /**
     * Interfaces are kept by name in the order they were added, so a board shown later gets the
     * first one added.
     */
    private final java.util.Map<String, Object> jsObjects = new java.util.LinkedHashMap<>();
    private WebViewClient client;
    private BoardPage board;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public WebSettings getSettings() {
        return new WebSettings(webView.getSettings());
    }

    public void loadUrl(String url) {
        // Board URLs never reach the system WebView: the page is not fetched, onPageStarted is not
        // sent, and only onPageFinished follows, on a later frame.
        if (BoardPage.isBoardUrl(url)) {
            showBoard(url);
            return;
        }
        // Once the board is shown, javascript: URLs run in the board view instead of the hidden
        // system WebView.
        if (board != null && url != null && url.startsWith("javascript:")) {
            board.evaluate(url);
            return;
        }
        webView.loadUrl(url);
    }

    private void showBoard(final String url) {
        if (board == null) {
            board = new BoardPage(getContext());
            addView(board, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The system WebView stays a child but is hidden, and loadUrl calls for other pages
            // still go to it while the board covers it.
            webView.setVisibility(GONE);
        }
        board.setBridge(jsObjects.isEmpty() ? null : jsObjects.values().iterator().next());
        final WebView self = this;
        post(new Runnable() {
            @Override
            public void run() {
                if (client != null) {
                    client.onPageFinished(self, url);
                }
            }
        });
    }

    public void evaluateJavascript(String script, final ValueCallback<String> callback) {
        if (board != null) {
            // The script runs at once in the board view, and its value is posted to the callback,
            // so it arrives after this method returns.
            final String value = board.evaluate(script);
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReceiveValue(value);
                    }
                });
            }
            return;
        }
        webView.evaluateJavascript(script, callback == null ? null : new android.webkit.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onReceiveValue(value);
            }
        });
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        jsObjects.put(name, object);
        // An interface added after the board is shown replaces the board's bridge, so the board
        // then uses the last interface added rather than the first.
        if (board != null) {
            board.setBridge(object);
        }
        webView.addJavascriptInterface(object, name);
    }

    public void destroy() {
        removeView(webView);
        webView.destroy();
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    public void setWebViewClient(final WebViewClient client) {
        this.client = client;
        final WebView self = this;
        webView.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(self, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(self, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
                                        String failingUrl) {
                client.onReceivedError(self, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                        android.webkit.WebResourceError error) {
                // The system request and error are turned into this SDK's value types, which keep
                // only the URL, the code and the description.
                client.onReceivedError(self, new WebResourceRequest(request.getUrl()),
                        new WebResourceError(error.getErrorCode(), error.getDescription()));
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                            android.webkit.WebResourceResponse errorResponse) {
                client.onReceivedHttpError(self, new WebResourceRequest(request.getUrl()),
                        new WebResourceResponse(errorResponse.getStatusCode()));
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        final WebView self = this;
        webView.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message,
                                      String defaultValue, android.webkit.JsPromptResult result) {
                return client.onJsPrompt(self, url, message, defaultValue, new JsPromptResult());
            }

            @Override
            public boolean onJsConfirm(android.webkit.WebView view, String url, String message,
                                       android.webkit.JsResult result) {
                return client.onJsConfirm(self, url, message, new JsResult());
            }
        });
    }
}
