// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): options given to
// NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {
    /** Folder for the SDK's files (logs, downloaded attachments). */
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
