/*
 * Registers the app's chat extensions with the NetEase IM SDK and its UI kit. CustomAttachParser
 * reads custom attachments, and StickerMessageViewHolder draws StickerAttachment messages. init
 * has to run before chat screens show custom messages, so that the parser and the view holder are
 * already in place.
 */
package com.dornebex.mua.netease_im.session;

import com.dornebex.mua.netease_im.session.extension.CustomAttachParser;
import com.dornebex.mua.netease_im.session.extension.StickerAttachment;
import com.dornebex.mua.netease_im.session.viewholder.StickerMessageViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Chat window set-up: custom messages are read with the app's parser, and stickers get their
 * own view in the message list.
 */
public class NimSessionHelper {

    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, StickerMessageViewHolder.class);
    }
}
