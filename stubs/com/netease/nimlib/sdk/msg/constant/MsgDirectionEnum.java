// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): direction of a message as
// seen by this client.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
