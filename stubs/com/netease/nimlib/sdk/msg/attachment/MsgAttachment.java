// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): payload of a non-text
// message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** send is true when the JSON is for sending (local-only fields such as the path left out). */
    String toJson(boolean send);
}
