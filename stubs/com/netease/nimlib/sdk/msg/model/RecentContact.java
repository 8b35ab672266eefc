// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): one entry of the recent-
// conversation list with its unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    String getContent();

    long getTime();

    int getUnreadCount();
}
