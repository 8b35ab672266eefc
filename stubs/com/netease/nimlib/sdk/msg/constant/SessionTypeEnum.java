// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): kind of a conversation.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /**
     * The SDK's enum also has values such as System and SUPER_TEAM.
     */
    None, P2P, Team, ChatRoom
}
