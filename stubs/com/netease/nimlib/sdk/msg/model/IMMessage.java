// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): one message. Built by
// MessageBuilder, kept in memory.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getUuid();

    long getServerId();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    String getFromAccount();

    String getFromNick();

    String getContent();

    void setContent(String content);

    long getTime();

    MsgAttachment getAttachment();

    /** The attachment's JSON: as received, or as the attachment writes itself. */
    String getAttachStr();

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    void setPushContent(String pushContent);

    void setPushPayload(Map<String, Object> pushPayload);

    void setMemberPushOption(MemberPushOption option);
}
