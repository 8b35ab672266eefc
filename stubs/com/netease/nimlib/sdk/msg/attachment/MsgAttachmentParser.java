// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): turns the JSON of a custom
// message back into its attachment; the app registers one through
// MsgService.registerCustomAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
