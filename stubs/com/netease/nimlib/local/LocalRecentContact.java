// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): one recent conversation:
// its last message and unread count.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class LocalRecentContact implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage recent;
    int unreadCount;

    LocalRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    void setRecent(IMMessage message) {
        this.recent = message;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return recent != null ? recent.getUuid() : null;
    }

    @Override
    public String getContent() {
        if (recent == null) {
            return "";
        }
        MsgTypeEnum type = recent.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip || type == MsgTypeEnum.robot) {
            return recent.getContent();
        }
        if (type == MsgTypeEnum.image) {
            return "[图片]";
        }
        return recent.getContent() != null ? recent.getContent() : "[自定义消息]";
    }

    @Override
    public long getTime() {
        return recent != null ? recent.getTime() : 0L;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
