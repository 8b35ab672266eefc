/*
 * Static helpers with many aliases. The copy variants set a plain-text clip through the
 * application's ClipboardManager and usually toast. Link, user and recharge variants hand off to
 * NavigationUtils or to router paths with named extras. The Context arguments most variants take
 * are ignored, apart from toRecharge(Context, String).
 */
package com.valletro.fq.stub.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.SafeToastUtils;

/**
 * 剪切板功能, and the jumps that links, user ids and recharge buttons lead to.
 */
public class ClipboardUtils {

    private static void setClip(String label, String content) {
        // The application context lets callers copy without a Context; with no clipboard service,
        // nothing happens.
        ClipboardManager cm = (ClipboardManager) ApplicationUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, content));
        }
    }

    /**
     * Copies the text and says so.
     */
    public static void copy(String content) {
        copy(content, true);
    }

    public static void copy(String content, boolean showToast) {
        // Every copy goes through here with the fixed label "simple text".
        setClip("simple text", content);
        if (showToast) {
            SafeToastUtils.showShortToast("已复制");
        }
    }

    public static void copy(Context context, String content) {
        // The context is ignored, as in the other Context variants.
        copy(content);
    }

    public static void copyText(String content) {
        copy(content);
    }

    public static void copyText(Context context, String content) {
        copy(content);
    }

    public static void copyToClipboard(String content) {
        copy(content);
    }

    public static void copyWithLabel(String label, String content) {
        // Always toasts, with no option to stay silent.
        setClip(label, content);
        SafeToastUtils.showShortToast("已复制");
    }

    public static void copyId(String id) {
        // Delegates to ClipboardUtils2.
        ClipboardUtils2.copyId(id);
    }

    public static void copyInt(int value) {
        // The int is copied as its decimal text, e.g. 42 becomes "42".
        copy(String.valueOf(value));
    }

    /**
     * Empties the clipboard (the argument is not used).
     */
    public static void clearCache(int type) {
        // Replaces the clip with an empty one, without a toast.
        setClip("", "");
    }

    /**
     * Links open in the app's web screen.
     */
    public static void handleLink(String url) {
        // Variants without a title pass an empty one.
        NavigationUtils.openWeb("", url);
    }

    public static void handleLink(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    public static void handleUrl(String url) {
        NavigationUtils.openWeb("", url);
    }

    public static void openLink(String url) {
        NavigationUtils.openWeb("", url);
    }

    public static void openUrl(String url) {
        NavigationUtils.openWeb("", url);
    }

    public static void open(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    public static void openPopup(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    public static void openInApp(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    public static void openWeb(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    public static void openWebPage(String title, String url) {
        NavigationUtils.openWeb(title, url);
    }

    /**
     * Opens the link in the phone's browser.
     */
    public static void openExternal(String title, String url) {
        // The title is ignored; only the URL is opened.
        NavigationUtils.openBrowser(ApplicationUtils.getApplication(), url);
    }

    /**
     * User ids open that user's profile.
     */
    public static void toProfile(String uid) {
        // These five user methods are the same call.
        NavigationUtils.openUserHome(uid);
    }

    public static void handleUserId(String uid) {
        NavigationUtils.openUserHome(uid);
    }

    public static void openUser(String uid) {
        NavigationUtils.openUserHome(uid);
    }

    public static void openUserPage(String uid) {
        NavigationUtils.openUserHome(uid);
    }

    public static void showUserInfo(String uid) {
        NavigationUtils.openUserHome(uid);
    }

    /**
     * The recharge screen; balance is shown until the wallet loads.
     */
    public static void toRecharge(String balance) {
        // Without a context, the router navigates from its own.
        ARouterUtils.buildRoute("/mine/recharge").withString("balance", balance).navigation();
    }

    public static void toRecharge(Context context, String balance) {
        // This variant navigates from the given context.
        ARouterUtils.buildRoute("/mine/recharge").withString("balance", balance).navigation(context);
    }

    public static void openRecharge(Context context, String balance) {
        toRecharge(context, balance);
    }

    public static void openDynamicDetail(String forumId, boolean isComment) {
        // The detail screen reads the keys "ID" and "ISCOMMENT".
        ARouterUtils.buildRoute("/dynamic/detail")
                .withString("ID", forumId)
                .withBoolean("ISCOMMENT", isComment)
                .navigation();
    }

    public static void openTopicDetail(String topicId, String topic, String tag) {
        // The topic screen reads the keys "TOPIC_ID", "TOPIC" and "TAG".
        ARouterUtils.buildRoute("/dynamic/topic")
                .withString("TOPIC_ID", topicId)
                .withString("TOPIC", topic)
                .withString("TAG", tag)
                .navigation();
    }

    /**
     * The identity-verification page for the user's verification state.
     */
    public static void handleAttestation(int attestation) {
        // The state is passed on unchanged.
        NavigationUtils.openAttestation(attestation);
    }
}
