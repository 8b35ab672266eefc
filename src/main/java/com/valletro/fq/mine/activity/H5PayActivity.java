/*
 * Hosts an H5 payment page in a WebView built at runtime, opened by route with a url and an
 * optional title that survive recreation through the saved-state bundle. initView builds and
 * configures the WebView, clears cookies, loads the page with a Referer header and starts
 * observing incoming IM messages; onDestroy tears the WebView down and stops observing. http and
 * https navigations are reloaded in-page with the JS bridge exposed again for each URL, while a
 * weixin pay link is handed to the external app and the recharge page is loaded behind it. Payment
 * completion arrives either as an IM attachment, stored in payResult and acted on at the next
 * onResume, or as an EventBus event that pushes a message into the page's JavaScript.
 */
package com.valletro.fq.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ProgressContainerBinding;
import com.valletro.fq.mine.web.WebViewUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.WebJsInterface;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/mine/h5pay")
public class H5PayActivity extends BaseActivity<ProgressContainerBinding, BasePresenter> {
    /**
     * Injected by the router from the "url" extra; handleSavedInstanceState replaces it on
     * recreation, and initView rewrites it with user params before the first load.
     */
    @Autowired(name = "url")
    String pageUrl;
    /**
     * When non-empty this title stays fixed, because onReceivedTitle then leaves the title bar
     * alone.
     */
    @Autowired(name = "title")
    String pageTitle;

    /**
     * Created in code rather than inflated, so it exists only after setupWebView has run; the back
     * handlers, notifyRechargeSuccess and onDestroy all dereference it.
     */
    private WebView webView;
    // Set when an IM message reports a successful payment; checked in onResume
    private HashMap<String, String> payResult;
    /**
     * Kept so onDestroy can unregister messageListener on the same service instance.
     */
    private MsgServiceObserve messageObserver;
    private boolean refererSent;

    /**
     * Matched at index 0 in shouldOverrideUrlLoading to recognise pay links that must open outside
     * the WebView.
     */
    private final String wechatScheme = "weixin://wap/pay?";
    // 1 while paused, 0 while in the foreground
    private int pauseFlag = 0;

    /**
     * Restores the two routed values with the same keys onSaveInstanceState writes; a missing key
     * yields null.
     */
    @Override
    protected void handleSavedInstanceState(Bundle bundle) {
        pageUrl = bundle.getString("url");
        pageTitle = bundle.getString("title");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", pageUrl);
        outState.putString("title", pageTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Held in a field so the identical listener instance is passed to both the register call in
     * initView and the unregister call in onDestroy.
     */
    private Observer<List<IMMessage>> messageListener = H5PayActivity.this::onMessagesReceived;

    /**
     * Only the first message of a batch is examined. Its attachment is parsed as a flat string
     * map, and a parse error is logged and ignored. The map is kept only when it has orderId and a
     * status equal to "1" ignoring case, e.g. {"orderId":"A1","status":"1"}; status "0" or no
     * status leaves payResult as it was.
     */
    private void onMessagesReceived(List<IMMessage> messages) {
        // Batches that arrive once finish() has begun are dropped.
        if (messages != null && messages.size() > 0 && !isFinishing()) {
            IMMessage lastMessage = messages.get(0);
            if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getAttachStr())) {
                HashMap<String, String> data;
                try {
                    data = new Gson().fromJson(lastMessage.getAttachStr(), new TypeToken<HashMap<String, String>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (data != null && data.containsKey("orderId")) {
                    String orderId = data.get("orderId");
                    boolean success = false;
                    if (data.containsKey("status") && "1".equalsIgnoreCase(data.get("status"))) {
                        success = true;
                    }
                    if (success) {
                        // Nothing happens yet; onResume shows the success toast and finishes, so
                        // the result takes effect when the user returns to this screen, for
                        // instance from the external pay app.
                        payResult = data;
                    }
                }
            }
        }
    }

    /**
     * Order matters: the WebView must exist before cookies, settings and clients are applied, and
     * configureWebSettings exposes the bridge against the routed pageUrl before user params are
     * appended to it.
     */
    @Override
    protected void initView() {
        mBinding.titleBar.getLeftVolleyImg().setVisibility(View.VISIBLE);
        mBinding.titleBar.getLeftImg().setVisibility(View.GONE);
        setupWebView();
        clearCookies();
        configureWebSettings();
        setWebClients();
        if (!TextUtils.isEmpty(pageTitle)) {
            mBinding.titleBar.setTitle(pageTitle);
        }
        pageUrl = WebViewUtils.appendUserParams(pageUrl);
        webView.loadUrl(pageUrl, buildHeaders(null));
        // Registered after the first load starts; onDestroy undoes it with the same listener.
        messageObserver = NIMClient.getService(MsgServiceObserve.class);
        messageObserver.observeReceiveMessage(messageListener, true);
    }

    /**
     * Fills and returns the given map when one is passed, otherwise a new one. The Referer comes
     * from the host URL holder at index 1 and replaces any Referer already in the map.
     */
    private Map<String, String> buildHeaders(Map<String, String> headers) {
        Map<String, String> extra = headers != null ? headers : new HashMap<>();
        extra.put("Referer", HostUrlsHolder.getInstance().getUrl(1));
        return extra;
    }

    private void setupWebView() {
        LogUtils.log("网页使用的jstoRecharge", "--WebActivity-->>>" + pageUrl);
        // clearCache(true) also drops the disk cache, and the view is added full size to the
        // binding's container.
        webView = new WebView(mContext);
        webView.clearCache(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.clearHistory();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mBinding.container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getLeftVolleyImg(), this::onBackClick);
    }

    /**
     * Same rule as the hardware back key: step back in page history, else close the screen.
     */
    private void onBackClick(Object o) throws Exception {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    /**
     * Every back press is consumed here, so the default handling never runs for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs before the first load so the page starts without cookies from earlier sessions. Below
     * Lollipop the synchronous removal plus CookieSyncManager is used; from Lollipop on, removal
     * is asynchronous and flush writes the cookie store to disk. Any failure is only logged.
     */
    public void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookie();
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(mContext);
                cookieSyncManager.sync();
            } else {
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureWebSettings() {
        // No-cache mode fetches every load from the network, and a text zoom of 100 keeps page
        // text from following the system font scale.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        /**
         * 当WebView使用WebSettings.LOAD_NO_CACHE时,断网或者网络慢的时候,缓存也不起作用
         可以根据系统的网络情况选择是否使用缓存
         //    LOAD_DEFAULT: 如果缓存过期就使用网络获取，否则使用缓存
         //    LOAD_NO_CACHE: 不使用缓存，只从网络开取数据
         //    LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         //    LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
         */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //wideViewport和loadwithOverviewmode是处理html后viewport的显示问题
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);


        //与js交互设置（只给应用自己的页面）
        WebViewUtils.exposeBridge(webView, new WebJsInterface(this), pageUrl);
        // Mixed content is allowed only from Lollipop on, where the setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void setWebClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A routed title takes priority over any title the page reports.
                if (!TextUtils.isEmpty(pageTitle)) {
                    return;
                }
                if (!TextUtils.isEmpty(title)) {
                    // Titles longer than 10 characters are cut, e.g. a 14-character title shows
                    // its first 10 characters followed by "...".
                    if (title.length() > 10) {
                        title = title.substring(0, 10) + "...";
                    }
                    mBinding.titleBar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    // The bar is shown on every progress tick and hidden only at exactly 100, so
                    // each new page load brings it back.
                    if (newProgress == 100) {
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Map<String, String> headersMap = request.getRequestHeaders();
                    }
                } catch (Exception e) {
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each http or https URL is loaded by hand so the Referer header goes with it and
                // the JS bridge is exposed again for that URL; returning true stops the WebView's
                // own load.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Map<String, String> headers;
                    if (url.contains("wx.tenpay.com")) {
                        // 微信外链
                        headers = buildHeaders(null);
                    } else if (!refererSent) {
                        headers = buildHeaders(null);
                        refererSent = true;
                    } else {
                        headers = buildHeaders(null);
                    }

                    WebViewUtils.exposeBridge(view, new WebJsInterface(H5PayActivity.this), url);
                    view.loadUrl(url, headers);
                    return true;
                } else {
                    // Any other scheme is swallowed by returning true; only URLs starting with the
                    // weixin pay prefix lead to an action.
                    if (url.indexOf(wechatScheme) == 0) {
                        // Acted on only in the foreground: pauseFlag is 1 after onPause, so a
                        // redirect that fires while another app is in front is ignored.
                        if (pauseFlag == 0) {
                            LogUtils.info("执行了微信");
                            // On success the pay URL goes out through ACTION_VIEW and the recharge
                            // page is loaded without headers, so that page is showing when the
                            // user comes back.
                            if (isWeixinInstalled(getApplicationContext())) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                WebViewUtils.exposeBridge(webView, new WebJsInterface(H5PayActivity.this), HostUrlsHolder.getInstance().getRechargeUrl());
                                webView.loadUrl(HostUrlsHolder.getInstance().getRechargeUrl());
                                // Inside the anonymous client this reference resolves to the
                                // client's own onBackClick, so from now on the title bar button
                                // finishes the screen without walking page history.
                                subscribeClick(mBinding.titleBar.getLeftVolleyImg(), this::onBackClick);
                            } else {
                                SafeToastUtils.showShortToast("没有安装微信客户端或版本太低");
                                // Without the app the payment cannot go on, so the screen closes
                                // after the toast.
                                finish();
                            }
                        }
                        return true;
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load, so such a page is never shown.
                sslErrorHandler.cancel();
            }

            private void onBackClick(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Returns true at the first exact package name match; a null or empty list returns false.
     */
    private boolean isWeixinInstalled(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by shouldOverrideUrlLoading to skip pay links while the screen is not in front.
        pauseFlag = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag enables pay links again, and a stored successful result closes the
        // screen with a toast as soon as the user returns.
        pauseFlag = 0;
        if (payResult != null) {
            SafeToastUtils.showShortToast("支付成功！");
            finish();
        }
    }

    /**
     * Delivered on the main thread because both branches touch the WebView or finish. Count 2053
     * pushes the success message into the page, 2054 closes the screen, and any other count is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo packetInfo) {
        switch (packetInfo.getCount()) {
            case 2053:
                com.valletro.fq.core.utils.LogUtils.log("Click805-WebBanActivity--");
                notifyRechargeSuccess();
                break;
            case 2054:
                finish();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void notifyRechargeSuccess() {
        LogUtils.log(" 网页使用的jstoRecharge"
                + "Click805-WebBanActivity--");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cmd", "充值成功");
        jsonObject.addProperty("params", createEmptyParams());
        LogUtils.log("网页使用的jstoRecharge Click805-WebBanActivity--" + jsonObject.toString());

        // Runs in the current page by loading a javascript: URL that calls onEmit with the JSON
        // text as its single quoted string argument.
        webView.loadUrl("javascript:" + "onEmit" + "('" + jsonObject.toString() + "')");

    }

    /**
     * Always returns the text of an empty JSON object, "{}".
     */
    private String createEmptyParams() {
        JsonObject params = new JsonObject();
        return params.toString();
    }

    /**
     * The WebView is detached from its parent before destroy. All steps share one try block, so an
     * exception in any of them is logged and the steps after it, including unregistering
     * messageListener, are skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.clearFormData();
            webView.removeAllViews();
            webView.destroy();
            messageObserver.observeReceiveMessage(messageListener, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
