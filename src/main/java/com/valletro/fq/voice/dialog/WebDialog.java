/*
 * Bottom dialog that hosts a WebView created in code. The constructor places the WebView in
 * containerFrame, clears cookies, and sets up the settings and clients. loadPage then adds user
 * parameters, exposes WebJsInterface for the URL, and loads it. Between showAtBottom and onStop
 * the dialog is registered on EventBus: count 2054 dismisses it, and count 2053 calls onEmit in
 * the page.
 */
package com.valletro.fq.voice.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.web.WebViewUtils;
import com.valletro.fq.stub.utils.WebJsInterface;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TitleProgressBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebDialog extends BaseDialog<TitleProgressBinding> {

    private WebView webView;
    String url;
    String title;


    public WebDialog(Context context) {
        super(context);
        // initWebView runs first because the later steps all use webView.
        initWebView();
        syncCookies();
        initWebSettings();
        initWebClients();


    }

    public void loadPage(String title,String url) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleText.setText(title);
        }
        // The title text changes only for a non-empty title; otherwise it is left to
        // onReceivedTitle.
        this.url= WebViewUtils.appendUserParams(url);
        // 注入js接口（只给应用自己的页面）
        WebViewUtils.exposeBridge(webView, new WebJsInterface(mContext), this.url);
        webView.loadUrl(this.url);
    }


    private void initWebView() {
        webView = new WebView(mContext);

        // 清除缓存和历史
        webView.clearCache(true);
        webView.clearHistory();

        mBinding.containerFrame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_990000_8dp));
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 处理返回键：网页不能后退时关闭弹窗
        setOnKeyListener(new OnKeyListener() {
                             @Override
                             public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                 // Back closes the dialog on its first event when there is no
                                 // history. With history, only ACTION_UP goes back. Both paths
                                 // return true, so the dialog's own back handling never runs; for
                                 // example, on the second page of two, releasing back returns to
                                 // the first page.
                                 if (keyCode == KeyEvent.KEYCODE_BACK) {
                                     LogUtils.log("setOnKeyListener--"+webView.canGoBack());
                                                 if (!webView.canGoBack()) {
                                                     dismiss();
                                                 } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                                     webView.goBack();
                                                 }
                                                     return true;
                                 }
                                 return false;
                             }
                         }

        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web;
    }


    /**
     * Removes every cookie before any page loads. On Lollipop and later, removal is asynchronous
     * and flush persists it. Any exception is printed and swallowed.
     */
    public void syncCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            } else {
                cookieManager.removeAllCookie();
                CookieSyncManager.createInstance(mContext).sync();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        // JavaScript is needed for both the exposed bridge and the onEmit call in
        // sendRechargeSuccess.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不保存表单数据和密码
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        // Together with clearCache in initWebView, this keeps each load from using stored content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 禁用缓存
        //调整图片至适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // 设置字体缩放
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    private void initWebClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title is used only while the title field is empty. Titles over 10
                // characters are cut, so "abcdefghijkl" shows as "abcdefghij...".
                if (!TextUtils.isEmpty(WebDialog.this.title)) return;
                if (!TextUtils.isEmpty(title)) {
                    if (title.length() > 10) title = title.substring(0, 10) + "...";
                    mBinding.titleText.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http(s) schemes return true, so the WebView ignores them.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return true;
                }
                // The bridge check is rerun against each new URL before it loads.
                WebViewUtils.exposeBridge(view, new WebJsInterface(mContext), url);
                view.loadUrl(url);
                return false;
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo msgEvent) {
        // Counts other than 2054 and 2053 are ignored.
        switch (msgEvent.getCount()) {
            //关闭弹窗
            case 2054:
                dismiss();
                break;
            //发送个js给WebDialog  ,显示充值成功
            case 2053:
                sendRechargeSuccess();

                break;
        }
    }

    /**
     * 发送个js给WebDialog
     *为充值成功,的页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void sendRechargeSuccess() {
        LogUtils.log(" WebDialog 网页使用的js"+"toRechargeClick805-rechargeJS--");
        JsonObject obj = new JsonObject();
        obj.addProperty("cmd", "充值成功");
        obj.addProperty("params", buildRechargeParams());
        LogUtils.log("WebDialog 网页使用的js" + "toRecharge Click805-WebBanActivity--"  + obj.toString());
        // The page receives {"cmd":"充值成功","params":"{}"} as one single-quoted string, which
        // requires the page to define onEmit.
        webView.loadUrl("javascript:onEmit('" + obj.toString() + "')");
    }

    /**
     * 充值成功页面的参数，当前为空对象
     * @return 参数的 JSON 字符串
     */
    private String buildRechargeParams() {
        JsonObject obj = new JsonObject();
        return obj.toString();

    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Besides storing the listener, this detaches and destroys the WebView right away; any
        // exception is printed.
        super.setOnDismissListener(listener);
        try {
            ViewGroup vp = (ViewGroup) webView.getParent();
            if(vp !=null) {
                vp.removeView(webView);
            }
            webView.clearFormData();
            webView.removeAllViews();
            webView.destroy();
            LogUtils.log(" WebDialog 网页使用的js"+"toRechargeClick805-setOnDismissListener--");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.log(" WebDialog 网页使用的js"+"toRechargeClick805-onStop--");
        // Unregistering here pairs with the registration in showAtBottom, so events stop once the
        // dialog is stopped.
        unregisterEventBus(this);
    }

    @Override
    public void showAtBottom() {
        super.showAtBottom();
        registerEventBus(this);
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * 注册 EventBus
     */
    public void registerEventBus(Object subscribers) {
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!isEventBusRegistered(subscribers)) {
            EventBus.getDefault().register(subscribers);
        }
    }

    /**
     * 注销 EventBus
     */
    public void unregisterEventBus(Object subscribers) {
        if (isEventBusRegistered(subscribers)) {
            EventBus.getDefault().unregister(subscribers);
        }
    }

}
