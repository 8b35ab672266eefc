package com.valletro.fq.mine.web;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.util.regex.Pattern;

import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.host.DefaultHostUrls;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.UserManager;

public class WebViewUtils {

    /**
     * Adds uid and token from the current user. A null or empty url, or no logged-in user, returns
     * the input unchanged.
     */
    public static String appendUserParams(String url) {
        String desUrl = url;
        if (!TextUtils.isEmpty(url)) {
            User user = UserManager.getUser();
            if (user != null) {
                // isForce is true, so the key is written even when the user's value is empty, e.g.
                // "uid=".
                desUrl = appendParam(desUrl, "uid", user.getUid(), true);
                desUrl = appendParam(desUrl, "token", user.getToken(), true);
            }
        }
        // The query carries the user's token, so only the part before it is logged
        int queryStart = desUrl == null ? -1 : desUrl.indexOf('?');
        Log.i("WebViewUtils", "desUrl: " + (queryStart < 0 ? desUrl : desUrl.substring(0, queryStart)));
        return desUrl;
    }

    /**
     * Gives the page's native bridge (as "injectedObject") only to the app's own pages: a url on
     * the web host, the API host or the recharge page's host of the app's settings. Any other page,
     * such as a payment page, loads without it. Call before each load of url.
     */
    public static void exposeBridge(WebView webView, Object bridge, String url) {
        DefaultHostUrls hosts = HostUrlsHolder.getInstance();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null && (host.equals(Uri.parse(hosts.getH5Host()).getHost()) || host.equals(Uri.parse(hosts.getApiHost()).getHost())
                || host.equals(Uri.parse(hosts.getRechargeUrl()).getHost()))) {
            webView.addJavascriptInterface(bridge, "injectedObject");
        } else {
            webView.removeJavascriptInterface("injectedObject");
        }
    }

    /**
     * url must not be null. For "a?uid=1&x=2" with key uid and value 9, splitting on "uid=" gives
     * ["a?", "1&x=2"], and the result is "a?uid=9&x=2".
     */
    public static String appendParam(String url, String key, String value, boolean isForce) {
        String result = url;
        String keyRegex = "(?<=[?&])" + Pattern.quote(key) + "=";
        if (!Pattern.compile(keyRegex).matcher(url).find()) {
            // When the key is absent and the value is empty, the url is left alone unless isForce
            // is set.
            if (!isForce && TextUtils.isEmpty(value)) {
                return result;
            }
            // A url that already has a query gets "&key=value"; otherwise "?key=value" is added.
            if (url.contains("?")) {
                return url + "&" + key + "=" + value;
            } else {
                return url + "?" + key + "=" + value;
            }
        }

        String[] splitStr = url.split(keyRegex);
        StringBuilder sb = new StringBuilder(splitStr[0]);
        if (isForce || !TextUtils.isEmpty(value)) {
            sb.append(key).append("=");
        }
        if (splitStr.length >= 2 && !TextUtils.isEmpty(splitStr[1])) {
            String next = splitStr[1];
            // Everything from the first '&' after the old value is kept, so only the old value
            // itself is replaced.
            int index = next.indexOf("&");
            if (index < 0) {
                if (isForce || !TextUtils.isEmpty(value)) {
                    sb.append(value);
                }
            } else {
                if (isForce || !TextUtils.isEmpty(value)) {
                    sb.append(value);
                }
                sb.append(next.substring(index));
            }
        } else {
            if (isForce || !TextUtils.isEmpty(value)) {
                sb.append(value);
            }
        }
        result = sb.toString();
        return result;
    }

}
