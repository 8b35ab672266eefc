/*
 * Copies a string to the system clipboard as plain text labelled "simple text", then shows a short
 * confirmation toast. All four methods do exactly the same copy; they differ only in the toast
 * text. The ID, WeChat ID and email variants include the copied content in the toast, and the
 * share-text variant does not. They use the application context from ApplicationUtils, so they can
 * be called without an Activity.
 */
package com.valletro.fq.stub.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.SafeToastUtils;

/** 剪切板功能
 */

public class ClipboardUtils2 {
    public static void copyId(String content){
        ClipboardManager cm = (ClipboardManager) ApplicationUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        // Setting the primary clip replaces whatever the clipboard held before.
        cm.setPrimaryClip(mClipData);
        SafeToastUtils.showShortToast("ID "+content+" 已复制 ");
    }
    public static void copyShareText(String content){
        ClipboardManager cm = (ClipboardManager) ApplicationUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        cm.setPrimaryClip(mClipData);
        SafeToastUtils.showShortToast("已复制 快去分享吧");
    }
    public static void copyWechatId(String content){
        ClipboardManager cm = (ClipboardManager) ApplicationUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        cm.setPrimaryClip(mClipData);
        SafeToastUtils.showShortToast("微信号  "+content+" 已复制 ");
    }

    public static void copyEmail(String content) {
        ClipboardManager cm = (ClipboardManager) ApplicationUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        cm.setPrimaryClip(mClipData);
        SafeToastUtils.showShortToast("邮箱  " + content + " 已复制 ");
    }
}
