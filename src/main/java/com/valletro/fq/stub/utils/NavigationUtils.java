/*
 * In-app web pages and the profile screen are opened through ARouterUtils paths with string
 * extras, while the browser and notification settings are opened with system intents. The help and
 * identity-verification URLs are built from the web host held by HostUrlsHolder.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.valletro.fq.stub.host.HostUrlsHolder;

/**
 * Opens the app's screens (by ARouter path) and web pages.
 */
public class NavigationUtils {

    /**
     * Opens a web page in the app's web screen.
     */
    public static void openWeb(String title, String url) {
        // openHelp and openAttestation also come through here, so "url" and "title" are the extras
        // the web screen has to read.
        ARouterUtils.buildRoute("/mine/h5pay")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * Opens the page in the phone's browser.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may not be an activity, and starting an activity from any
        // other context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The profile screen of the user with this id.
     */
    public static void openUserHome(String uid) {
        ARouterUtils.buildRoute("/mine/profile").withString("uid", uid).navigation();
    }

    /**
     * The help page at url, or the web host's help page when url is empty.
     */
    public static void openHelp(String url) {
        if (TextUtils.isEmpty(url)) {
            // The host is joined to "help" with no separator, so the host has to end with a slash
            // for the path to come out right.
            url = HostUrlsHolder.getInstance().getH5Host() + "help";
        }
        openWeb("帮助", url);
    }

    /**
     * The identity-verification page; attestation is the user's current verification state.
     */
    public static void openAttestation(int attestation) {
        // The state goes in as a query parameter; for example, attestation 2 gives
        // ".../attestation?state=2".
        openWeb("实名认证", HostUrlsHolder.getInstance().getH5Host() + "attestation?state=" + attestation);
    }

    /**
     * The system settings of this app's notifications.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // From API 26 the app's own notification page exists. Older versions get the app's details
        // page instead, identified by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
