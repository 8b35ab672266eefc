// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): the other side of the
// conversation. The SDK has no such class: the host (the start command, tests, the backend stand-
// in) calls it to have another account send a message to the logged-in one; observers get it on the
// main thread.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;

public final class LocalServer {

    public static IMMessage receiveText(String fromAccount, String fromNick, String text) {
        LocalMessage message = LocalMessage.incoming(fromAccount, fromNick, MsgTypeEnum.text);
        message.setContent(text);
        return deliver(message);
    }

    /** attachJson is read with the parser the app registered (registerCustomAttachmentParser). */
    public static IMMessage receiveCustom(String fromAccount, String fromNick, String attachJson) {
        LocalMessage message = LocalMessage.incoming(fromAccount, fromNick, MsgTypeEnum.custom);
        message.setAttachStr(attachJson, LocalMessaging.get().parse(attachJson));
        return deliver(message);
    }

    private static IMMessage deliver(LocalMessage message) {
        LocalMessaging.get().receive(Collections.<IMMessage>singletonList(message));
        return message;
    }

    private LocalServer() {
    }
}
