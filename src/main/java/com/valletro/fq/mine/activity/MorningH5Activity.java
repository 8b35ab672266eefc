/*
 * Hosts a WebView that loads one fixed page with JavaScript enabled. The back key walks the page's
 * history before it closes the screen. Downloads are handed to an outside app through an
 * ACTION_VIEW intent. File pickers requested by the page go through onShowFileChooser to
 * startActivityForResult, and the chosen result comes back through onActivityResult under request
 * code 5174. Page requests for device resources, such as the camera, are granted only when the
 * asking origin has the same scheme, host and port as the loaded page.
 */
package com.valletro.fq.mine.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.fq.mine.R;

public class MorningH5Activity extends AppCompatActivity {

    private WebView webView;
    private Uri pageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksheet_service);
        webView = findViewById(R.id.web_view);

        // Tapping black_tv closes the screen, whatever the WebView history holds.
        findViewById(R.id.black_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        // 设置webview支持javascript脚本
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);

        // The settings above are applied before initWebView, so the first page load already runs
        // with them.
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while the WebView has history; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initWebView(){

        webView.setWebChromeClient(new H5ChromeClient());
        // Downloads never stay inside the WebView; the URL is opened by whichever browsable app
        // takes ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        String url = "http://www.talpp.net.cn/im.htm?pid=YOUR_PID";
        // pageUri is set only here, and isPageOrigin compares permission origins against it.
        if (!TextUtils.isEmpty(url)) {
            pageUri = Uri.parse(url);
            webView.loadUrl(url);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy() so it does not outlive the activity.
        webView.destroy();
    }

    /**
     * These are pending file-chooser callbacks; each is nulled after one delivery, so a result is
     * handed to the page at most once.
     */
    private ValueCallback uploadMessage;
    private ValueCallback uploadMessageLollipop;

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 5173) {
            if (null == uploadMessage) {
                return;
            }
            // A cancelled pick or a missing intent sends null, which closes the page's pending
            // request without a file.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;

        } else if (requestCode == 5174) {
            if (null == uploadMessageLollipop) {
                return;
            }
            // parseResult turns the chooser result into a Uri array, or null on cancel, matching
            // the callback that onShowFileChooser stored.
            uploadMessageLollipop.onReceiveValue(WebChromeClient.FileChooserParams
                    .parseResult(resultCode, intent));
            uploadMessageLollipop = null;
        }

    }


    public class H5ChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {

            // Below Lollipop the request is neither granted nor denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Uri origin = request.getOrigin();
                if (isPageOrigin(origin)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        }

        private boolean isPageOrigin(Uri origin) {
            return origin != null && pageUri != null
                    && TextUtils.equals(origin.getScheme(), pageUri.getScheme())
                    && TextUtils.equals(origin.getHost(), pageUri.getHost())
                    && origin.getPort() == pageUri.getPort();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            // The alert is confirmed at once and true is returned, so no dialog is shown and the
            // script continues.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView,
                ValueCallback filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // A chooser that is still pending gets null first, so the earlier request ends before
            // its callback is replaced.
            if (uploadMessageLollipop != null) {
                uploadMessageLollipop.onReceiveValue(null);
                uploadMessageLollipop = null;
            }

            uploadMessageLollipop = filePathCallback;

            Intent intent = fileChooserParams.createIntent();

            try {
                startActivityForResult(intent, 5174);
            } catch (ActivityNotFoundException e) {
                uploadMessageLollipop = null;
                return false;
            }

            return true;
        }

    }
}
