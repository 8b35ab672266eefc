// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): message events, delivered
// on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** A message changed state (sending, then success or fail). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Recent conversations that changed (new message or unread count). */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);
}
