// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): options given to
// NimUIKit.init.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Folder for the kit's cached pictures, audio and logs. */
    public String appCacheDir;
    /** @-mentions in the input box. */
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    /** Send and show P2P read receipts. */
    public boolean shouldHandleReceipt = true;
}
