// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): builds outgoing messages
// (not yet sent: status sending, direction Out, from the logged-in account).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(imageAttachment(file, displayName));
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount, String text,
                                               String type, String content, String target, String params) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.robot);
        message.setContent(text);
        message.setAttachment(new RobotAttachment(robotAccount, type, target, params));
        return message;
    }

    /** Anchor for history queries: no content, at time (0 stands for "now"). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return LocalMessage.empty(sessionId, sessionType, time);
    }

    private static ImageAttachment imageAttachment(File file, String displayName) {
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        return attachment;
    }
}
