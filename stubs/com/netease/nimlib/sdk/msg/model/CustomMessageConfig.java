// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): per-message switches;
// enableUnreadCount false keeps a received message out of the unread counts.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
    public boolean enablePush = true;
    public boolean enablePersist = true;
}
