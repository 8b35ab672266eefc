// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, notification, tip, robot, custom
}
