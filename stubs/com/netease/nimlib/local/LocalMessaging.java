// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): MsgService and
// MsgServiceObserve in memory. Each account has its own store (messages by conversation, recent
// conversations with unread counts); the logged-in account's store is the one in use. A P2P message
// sent to another account lands in that account's store, unread, and reaches the receive
// observers when that account logs in.
package com.netease.nimlib.local;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class LocalMessaging implements MsgService, MsgServiceObserve {

    private static final LocalMessaging INSTANCE = new LocalMessaging();

    public static LocalMessaging get() {
        return INSTANCE;
    }

    private static class Store {
        final List<IMMessage> messages = new ArrayList<>();
        final Map<String, LocalRecentContact> contacts = new HashMap<>();
    }

    /**
     * Every store lives only in memory, so all messages and recent conversations are gone when the
     * process ends, unlike the NIM SDK, which keeps history in its local database.
     */
    private final Map<String, Store> stores = new HashMap<>();
    private final AtomicLong serverIds = new AtomicLong(1);
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private MsgAttachmentParser parser;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();

    private LocalMessaging() {
    }

    /** Messages that arrived for an account while it was not logged in, handed over at its login. */
    private final Map<String, List<IMMessage>> pending = new HashMap<>();

    private Store store() {
        String account = LocalAuth.get().getAccount();
        return store(account != null ? account : "");
    }

    private Store store(String key) {
        Store store = stores.get(key);
        if (store == null) {
            store = new Store();
            stores.put(key, store);
        }
        return store;
    }

    private static String key(String contactId, SessionTypeEnum type) {
        return type + "/" + contactId;
    }

    /** Adds the message and moves its conversation up; incoming ones may count as unread. */
    private synchronized LocalRecentContact keep(IMMessage message) {
        return keep(store(), message, true);
    }

    private synchronized LocalRecentContact keep(Store store, IMMessage message, boolean current) {
        if (!store.messages.contains(message)) {
            store.messages.add(message);
        }
        String key = key(message.getSessionId(), message.getSessionType());
        LocalRecentContact contact = store.contacts.get(key);
        if (contact == null) {
            contact = new LocalRecentContact(message.getSessionId(), message.getSessionType());
            store.contacts.put(key, contact);
        }
        contact.setRecent(message);
        boolean countsUnread = message.getConfig() == null || message.getConfig().enableUnreadCount;
        if (message.getDirect() == MsgDirectionEnum.In && countsUnread && !(current && isChatting(message))) {
            contact.unreadCount++;
        }
        return contact;
    }

    private boolean isChatting(IMMessage message) {
        return message.getSessionId() != null && message.getSessionId().equals(chattingAccount)
                && message.getSessionType() == chattingType;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!LocalAuth.get().isLoggedIn()) {
            message.setStatus(MsgStatusEnum.fail);
            notifyStatus(message);
            return LocalFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setServerId(serverIds.getAndIncrement());
            ((LocalMessage) message).setTime(System.currentTimeMillis());
        }
        message.setStatus(MsgStatusEnum.success);
        LocalRecentContact contact = keep(message);
        notifyStatus(message);
        notifyRecent(contact);
        deliverToPeer(message);
        return LocalFuture.success(null);
    }

    /** A P2P message reaches the other account's store, unread, and waits there for its login. */
    private synchronized void deliverToPeer(IMMessage message) {
        String to = message.getSessionId();
        String from = LocalAuth.get().getAccount();
        if (message.getSessionType() != SessionTypeEnum.P2P || TextUtils.isEmpty(to) || to.equals(from)) {
            return;
        }
        LocalMessage copy = LocalMessage.incoming(from, message.getFromNick(), message.getMsgType());
        copy.setContent(message.getContent());
        copy.setAttachStr(message.getAttachStr(), message.getAttachment());
        copy.setConfig(message.getConfig());
        copy.setRemoteExtension(message.getRemoteExtension());
        copy.setServerId(message.getServerId());
        copy.setTime(message.getTime());
        keep(store(to), copy, false);
        List<IMMessage> waiting = pending.get(to);
        if (waiting == null) {
            waiting = new ArrayList<>();
            pending.put(to, waiting);
        }
        waiting.add(copy);
    }

    /** At login the account's observers hear the messages sent to it meanwhile. */
    void loggedIn(String account) {
        List<IMMessage> waiting;
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            waiting = pending.remove(account);
            if (waiting == null) {
                return;
            }
            Store store = store(account);
            for (IMMessage message : waiting) {
                RecentContact contact = store.contacts.get(key(message.getSessionId(), message.getSessionType()));
                if (contact != null && !changed.contains(contact)) {
                    changed.add(contact);
                }
            }
        }
        notifyReceived(waiting);
        notifyRecent(changed);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        LocalRecentContact contact = keep(message);
        notifyRecent(contact);
        if (notify) {
            notifyReceived(Collections.singletonList(message));
        }
        return LocalFuture.success(null);
    }

    /** Takes in messages that other accounts sent to this one (see LocalServer). */
    void receive(List<IMMessage> messages) {
        List<RecentContact> changed = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message instanceof LocalMessage) {
                ((LocalMessage) message).setServerId(serverIds.getAndIncrement());
            }
            LocalRecentContact contact = keep(message);
            if (!changed.contains(contact)) {
                changed.add(contact);
            }
        }
        notifyReceived(new ArrayList<>(messages));
        notifyRecent(changed);
    }

    /** The registered parser's attachment for this JSON, or null. */
    MsgAttachment parse(String attach) {
        return parser != null && attach != null ? parser.parse(attach) : null;
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        notifyStatus(message);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account != null ? account : MSG_CHATTING_ACCOUNT_NONE;
        chattingType = sessionType;
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(chattingAccount)) {
            clearUnreadCount(chattingAccount, sessionType);
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>(store().contacts.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return LocalFuture.success(list);
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return store().contacts.get(key(contactId, sessionType));
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : store().messages) {
            if (uuids != null && uuids.contains(message.getUuid())) {
                result.add(message);
            }
        }
        return result;
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        for (IMMessage message : store().messages) {
            if (message != anchor && TextUtils.equals(message.getSessionId(), anchor.getSessionId())
                    && message.getSessionType() == anchor.getSessionType()) {
                boolean older = anchor.getTime() == 0L || message.getTime() <= anchor.getTime();
                boolean newer = message.getTime() >= anchor.getTime();
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) {
                    session.add(message);
                }
            }
        }
        Collections.sort(session, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        // The limit keeps the messages nearest to the anchor.
        if (session.size() > limit) {
            session = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(session.subList(session.size() - limit, session.size()))
                    : new ArrayList<>(session.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(session);
        }
        return LocalFuture.success(session);
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (LocalRecentContact contact : store().contacts.values()) {
            total += contact.unreadCount;
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact contact;
        synchronized (this) {
            contact = store().contacts.get(key(account, sessionType));
            if (contact == null || contact.unreadCount == 0) {
                return;
            }
            contact.unreadCount = 0;
        }
        notifyRecent(contact);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recentObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        // Receipt observers are kept but never called in this stub, while the SDK reports the
        // peer's read receipts through them.
        toggle(receiptObservers, observer, register);
    }

    static <T> void toggle(List<T> observers, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    static <T> void notify(List<Observer<T>> observers, T event) {
        MainThread.post(() -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        });
    }

    private void notifyReceived(List<IMMessage> messages) {
        notify(receiveObservers, messages);
    }

    private void notifyStatus(IMMessage message) {
        notify(statusObservers, message);
    }

    private void notifyRecent(RecentContact contact) {
        notifyRecent(Collections.singletonList(contact));
    }

    private void notifyRecent(List<RecentContact> contacts) {
        notify(recentObservers, new ArrayList<>(contacts));
    }
}
