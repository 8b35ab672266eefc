/*
 * Declares no members, so each concrete subclass must implement MsgAttachment's methods itself.
 */
package com.netease.nim.uikit.business.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachmentPaiPai implements MsgAttachment {
}
