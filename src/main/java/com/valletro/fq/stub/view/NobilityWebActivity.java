/*
 * Holds one JavaScript-enabled WebView, built in code and placed in the title layout's container.
 * The user parameters from WebViewUtils are appended to the intent's URL before loading. Back
 * walks the page history, and the WebView is destroyed along with the screen.
 */
package com.valletro.fq.stub.view;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.binding.TitleContainerBinding;
import com.valletro.fq.stub.utils.WebViewUtils;

/**
 * Shows the nobility (贵族) page given as the "url" extra.
 */
public class NobilityWebActivity extends BaseActivity<TitleContainerBinding> {
    private String url;
    private WebView webView;

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        // A later intent only replaces this field; the page is loaded only in initView.
        url = intent.getStringExtra("url");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nobility_web;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("贵族");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links load in this WebView instead of being handed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        mBinding.container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(WebViewUtils.appendUserParams(url));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Frees the WebView before the activity goes away.
            webView.destroy();
        }
        super.onDestroy();
    }
}
