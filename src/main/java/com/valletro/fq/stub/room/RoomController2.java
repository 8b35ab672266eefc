/*
 * Runs one live voice-room session as a lazily created singleton: it opens a WebSocket through
 * SocketClient, sends an auth message (id 1), requests entry (id 2) when auth succeeds, and on the
 * entry reply fills a RoomState with room and seat data, joins the Agora channel named by the room
 * id and starts a foreground service. Incoming socket text goes from socketListener.onMessage into
 * onSocketMessage, a switch on message id that updates RoomState, switches local audio and client
 * role, appends chat entries and forwards events to the attached UndercoverView. initModules must
 * run before joinRoom, because the handlers dereference roomInfoStore, micOrderManager, msgBuilder
 * and roomPoller, and leaveRoom nulls all four again. Errors go through notifyRoomError, which
 * reports to a one-shot state callback while entering and asks the reconnector to retry once none
 * is set.
 */
package com.valletro.fq.stub.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.valletro.fq.core.websocket.SocketClient;
import com.valletro.fq.core.websocket.SocketListener;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.entity.AttentionBean;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.EmotionBean;
import com.valletro.fq.stub.entity.socket.ForbiddenMsg;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.HeartValueBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.RoomManager;
import com.valletro.fq.stub.entity.socket.RoomPhpBaseBean;
import com.valletro.fq.stub.entity.socket.RoomPhpBean;
import com.valletro.fq.stub.entity.socket.RoomPhpLock;
import com.valletro.fq.stub.entity.socket.RoomPhpRoomInfo;
import com.valletro.fq.stub.entity.socket.RoomScreenMsgBean;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.AccountUpdateMsg;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.BaseReMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.RoomScreenMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.entity.socket.send.JoinRoom;
import com.valletro.fq.stub.entity.socket.send.SendTokenMsg;
import com.valletro.fq.stub.entity.undercover.UndercoverCrossMicData;
import com.valletro.fq.stub.entity.undercover.UndercoverData;
import com.valletro.fq.stub.entity.undercover.UndercoverGameResultData;
import com.valletro.fq.stub.entity.undercover.UndercoverRoundResultData;
import com.valletro.fq.stub.entity.undercover.UndercoverSpeakData;
import com.valletro.fq.stub.entity.undercover.UndercoverVoteData;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.network.ForegroundService;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.room.RoomSocketListeners.ResultCallback;
import com.valletro.fq.stub.room.RoomSocketListeners.RoomListener;
import com.valletro.fq.stub.room.RoomSocketListeners.SimpleResultCallback;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.rtc.agora.AgoraEventHandler;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.LogoutHelper;
import com.valletro.fq.stub.utils.UserManager;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

/**
 * Registered with msgBuilder as its event listener in initModules; all state lives in this single
 * instance, so every caller shares one room session at a time.
 */
public class RoomController2 implements RoomMsgBuilder.OnMsgEventListener, RoomGameView {

    // 连接状态：65 已连接，66 空闲，67 验证中，68 断开中，69 已进入房间
    private int connectionState = 66;
    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * constructed controller rather than a partly built one.
     */
    private static volatile RoomController2 instance;

    /**
     * Rebuilt on each start or stop of the foreground service; the stop path builds a new Intent
     * rather than reading this field.
     */
    Intent foregroundIntent;
    /**
     * Set by joinRoom and sent in the auth and entry messages; after a successful entry reply it
     * also becomes the Agora channel name, and it is passed to roomPoller and roomJumper when
     * reconnecting or jumping. publishEmojiMsg parses it as an int, so it must be numeric there.
     */
    private String roomId;
    /**
     * The UI receiver; every notification checks it for null, because leaveRoom and clearCallbacks
     * drop it while socket events can still arrive.
     */
    private UndercoverView listener;
    /**
     * Stays null until the entry reply copies roomId into it; initAgoraAndJoinChannel refuses to
     * join while it is empty, and leaveAgoraChannel resets it, so leaving twice only acts once.
     */
    private String agoraChannel;

    /**
     * Created by initModules and nulled by leaveRoom; holds the chat list, the seat list, room
     * data and the muted, speaking, locked, queue and vote flags read across the handlers.
     */
    private RoomState roomInfoStore;
    /**
     * Bound to the main looper so Agora callbacks and delayed UI updates run on the UI thread;
     * leaveRoom removes every pending post here, including a delayed connect from joinRoom.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private MicroSortCache micOrderManager;
    /**
     * Guards initAgoraAndJoinChannel against joining the channel twice; initModules and
     * onSocketClosed reset it so the next entry reply can join again.
     */
    private boolean joining;
    /**
     * Created lazily the first time a room-change message asks to jump to another room.
     */
    RoomJoiner roomJumper;
    private RoomMsgBuilder msgBuilder;
    /**
     * Used by notifyRoomError when no state callback is waiting and by submitPassword to reconnect
     * with the entered password; leaveRoom stops it and drops it.
     */
    private SocketReconnector roomPoller;

    /**
     * One-shot: the entry reply calls onSuccess and clears it, so any error reported afterwards
     * goes to roomPoller instead of to this callback.
     */
    private SimpleResultCallback stateCallback;

    /**
     * Registered on the Agora engine only inside initAgoraAndJoinChannel and removed in
     * leaveAgoraChannel; its callbacks post UI work to mainHandler instead of calling the listener
     * directly.
     */
    private final AgoraEventHandler agoraHandler = new AgoraEventHandler() {

        @Override
        public void onWarning(int warn) {
            LogUtils.d("MMMMM_onWarning--" + warn);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            // The playNext branch needs state 713 with no error, the current user seated on a mic
            // and the locked flag set; isUserOnMic returns false when roomInfoStore is null, so
            // isLocked is only read once the store exists.
            LogUtils.d("本地用户的音乐文件播放状态改变---" + state + "---" + errorCode);
            //播放状态结束时
            if (state == 713 && errorCode == 0
                    && isUserOnMic(UserManager.getUser().getUid())
                    && roomInfoStore.isLocked()) {
                RoomMusicManager.getInstance().playNext();
            }
            // Error codes 701, 702 and 703 each map to their own toast whatever the state value;
            // other codes are only logged.
            switch (errorCode) {
                case 701:
                    showToast("音乐文件打开出错");
                    break;
                case 702:
                    showToast("音乐文件打开太频繁");
                    break;
                case 703:
                    showToast("音乐文件播放异常中断");
                    break;
                default:
                    break;
            }
            LogUtils.d("MMMMM_本地音效文件播放状态改变 state --" + state + "=errorCode=" + errorCode);

        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            Log.d("RoomController", "onUserMuteAudio: uid = " + uid + " muted = " + muted);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            Log.d("RoomController", "onNetworkQuality: uid = " + uid + " txQuality = " + txQuality + " rxQuality = " + rxQuality);
            // uid 0 is treated as the local user, matching onAudioVolumeIndication, which maps uid
            // 0 to the logged-in user's id.
            if (uid == 0){  //是自己
                isUserOnMic(UserManager.getUser().getUid());
                //主线程显示
                mainHandler.post(()-> notifyNetworkQuality(rxQuality,txQuality));

                // Either direction alone is enough: for example tx 5 with rx 1 still shows the
                // weak-network toast, while 4 and 4 does not.
                if(txQuality>4 || rxQuality>4){
                    showToast("当前网络条件不佳");
                }

            }
        }

        // Runs on the main thread via the post above; note the argument order is rx first, then
        // tx, which is passed straight on to the listener.
        private void notifyNetworkQuality(int rxQuality, int txQuality) {
            if (listener != null){
                listener.onNetworkQuality(rxQuality,txQuality);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            Log.d("RoomController", "onClientRoleChanged: oldRole = " + oldRole + "  newRole = " + newRole);
            // Entering role 1 always starts muted and sets the speaking flag; since case 1010 only
            // unmutes when isSpeaking() is false, this flag also keeps that path from turning the
            // microphone back on.
            if (newRole == 1){
                AgoraEngine.getInstance().muteLocalAudio(true);
                roomInfoStore.setSpeaking(true);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d("RoomController", "onJoinChannelSuccess: " + channel);
        }

        @Override
        public void onAudioVolumeIndication(
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers,
                int totalVolume
        ) {
            // Collects the ids of audible speakers: with speakers (uid 0, volume 40), (1234, 0)
            // and (5678, 12) the list becomes [own uid, "5678"]. The list is built on the callback
            // thread and handed whole to the main thread.
            List<String> uids = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                Log.d("RoomController", "onAudioVolumeIndication: " + speaker.uid + "  " + speaker.volume);
                // 跳过音量为 0 的说话人
                if (speaker.volume == 0) continue;
                if (speaker.uid == 0){
                    uids.add(UserManager.getUser().getUid());
                }else {
                    uids.add(String.valueOf(speaker.uid));
                }
            }
            mainHandler.post(()-> notifyAudioVolume(uids));

        }

        private void notifyAudioVolume(List<String> uids) {
            if (listener != null){
                listener.onSpeakersChanged(uids);
            }
        }



    };


    /**
     * Local cleanup after a drop: back to idle (66), joining cleared so a later entry can rejoin
     * Agora, role 2, speaking flag set, Agora channel left and socketListener unregistered, so no
     * further socket text reaches this controller until connectSocket registers it again.
     */
    private void onSocketClosed() {

        LogUtils.i("RoomController", "WebSocket掉线，开始重连");
        if (listener != null) {
            showToast("与聊天室断开连接");
        }
        connectionState = 66;
        joining = false;
        AgoraEngine.getInstance().setClientRole(2);
        roomInfoStore.setSpeaking(true);

        if (listener != null) {
            // The third argument is 1 here, while the seat up and down handlers pass 0 for the
            // same role change.
            listener.onRoleChanged(1, 2, 1);
        }
        //断开声网
        leaveAgoraChannel();
        SocketClient.getInstance().removeListener(socketListener);

        // The seat ordering cache is emptied; a new entry reply refills it through updateSorts.
        micOrderManager.clearSorts();
    }


    /**
     * Set only by submitPassword; sendAuthToken attaches password when it is true, and every auth
     * reply (id 1) resets it, so an entered password is used for one auth attempt.
     */
    private boolean hasPassword = false;

    private String password;
    /**
     * Created when the auth reply asks for a password; notifyRoomError drops the reference when a
     * state callback is present.
     */
    RoomPassDialog roomLockedDialog;
    /**
     * Set true only by a message with id 73 and cleared by each heartbeat run.
     */
    private boolean heartbeatAnswered;

    // 收到 73 回复则继续发送心跳，否则关闭连接
    private Runnable heartbeatCheck = new Runnable() {
        @Override
        public void run() {
            // Each run sends a 73 ping and clears heartbeatAnswered. Only a 73 reply sets it back
            // to true. If no reply arrives before the next run 10 s later, the socket is closed
            // instead of pinged again.
            if (heartbeatAnswered) {
                mainHandler.postDelayed(this, 10000L);
                JoinRoom joinRoom = new JoinRoom();
                joinRoom.setMsgId(73);
                sendSocketString(JsonUtils.toJson(joinRoom));
                heartbeatAnswered = false;
            } else {
                SocketClient.getInstance().close();
            }
        }
    };

    /**
     * Added to SocketClient by connectSocket and removed by onSocketClosed, leaveRoom and
     * notifyRoomError.
     */
    private final SocketListener socketListener = new SocketListener() {
        @Override
        public void onOpen(Response response) {
            Log.d("RoomController", "onOpen: ");
            // The state is 65 only briefly: sendAuthToken moves it to 67 before the listener hears
            // about the open socket.
            connectionState = 65;
            sendAuthToken();
            if (listener != null) {
                listener.onSocketOpen();
            }
        }

        @Override
        public void onMessage(String txt) {
            Log.d("RoomController", "onMessage: " + txt);
            // The whole handling runs inside a try, so a malformed or unexpected message is logged
            // and does not break the socket callback.
            try {
                if (listener != null) {
                    listener.onSocketMessage(txt);
                }

                // Before initModules or after leaveRoom there is no store; almost every branch of
                // onSocketMessage dereferences it, so processing stops here.
                if (roomInfoStore == null) {
                    return;
                }
                onSocketMessage(txt);
                // MessageDispatcher receives the raw text after this controller has applied its
                // own state changes.
                MessageDispatcher.getInstance().dispatch(txt);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("RoomController", "处理socket消息异常 message = " + txt);
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            Log.d("RoomController", "onClosed: " + reason);
            // The error report comes first, while the state may still be 65, so notifyRoomError
            // can close the socket or trigger a reconnect before onSocketClosed resets the state.
            onRetryNeeded();
            onSocketClosed();
        }

        @Override
        public void onFailure(Throwable e, Response response) {
            Log.d("RoomController", "onFailure: " + e.getMessage());
            // Code -1 keeps notifyRoomError from calling stateCallback.onError, but it still
            // unregisters the listener, or starts a reconnect when no callback is waiting.
            notifyRoomError(-1, "请重试");
            onSocketClosed();
        }
    };


    /**
     * Reached only through getInstance, so the HTTP client below is installed once per process.
     */
    private RoomController2() {
        initHttpClient();
    }

    //初始化WS链接
    private void initHttpClient() {
        // Builds the client SocketClient will use: full-body logging routed to LogUtils.v, TLS
        // from SocketClient's own socket factory and trust manager, and hostname checks delegated
        // to the platform default. Auto-reconnect is switched off, so reconnection in this class
        // goes through roomPoller.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(RoomController2::logHttp);
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(interceptor)
                .sslSocketFactory(SocketClient.getInstance().getSslSocketFactory(), SocketClient.getInstance().getTrustManager())
                .hostnameVerifier(new DelegatingHostnameVerifier())
                .build();
        SocketClient.getInstance().setClient(client);
        SocketClient.getInstance().setAutoReconnect(false);

    }

    private static void logHttp(String message) {
        LogUtils.v("RoomController",message);
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two threads from each building an instance.
     */
    public static RoomController2 getInstance() {
        if (instance == null) {
            synchronized (RoomController2.class) {
                if (instance == null) {
                    instance = new RoomController2();
                }
            }
        }
        return instance;

    }

    /**
     * Creates only the pieces that are missing and keeps existing ones, so calling it again is
     * harmless. The store starts with a mutable empty message list, which appendRoomMessages needs
     * because it calls addAll on that list. It must be called again after leaveRoom before the
     * next joinRoom.
     */
    public void initModules() {
        joining = false;

        if (roomInfoStore == null) {
            roomInfoStore = new RoomState();
            roomInfoStore.setMessages(new ArrayList<>());
        }

        if (msgBuilder == null) {
            msgBuilder = new RoomMsgBuilder(ApplicationUtils.getApplication());
            msgBuilder.setOnMsgEventListener(this);
        }

        if (micOrderManager == null) {
            micOrderManager = new MicroSortCache();
        }
        if (roomPoller == null) {
            roomPoller = new SocketReconnector();
        }
    }


    public RoomState getRoomInfoStore() {
        return roomInfoStore;
    }

    public MicroSortCache getMicOrderManager() {
        return micOrderManager;
    }

    /**
     * True only from the entry reply (state 69) until a drop or leaveRoom resets the state to 66.
     */
    public boolean isInRoom() {
        return connectionState == 69;
    }

    //是否在麦上
    public boolean isUserOnMic(String currentUid) {
        // Returns false while no store exists; otherwise it scans the stored seats and matches the
        // seat user's id against currentUid, skipping empty seats.
        if (roomInfoStore == null || CollectionUtils.isNullOrEmpty(roomInfoStore.getMessages())) {
            return false;
        }
        for (RoomData.MicroInfosBean item : roomInfoStore.getMicros()) {
            if (item.getUser() != null && TextUtils.equals(item.getUser().getUserId(), currentUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing if a join is already under way, microphone permission is not granted
     * (checkSelfPermission returns 0 when granted), the channel is still empty or no user is
     * logged in. The user id is parsed as an int for Agora, so a non-numeric id throws. The local
     * mic starts muted, and the role is 1 when isMuted() is true, which the entry reply sets when
     * the user already holds a seat.
     */
    public void initAgoraAndJoinChannel() {
        if (joining)
            return;
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(ApplicationUtils.getApplication(), "android.permission.RECORD_AUDIO");
        //加入频道
        if (permission != 0 || TextUtils.isEmpty(agoraChannel) || UserManager.getUser() == null) {
            return;
        }
        Log.d("RoomController", "initAgoraEngineAndJoinChannel: ");
        joining = true;
        AgoraEngine.getInstance().addEventHandler(agoraHandler);
        AgoraEngine.getInstance().joinChannel(null, agoraChannel, "",Integer.parseInt(UserManager.getUser().getUid()));
        AgoraEngine.getInstance().muteLocalAudio(true);
        AgoraEngine.getInstance().setClientRole(roomInfoStore.isMuted() ? 1 : 2);
    }

    /**
     * Teardown order matters: pending main-thread posts are cancelled first so none run against
     * the fields nulled below, callbacks are dropped before the socket closes, and socketListener
     * is removed before close so this deliberate close is not handled as a drop. The modules are
     * then nulled, so initModules is required before the next joinRoom.
     */
    public void leaveRoom() {
        mainHandler.removeCallbacksAndMessages(null);

        leaveAgoraChannel();
        connectionState = 68;
        stateCallback = null;
        listener = null;
        SocketClient.getInstance().removeListener(socketListener);
        SocketClient.getInstance().close();
        connectionState = 66;
        roomInfoStore = null;
        micOrderManager = null;
        if (roomPoller != null) {
            roomPoller.stopReconnect();
            roomPoller = null;
        }

        if (msgBuilder != null) {
            msgBuilder.setOnMsgEventListener(null);
            msgBuilder = null;
        }

        stopForegroundKeepAlive();

    }

    /**
     * Detaches the UI without leaving: the socket and Agora stay connected, and incoming messages
     * keep updating roomInfoStore.
     */
    public void clearCallbacks() {
        listener = null;
        stateCallback = null;
    }

    private void leaveAgoraChannel() {
        // Only acts after an entry reply has set the channel; removing the handler before leaving
        // stops further Agora callbacks from reaching the controller.
        if (!TextUtils.isEmpty(agoraChannel)) {
            AgoraEngine.getInstance().removeEventHandler(agoraHandler);
            AgoraEngine.getInstance().leaveChannel();
            agoraChannel = null;
        }
    }


    /**
     * Only an open socket in state 65 is closed first. The connect runs 100 ms later on the main
     * thread, and leaveRoom cancels it if it is still pending.
     */
    public void joinRoom(String wsurl, String roomCode) {
        this.roomId = roomCode;
        if (connectionState == 65) {
            SocketClient.getInstance().close();
        }

        mainHandler.postDelayed(() -> connectSocket(wsurl,roomCode), 100);
    }


    private void connectSocket(String wsurl,String roomCode) {
        // The listener is registered even when the URL is empty; in that case onRetryNeeded either
        // reports error 100 to the state callback or starts a reconnect.
        SocketClient.getInstance().addListener(socketListener);
        if (!TextUtils.isEmpty(wsurl)) {
            SocketClient chatClient = SocketClient.getInstance();
            chatClient.setUrl(wsurl);
            LogUtils.d("获取socket地址>666>>" + roomCode);
            chatClient.connect();
        } else {
            onRetryNeeded();
        }
    }


    /**
     * One-shot: cleared after a successful entry reply or by leaveRoom and clearCallbacks.
     */
    public void setStateCallback(SimpleResultCallback callback) {
        this.stateCallback = callback;
    }

    /**
     * The generic bound accepts any RoomListener, but the value is cast to UndercoverView, so a
     * listener of any other type throws ClassCastException.
     */
    public <T extends RoomListener> void setRoomListener(T listener) {
        this.listener = (UndercoverView) listener;
    }


    public void sendRoomMsg(int msgId, String roomMsgData, ResultCallback callback) {
        // Without a network the message is dropped silently, and when not in the room only a toast
        // is shown; the callback is not called on these paths, nor when the socket reports it is
        // not connected.
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            return;
        }
        if (isInRoom()) {
            LogUtils.d("toSendSocket--" + SocketClient.getInstance().isConnected());
            if (SocketClient.getInstance().isConnected()) {
                SocketSender.getInstance().sendSocketMessage(msgId, roomMsgData, callback);
            }
        } else {
            showToast("与聊天室断开连接");
        }
    }

    /**
     * Puts the "follow this room" prompt into the chat list.
     */
    public void showFollowTip() {
        // Goes through appendRoomMessages, so the tip is stored and counts toward the chat-list
        // cap like any other entry.
        appendRoomMessages(Collections.singletonList(
                new MessageBuilder2(ApplicationUtils.getApplication()).buildAttenRoomMessage()));
    }

    /**
     * Sends raw text with no network, room-state or SocketSender checks; the heartbeat and the
     * auth resend use it.
     */
    public boolean sendSocketString(String s) {
        return SocketClient.getInstance().send(s);
    }

    /**
     * Unlike sendRoomMsg there is no in-room check, which is what lets the auth, entry and emoji
     * messages go out while the state is still 67.
     */
    public void sendNormalMsg(int msgId, String roomMsgData, ResultCallback callback) {

        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            showToast("请检测手机是否连接网络");
            return;
        }
        LogUtils.d("sendNormalMsg--" + SocketClient.getInstance().isConnected());
        SocketSender.getInstance().sendSocketMessage(msgId, roomMsgData, callback);
        SocketClient.getInstance().isConnected();
    }


    public void postReceiveMessage(final ReceiveMessage event) {
        // Events without a sender, or arriving when msgBuilder is null (before initModules or
        // after leaveRoom), are dropped. The post moves the append and the listener call onto the
        // main thread, so this can be called from any thread.
        if (event.getUser() == null || msgBuilder == null) {
            return;
        }
        mainHandler.post(() -> handleReceiveMessage(event));
    }

    private void handleReceiveMessage(ReceiveMessage event) {
        appendRoomMessages(Collections.singletonList(msgBuilder.buildChatMessage(event)));
        if (listener != null) {
            listener.onMessageReceived(event);
        }
    }


    /**
     * Requires a logged-in user, since the token is read from UserManager.getUser(). The state
     * goes to 67 before anything is sent.
     */
    private void sendAuthToken() {
        connectionState = 67;
        SendTokenMsg authMsg = new SendTokenMsg();
        authMsg.setMsgId(1);
        authMsg.setAuthToken(UserManager.getUser().getToken());
        authMsg.setRoomId(roomId);


        sendNormalMsg(1, JsonUtils.toJson(authMsg), new ResultCallback() {
            @Override
            public void onSuccess() {
                // When SocketSender reports success, the same authMsg is serialized again and sent
                // raw; only on this send is the password filled in, and only if one was submitted.
                if (hasPassword) {
                    authMsg.setPassword(password);
                    sendSocketString(JsonUtils.toJson(authMsg));
                } else {
                    sendSocketString(JsonUtils.toJson(authMsg));
                }
                LogUtils.d("toSendSocket-onSendSuccess--");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Both this and reportError use code 100; they differ only in the text passed on.
     */
    private void onRetryNeeded() {
        notifyRoomError(100, "请重试");
    }

    private void reportError(String text) {
        notifyRoomError(100, text);
    }

    /**
     * While a state callback waits, any code except -1 reaches onError, the listener is
     * unregistered and an open socket (65) is closed; the callback itself is kept. Once the entry
     * reply has cleared the callback, every error here turns into roomPoller.reconnect(roomId)
     * instead.
     */
    private void notifyRoomError(int code, String text) {
        if (stateCallback != null) {
            LogUtils.d("被提出的用户--333->>" + text);
            if (code != -1) {
                stateCallback.onError(code, text);
            }
            if (roomLockedDialog != null) {
                roomLockedDialog = null;
            }
            SocketClient.getInstance().removeListener(socketListener);
            if (connectionState == 65) {
                SocketClient.getInstance().close();
            }
        } else {
            roomPoller.reconnect(roomId);

        }
    }


    private void showToast(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    public RoomData.MicroInfosBean getMicInfo(int s) {
        // Seat id 999 returns the first seat of the list directly; any other id is matched against
        // getMicid in a linear scan, and null means no seat has that id.
        if (s == 999){
            return roomInfoStore.getMicros().get(0);
        }
        List<RoomData.MicroInfosBean> microsList;
        LogUtils.d("锁麦取消锁麦--01=" + roomInfoStore.getMicros().size());
        microsList = roomInfoStore.getMicros();
        if (CollectionUtils.isNullOrEmpty(microsList)) {
            return null;
        }
        for (RoomData.MicroInfosBean item : microsList) {
            if (item.getMicid() == s) {
                return item;
            }
        }
        return null;
    }



    /**
     * The text is parsed twice: as BaseReMsg for the id and success fields the switch reads, and
     * as a Gson JsonObject for fields read by name, such as IsHeadBeat and Reason. Text that is
     * not a JSON object throws, which the try in socketListener.onMessage catches.
     */
    public void onSocketMessage(String txt) {
        if (this.listener != null) {
            this.listener.onSocketMessage(txt);
        }
        BaseReMsg baseReMsg = JsonUtils.fromJson(txt, BaseReMsg.class);
        com.google.gson.JsonObject json = new com.google.gson.JsonParser().parse(txt).getAsJsonObject();

        LogUtils.d("QQQ =Receive_Socket=>", txt);

        switch (baseReMsg.getMsgId()) {
            case 1:
                // Any auth reply clears the password flag, so a wrong password has to be submitted
                // again through the dialog.
                hasPassword = false;
                switch (baseReMsg.getSuccess()) {
                    // Auth accepted: the entry request (id 2) follows with the same room id and no
                    // callback.
                    case 0: {
                        SendTokenMsg enterMsg = new SendTokenMsg();
                        enterMsg.setMsgId(2);
                        enterMsg.setRoomId(roomId);
                        sendNormalMsg(2, JsonUtils.toJson(enterMsg), null);
                        break;
                    }
                    case 1:
                        SafeToastUtils.showShortToast("进入房间失败");
                        break;
                    // The dialog is created on whichever activity the tracker reports as current;
                    // its submit goes to submitPassword, which reconnects and re-authenticates
                    // with the password.
                    case 2:
                        //私密房需要输入密码
                        roomLockedDialog = new RoomPassDialog(ActivityTrackerImpl.getInstance().getCurrentActivity());
                        roomLockedDialog.setSubmitListener(this::submitPassword);
                        roomLockedDialog.show();
                        showToast("房间被锁");
                        break;
                    case 3:
                        notifyRoomError(11, "被踢出了，稍后再进");
                        break;
                    case 4:
                        showToast("进入房间密码错误");
                        break;
                    case 5:
                        notifyRoomError(10, "");
                        break;
                    case 7:
                        reportError("该房间正在关闭中");
                        break;
                    // The error is reported before leaveRoom, while stateCallback still exists;
                    // leaveRoom then clears it, and the dialog's only button logs the user out.
                    case -5: {
                        reportError("登录过期");
                        leaveRoom();
                        Activity topActivity = ActivityTrackerImpl.getInstance().getCurrentActivity();
                        AlertDialog alertDialog = new AlertDialog(topActivity);
                        alertDialog.setMessage("登录操作超时，请重新登录", R.color.black, 15);
                        alertDialog.setSingleButton("确定", R.color.black, RoomController2::onLogoutConfirmed);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                        break;
                    }
                    // Success codes with no case of their own, such as 6, go to AppManager; codes
                    // 1 and 4 only show a toast and leave the socket open.
                    default:
                        AppManager.handleEnterError(ApplicationUtils.getApplication());
                        break;
                }
                break;
            case 2: {
                // From here isInRoom() is true, and roomId doubles as the Agora channel name for
                // initAgoraAndJoinChannel below.
                connectionState = 69;
                agoraChannel = roomId;
                RoomData roomData = JsonUtils.fromJson(txt, RoomData.class);
                if (roomData != null && !TextUtils.isEmpty(roomData.roombg)) {
                    ImageLoader.preloadImage(roomData.roombg);
                }

                roomInfoStore.setTitle(roomData.getRoomData().getId());
                LogUtils.d("进入房间回调----1-");
                roomInfoStore.setRoomData(roomData);
                LogUtils.d("进入房间回调----2-");
                msgBuilder.setCallback(roomInfoStore);
                roomInfoStore.setInQueue(false);
                LogUtils.d("进入房间回调----3-");
                micOrderManager.updateSorts(roomData.getMicroOrders());
                LogUtils.d("进入房间回调----4-");
                List<RoomData.MicroInfosBean> microList = roomInfoStore.getMicros();
                // The existing seat list object is cleared and refilled rather than replaced, so
                // code still holding that list sees the new seats.
                if (microList == null) {
                    microList = new ArrayList<>();
                } else {
                    microList.clear();
                }
                List<RoomData.MicroInfosBean> microInfos = roomData.getMicroInfos();
                LogUtils.d("进入房间回调----5-" + microInfos.size());
                boolean isOnmicro = false;
                // Copies every seat and records whether any seat holds the current user; once a
                // match is found the check stops running for the remaining seats.
                for (int i = 0; i < microInfos.size(); i++) {
                    LogUtils.d("进入房间回调----5。5-" + microInfos.get(i).getMicid() + "==" + (microInfos.get(i).getMicid() == 1));
                    microList.add(microInfos.get(i));
                    if (!isOnmicro) {
                        isOnmicro = microInfos.get(i).getUser() != null && TextUtils.equals(microInfos.get(i).getUser().getUserId(), UserManager.getUser().getUid());
                    }
                }

                LogUtils.d("进入房间回调----6-" + microList.size());
                // The muted flag has to be set before initAgoraAndJoinChannel, because that method
                // picks role 1 or 2 from isMuted().
                roomInfoStore.setMuted(isOnmicro);
                initAgoraAndJoinChannel();
                roomInfoStore.setMicros(microList);
                LogUtils.d("进入房间回调----7-");
                roomInfoStore.setLocked(false);
                LogUtils.d("进入房间回调----8-");
                // The waiting caller hears about success once, and clearing the callback routes
                // later errors to roomPoller.
                if (stateCallback != null) {
                    stateCallback.onSuccess();
                    stateCallback = null;
                }

                // When a listener is already attached at entry time, the entry is announced to it
                // as a reconnection with a toast.
                if (listener != null) {
                    showToast("已重新连接聊天室");
                    listener.onRoomReconnected();
                    LogUtils.i("RoomController", "WebSocket收到房间消息，重连成功");
                }

                startForegroundKeepAlive();

                break;
            }
            case 3:
                if (listener != null) {
                    listener.onMicUser(JsonUtils.fromJson(txt, MicroUser.class));
                }
                break;
            case 4:
                if (listener != null) {
                    OnlineUser onlineUser = JsonUtils.fromJson(txt, OnlineUser.class);
                    listener.onOnlineUser(onlineUser);
                }

                break;


            // Only success value 1 produces feedback; other values are ignored.
            case 5:
                if (baseReMsg.getSuccess() == 1)
                    showToast("移除成功");
                break;
            // Each success code of the mic request maps to one outcome: 1 goes to AppManager, 10
            // opens the unauthorized dialog, listed codes show their own toast, and any unlisted
            // code shows the generic failure toast.
            case 6:
                //上麦回调
                LogUtils.d("上麦回调---" + baseReMsg.getSuccess());
                if (baseReMsg.getSuccess() == 1) {
                    AppManager.handleUpMicSuccess(ApplicationUtils.getApplication());
                } else if (baseReMsg.getSuccess() == 3) {
                    showToast("请3分钟后再上麦");
                } else if (baseReMsg.getSuccess() == 7) {
                    showToast("麦上无空位，请稍后再试");
                } else if (baseReMsg.getSuccess() == 10) {
                    //没有上麦权限
                    UnauthorizedDialog dialog = new UnauthorizedDialog(ActivityTrackerImpl.getInstance().getCurrentActivity());
                    dialog.show();
                } else if (baseReMsg.getSuccess() == 20) {
                    showToast("排麦成功");
                } else if (baseReMsg.getSuccess() == 8) {
                    showToast("排麦人数已满，请稍等");
                } else if (baseReMsg.getSuccess() == 100) {
                    showToast("当前有用户连麦中");
                } else if (baseReMsg.getSuccess() == 6) {
                    showToast("此位置需要房主身份");
                } else {
                    showToast("上麦失败");
                }
                break;


            case 7: {
                if (listener != null) {
                    BaseMicroMsg microroomMsg = JsonUtils.fromJson(txt, BaseMicroMsg.class);
                    listener.onMicChanged(microroomMsg.getMicId());
                }
                break;
            }
            // The toast is shown even when no room data is stored; only the stored disable flag
            // depends on it.
            case 8: {

                ForbiddenMsg forbiddenMsg = JsonUtils.fromJson(txt, ForbiddenMsg.class);
                SafeToastUtils.showShortToast(forbiddenMsg.isIsDisableMsg() ? "被禁言了" : "被取消禁言了");
                if (roomInfoStore.getRoomData() != null) {
                    roomInfoStore.getRoomData().setDisableMsg(forbiddenMsg.isIsDisableMsg());
                }
                break;
            }
            // Being removed only notifies the listener and hides the mini window; the socket and
            // Agora are not closed here.
            case 9:
                if (listener != null) {
                    listener.onKickedOut();
                }
                if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                    MiniWindowManager.getInstance().hideMiniWindow();
                }
                break;
            case 61:
                if (listener != null) {
                    listener.onFaceSendFinish();
                }
                break;
            case 62: {
                EmotionBean emotionBean = JsonUtils.fromJson(txt, EmotionBean.class);
                break;
            }
            case 63:
                break;
            // Answers the heartbeat runnable; without it the next run closes the socket.
            case 73:
                heartbeatAnswered = true;
                break;
            // Unlike the -5 auth reply, nothing is reported to the state callback before leaveRoom
            // clears it; the dialog again ends in a logout.
            case 74: {
                leaveRoom();
                Activity topActivity = ActivityTrackerImpl.getInstance().getCurrentActivity();
                AlertDialog alertDialog = new AlertDialog(topActivity);
                alertDialog.setMessage("登录操作超时，请重新登录", R.color.black, 15);
                alertDialog.setSingleButton("确定", R.color.black, RoomController2::onReloginConfirmed);
                alertDialog.setCancelable(false);
                alertDialog.show();
                break;
            }
            case 1001: {
                //游客进入房间
                JoinUser joinmsg = JsonUtils.fromJson(txt, JoinUser.class);
                // For the current user only the first join is shown: with own uid "42", the first
                // 1001 for user 42 finds no stored join user and is shown, while a later one for
                // the same user is suppressed. The latest record is stored either way.
                boolean showJoin = true;

                if (TextUtils.equals(joinmsg.getUserId() + "", UserManager.getUser().getUid())) {
                    if (roomInfoStore.getJoinUser() != null) {
                        showJoin = false;
                    }
                    roomInfoStore.setJoinUser(joinmsg);
                }

                // Users on the stealth list never get a join notice, whoever they are.
                if (showJoin && !isStealthUser(joinmsg.getUserId() + ""))
                    appendRoomMessages(Collections.singletonList(msgBuilder.buildJoinMessage(joinmsg)));

                // For every 1001 message the listener's onSeatEmojiFinished is called, whether or
                // not a notice was shown.
                if (listener != null) {
                    listener.onSeatEmojiFinished();
                }
                break;
            }
            case 1002:

                if (listener != null) {
                    listener.onSeatEmojiFinished();
                }
                break;
            case 1003: {
                //房间表情广播信息
                RoomScreenMsg screenMsg = JsonUtils.fromJson(txt, RoomScreenMsg.class);
                LogUtils.d("onMQTTMessage-000--" + screenMsg);
                // Screen broadcast type 1 becomes a chat entry, type 2 starts a seat emoji, type 3
                // shows the seat emoji result; other types are ignored.
                switch (screenMsg.getMsgType()) {
                    case 1:
                        //文本和动态表情
                        handleScreenMsg(screenMsg);
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onSeatEmoji(screenMsg.getMicId(), screenMsg.getEmoticonUrl());
                        }
                        break;
                    case 3:
                        if (listener != null) {
                            listener.onSeatEmojiResult(screenMsg.getMicId(), screenMsg.getEmoticonUrl());
                        }

                        //结果展示

                        ReceiveMessage result = new ReceiveMessage();
                        // The sender's id is parsed as an int, so a non-numeric id throws here and
                        // the broadcast is abandoned.
                        if (screenMsg.getFromUser() != null) {
                            WsUser fromUser = screenMsg.getFromUser();
                            JoinUser msgUser = new JoinUser();
                            msgUser.setPrettyId(fromUser.getPrettyId());
                            msgUser.setUserId(Integer.parseInt(fromUser.getUserId()));
                            msgUser.setUserName(fromUser.getName());
                            msgUser.setUserLevel(fromUser.getUserLevel());
                            msgUser.setUserIdentity(screenMsg.getUserIdentity());
                            msgUser.setIsVip(fromUser.getIsVip());
                            msgUser.setAttires(fromUser.getAttires());
                            result.setUser(msgUser);
                        }
                        result.setMsg(" 结果：");
                        result.setEmojiurl(screenMsg.getEmoticonUrl());

                        appendRoomMessages(Collections.singletonList(msgBuilder.buildChatMessage(result)));

                        // Two seconds later the seat's emoji is cleared with a null URL; the post
                        // is cancelled if leaveRoom runs first.
                        mainHandler.postDelayed(() -> notifyEmojiResult(screenMsg), 2000);
                        break;
                    default:
                        break;
                }
                break;
            }
            // The countdown is stored on the seat and forwarded only when the seat exists; an
            // unknown seat id drops the message.
            case 1005: {
                CountDown countDown = JsonUtils.fromJson(txt, CountDown.class);
                RoomData.MicroInfosBean micItem = getMicInfo(countDown.getMicId());
                if (micItem != null) {
                    micItem.setDaojishiShijiandian(countDown.getSpeechTime());
                    micItem.setDaojishiShichang(countDown.getDuration());
                    if (listener != null) {
                        listener.onCountDown(countDown);
                    }
                }
                break;
            }
            case 1006: {
                LogUtils.d("上麦消息群发--0-");
                List<RoomData.MicroInfosBean> oldList = roomInfoStore.getMicros();
                UpMicroMsg upMicroMsg = JsonUtils.fromJson(txt, UpMicroMsg.class);
                LogUtils.d("上麦消息群发--1-");
                RoomData.MicroInfosBean microInfo = upMicroMsg.getMicroInfo();
                LogUtils.d("上麦消息群发--2-");
                // When the incoming seat belongs to the current user, the client becomes role 1,
                // the muted flag is set and the listener sees role 2 change to 1.
                if (TextUtils.equals("" + microInfo.getUser().getUserId(), UserManager.getUser().getUid())) {
                    AgoraEngine.getInstance().setClientRole(1);
                    roomInfoStore.setMuted(true);
                    if (listener != null) {
                        listener.onRoleChanged(2, 1, 0);
                    }
                }
                LogUtils.d("上麦消息群发--3-" + microInfo.getMicid());
                // The seat with the matching id is replaced by the incoming seat object, which
                // first takes over the heart value stored at the same index, so a seat change does
                // not reset that count.
                List<RoomData.MicroInfosBean> currentList = roomInfoStore.getMicros();
                LogUtils.d("上麦消息群发--4-");
                if (!CollectionUtils.isNullOrEmpty(currentList)) {
                    for (int i = 0; i < currentList.size(); i++) {
                        RoomData.MicroInfosBean item = currentList.get(i);
                        RoomData.MicroInfosBean oldItem = oldList.get(i);
                        if (item.getMicid() == microInfo.getMicid()) {
                            LogUtils.d("上麦消息群发--5-" + oldItem.getXinDongZhi());
                            microInfo.setXinDongZhi(oldItem.getXinDongZhi());
                            currentList.set(i, microInfo);
                            break;
                        }
                    }
                }
                LogUtils.d("上麦消息群发--6-");
                appendRoomMessages(Collections.singletonList(msgBuilder.buildMicMessage(upMicroMsg)));
                if (listener != null) {
                    listener.onUpMic(upMicroMsg);
                }
                break;
            }
            // Clears the user from the seat whose id matches; only when that user was the current
            // user does the client drop to role 2 and clear the muted flag.
            case 1007: {
                LogUtils.d("下麦消息群发--0-");
                DownMicroMsg downMicroMsg = JsonUtils.fromJson(txt, DownMicroMsg.class);
                LogUtils.d("下麦消息群发--1-");
                LogUtils.d("下麦消息群发--3-");
                boolean wasSelf = false;
                if (roomInfoStore.getMicros() != null) {
                    List<RoomData.MicroInfosBean> microList = roomInfoStore.getMicros();
                    LogUtils.d("下麦消息群发--4-");
                    if (!CollectionUtils.isNullOrEmpty(microList)) {
                        for (RoomData.MicroInfosBean item : microList) {
                            LogUtils.d("下麦消息群发--5-");
                            if (downMicroMsg.getMicId() == item.getMicid()) {
                                LogUtils.d("下麦消息群发--6-");
                                // Example: if seat 3 held the current user and a message for seat
                                // 3 arrives, wasSelf becomes true; a message for a seat someone
                                // else held leaves it false.
                                wasSelf = item.getUser() != null
                                        && TextUtils.equals(item.getUser().getUserId(), UserManager.getUser().getUid());
                                item.setUser(null);
                                break;
                            }
                        }
                    }
                }
                LogUtils.d("下麦消息群发--7-");
                if (wasSelf) {
                    AgoraEngine.getInstance().setClientRole(2);
                    roomInfoStore.setMuted(false);
                    if (listener != null) {
                        listener.onRoleChanged(1, 2, 0);
                    }
                }
                LogUtils.d("下麦消息群发--8-");
                if (listener != null) {
                    listener.onDownMic(downMicroMsg);
                    LogUtils.d("下麦消息群发--9-");
                }
                break;
            }
            case 1008:
                if (roomInfoStore.getRoomData() != null) {
                    RoomPhpLock lockMsg = JsonUtils.fromJson(txt, RoomPhpLock.class);
                    // A lock value of 1 locks the room; the lock state becomes 1 when the lock was
                    // not set by the owner and 2 when it was.
                    int lock = lockMsg.isIsLock();
                    boolean isRoomOwnerLocked = lockMsg.isIsRoomOwnerLocked();
                    roomInfoStore.getRoomData().getRoomData().setRoomLock(lock == 1);
                    roomInfoStore.getRoomData().getRoomData().setLockState(!isRoomOwnerLocked ? 1 : 2);
                    ReceiveMessage lockNotice = new ReceiveMessage();
                    lockNotice.setMsg(lock == 1 ? "房间已锁定" : "房间已解锁");
                    appendRoomMessages(Collections.singletonList(msgBuilder.buildSystemMessage(lockNotice)));
                    LogUtils.d("解锁房间---IsLock-" + lock + "-IsRoomOwnerLocked-" + isRoomOwnerLocked);
                }
                break;
            // The seat's lock flag is updated at once, but the listener hears about it 500 ms
            // later through mainHandler, and only when the seat exists.
            case 1009: {
                BaseMicroMsg microroomMsg = JsonUtils.fromJson(txt, BaseMicroMsg.class);
                LogUtils.d("锁麦取消锁麦--00=" + (microroomMsg.getIsLocked() == 1));
                RoomData.MicroInfosBean micItem = getMicInfo(microroomMsg.getMicId());
                LogUtils.d("锁麦取消锁麦--11=" + (microroomMsg.getIsLocked() == 1));
                if (micItem != null) {
                    micItem.setIsLocked(microroomMsg.getIsLocked() == 1);
                    mainHandler.postDelayed(() -> notifyLockChanged(microroomMsg), 500);
                }
                break;
            }
            // The message's isLocked value is used here as the seat's disabled flag.
            case 1010: {
                BaseMicroMsg microroomMsg = JsonUtils.fromJson(txt, BaseMicroMsg.class);
                RoomData.MicroInfosBean micItem = getMicInfo(microroomMsg.getMicId());
                if (micItem != null) {
                    micItem.setIsDisabled(microroomMsg.getIsLocked() == 1);
                    // On the current user's own seat, disabling mutes the microphone, and enabling
                    // unmutes only when the speaking flag is false, which onClientRoleChanged and
                    // onSocketClosed set to true.
                    if (micItem.getUser() != null
                            && TextUtils.equals(micItem.getUser().getUserId(), UserManager.getUser().getUid())) {
                        if (microroomMsg.getIsLocked() == 1) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                        } else if (!roomInfoStore.isSpeaking()) {
                            AgoraEngine.getInstance().muteLocalAudio(false);
                        }
                    }
                }
                // The listener is told even when no stored seat matches the id.
                if (listener != null) {
                    listener.onMicDisabled(microroomMsg.getMicId(), microroomMsg.getIsLocked() == 1);
                }
                break;
            }
            // Requires stored room data, since the flag is written through
            // getRoomData().getRoomData() without a null check.
            case 1011: {
                BaseMicroMsg microroomMsg = JsonUtils.fromJson(txt, BaseMicroMsg.class);
                LogUtils.d("关闭房间公屏--00=" + microroomMsg.isDisabled());
                roomInfoStore.getRoomData().getRoomData().setRoomDisableMsg(microroomMsg.isDisabled());
                ReceiveMessage screenNotice = new ReceiveMessage();
                screenNotice.setMsg(microroomMsg.isDisabled() ? "房主关闭了公屏消息" : "房主开启了公屏消息");
                appendRoomMessages(Collections.singletonList(msgBuilder.buildSystemMessage(screenNotice)));
                SafeToastUtils.showShortToast("房主" + (microroomMsg.isDisabled() ? "关闭了公屏消息" : "开启了公屏消息"));
                break;
            }
            // Only seats found in the stored list are updated and reported to the listener.
            case 1012: {
                BaseMicroMsg microroomMsg = JsonUtils.fromJson(txt, BaseMicroMsg.class);
                RoomData.MicroInfosBean micItem = getMicInfo(microroomMsg.getMicId());
                LogUtils.d("弱网--11=" + microroomMsg.isWeakNetwork());
                if (micItem != null) {
                    micItem.setWeakNetwork(true);
                    if (listener != null) {
                        listener.onWeakNetwork(microroomMsg.getMicId(), true);
                    }
                }
                break;
            }
            // Applies a profile change in up to three places: the owner's header data (refreshing
            // the mini window when it is open), the first seat held by that user (redrawn through
            // a synthetic UpMicroMsg), and the current user's own join record.
            case 1013: {
                AccountUpdateMsg updateMsg = JsonUtils.fromJson(txt, AccountUpdateMsg.class);
                String ownerUserId = roomInfoStore.getRoomData().getRoomData().getOwnerUserId();
                if (TextUtils.equals(updateMsg.getUser().getUserId(), ownerUserId)) {
                    roomInfoStore.getRoomData().setRoomOwnerHeadUrl(updateMsg.getUser().getHeadImageUrl());
                    roomInfoStore.getRoomData().setRoomOwnerNickName(updateMsg.getUser().getName());
                    if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                        MiniWindowManager.getInstance().refreshMiniView();
                    }
                }
                List<RoomData.MicroInfosBean> microList = roomInfoStore.getMicros();
                if (!CollectionUtils.isNullOrEmpty(microList)) {
                    for (RoomData.MicroInfosBean item : microList) {
                        if (item.getUser() != null
                                && TextUtils.equals(updateMsg.getUser().getUserId(), item.getUser().getUserId())) {
                            item.getUser().setHeadImageUrl(updateMsg.getUser().getHeadImageUrl());
                            item.getUser().setName(updateMsg.getUser().getName());
                            item.getUser().setPrettyAvatar(updateMsg.getUser().getPrettyAvatar());
                            item.getUser().setPrettyAvatarSvga(updateMsg.getUser().getPrettyAvatarSvga());
                            if (listener != null) {
                                UpMicroMsg refreshMsg = new UpMicroMsg();
                                refreshMsg.setMicroInfo(item);
                                listener.onUpMic(refreshMsg);
                            }
                            break;
                        }
                    }
                }
                // The replacement join record holds only name and level; because it is non-null, a
                // later 1001 for the current user is not shown.
                if (TextUtils.equals("" + updateMsg.getUser().getUserId(), UserManager.getUser().getUid())) {
                    JoinUser selfUser = new JoinUser();
                    selfUser.setUserName(updateMsg.getUser().getName());
                    selfUser.setUserLevel(updateMsg.getUser().getUserLevel());
                    roomInfoStore.setJoinUser(selfUser);
                }
                break;
            }
            // Success 501 shows a seat-locked toast; 5100 goes to the listener only when one is
            // attached.
            case -6:
                if (baseReMsg.getSuccess() == 501) {
                    SafeToastUtils.showShortToast("麦位被锁，换个麦位试试");
                } else if (baseReMsg.getSuccess() == 5100 && listener != null) {
                    listener.onMicUnavailable();
                }
                break;
            case 14:
                //锁麦
                if (baseReMsg.getSuccess() == 90) {
                    showToast("麦位有人，不能锁麦");
                }
                break;
            // Only a message carrying IsHeadBeat reaches the listener; others are ignored.
            case 27:
                //心跳测试回调
                if (json.has("IsHeadBeat")) {
                    boolean isHeadBeat = json.get("IsHeadBeat").getAsBoolean();
                    roomInfoStore.getRoomData();
                    if (listener != null) {
                        listener.onHeartBeat(isHeadBeat);
                    }
                }
                break;
            case 46:
                if (listener != null) {
                    listener.onMicUser(JsonUtils.fromJson(txt, MicroUser.class));
                }
                break;
            // The listener and the mini window are handled before Reason is read, and the toast
            // appears only when the reason is not empty.
            case 71: {
                //房间关闭
                if (listener != null) {
                    listener.onRoomClosed();
                }
                if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                    MiniWindowManager.getInstance().hideMiniWindow();
                }
                String reason = json.get("Reason").getAsString();
                if (!TextUtils.isEmpty(reason))
                    showToast(reason);
                break;
            }
            case 82: {
                AttentionBean attentionBean = JsonUtils.fromJson(txt, AttentionBean.class);
                appendRoomMessages(Collections.singletonList(msgBuilder.buildAttentionMessage(attentionBean)));
                break;
            }
            // The payload is a JSON string nested in the msg field: it is parsed once as
            // RoomPhpBaseBean to read the inner id, then again as the concrete type in each
            // branch.
            case 10003: {
                RoomPhpBean phpMsg = JsonUtils.fromJson(txt, RoomPhpBean.class);
                RoomPhpBaseBean msgObj = JsonUtils.fromJson(phpMsg.getMsg(), RoomPhpBaseBean.class);
                switch (msgObj.getMsgid()) {
                    case 37: {
                        HeartValueBean xindongzhi2 = JsonUtils.fromJson(phpMsg.getMsg(), HeartValueBean.class);
                        // An empty or missing list returns from onSocketMessage entirely, which
                        // also skips the game-message handling this case falls into.
                        if (xindongzhi2.getHeartValueList() == null || xindongzhi2.getHeartValueList().size() == 0) {
                            return;
                        }
                        // Each entry updates the heart value of its seat and reports it; entries
                        // naming unknown seats are skipped.
                        for (int i = 0; i < xindongzhi2.getHeartValueList().size(); i++) {
                            RoomData.MicroInfosBean mic_item = getMicInfo(xindongzhi2.getHeartValueList().get(i).getMicId());
                            if (mic_item != null) {
                                mic_item.setXinDongZhi(xindongzhi2.getHeartValueList().get(i).getHeartValue());
                                if (listener != null) {
                                    listener.onHeartValueChanged(xindongzhi2.getHeartValueList().get(i).getMicId(), xindongzhi2.getHeartValueList().get(i).getHeartValue());
                                }
                            }
                        }
                        break;
                    }
                    case 2070: {
                        FullRadioMsg fullmsg = JsonUtils.fromJson(phpMsg.getMsg(), FullRadioMsg.class);
                        LogUtils.d("砸蛋广播----1111");
                        // The broadcast reaches the listener only when it parsed and has at least
                        // one item.
                        if (fullmsg != null) {
                            if (fullmsg.items != null && fullmsg.items.size() > 0) {
                                LogUtils.d("砸蛋广播----222");
                                if (listener!=null){
                                    listener.onFullRadio(fullmsg);
                                }
                            }
                        }
                        break;
                    }
                    case 2030: {
                        //赠送礼物
                        GiftGivingPresentBean giftNew = JsonUtils.fromJson(phpMsg.getMsg(), GiftGivingPresentBean.class);

                        // buildGiftMessages can yield several entries for one gift, and they are
                        // appended as one batch.
                        appendRoomMessages(msgBuilder.buildGiftMessages(giftNew));
                        if (listener != null) {
                            listener.onGiftStart(giftNew);
                        }
                        break;
                    }
                    case 2031: {
                        //房间人数变化
                        RoomPhpRoomInfo info1 = JsonUtils.fromJson(phpMsg.getMsg(), RoomPhpRoomInfo.class);

                        // The count is stored only when room data exists but is shown to the
                        // listener either way.
                        if (roomInfoStore.getRoomData() != null)
                            roomInfoStore.getRoomData().setVisitorNum(info1.getVisitorNum());
                        if (listener != null) {
                            listener.showPlayerCount(info1.getVisitorNum());
                        }
                        break;
                    }
                    case 2050: {
                        //修改房间名称
                        RoomPhpRoomInfo info2 = JsonUtils.fromJson(phpMsg.getMsg(), RoomPhpRoomInfo.class);
                        LogUtils.d("修改房间名称---room_name-" + info2.getRoom_name());
                        LogUtils.d("是不是跳游戏房间---room_name-" + info2.isChangeRoom());
                        // A room change joins the same room id through RoomJoiner, hides the mini
                        // window and leaves this room; the return stops all further handling,
                        // including the fall-through into game messages.
                        if (info2.isChangeRoom()) {
                            if (roomJumper == null) {
                                roomJumper = new RoomJoiner();
                            }
                            SafeToastUtils.showShortToast("跳游戏房间");
                            roomJumper.joinRoom(roomId,ApplicationUtils.getApplication());
                            if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                                MiniWindowManager.getInstance().hideMiniWindow();
                            }
                            leaveRoom();
                            return;
                        }
                        // Name, description and welcome text are stored only with room data
                        // present, while the listener is told of the new name and mode name
                        // regardless.
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().getRoomData().setRoomName(info2.getRoom_name());
                            roomInfoStore.getRoomData().getRoomData().setRoomDesc(info2.getRoom_desc());
                            roomInfoStore.getRoomData().getRoomData().setRoomWelcomes(info2.getRoom_welcomes());
                        }
                        if (listener != null) {
                            listener.onRoomNameChanged(info2.getRoom_name());
                        }
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().setModeName(info2.getModeName());
                        }
                        if (listener != null) {
                            listener.onNoticeChanged(info2.getModeName());
                        }
                        break;
                    }
                    case 2051: {
                        //修改房间背景
                        RoomPhpRoomInfo info3 = JsonUtils.fromJson(phpMsg.getMsg(), RoomPhpRoomInfo.class);
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().getRoomData().setRoomImage(info3.getRoom_bg());
                        }
                        if (listener != null) {
                            listener.onRoomBgChanged(info3.getRoom_bg());
                        }
                        break;
                    }
                    // Wraps the inner content as a system chat entry.
                    case 2052: {
                        RoomPhpRoomInfo info4 = JsonUtils.fromJson(phpMsg.getMsg(), RoomPhpRoomInfo.class);
                        ReceiveMessage receiveMessage3 = new ReceiveMessage();
                        receiveMessage3.setMsg(info4.getContent());
                        appendRoomMessages(Collections.singletonList(msgBuilder.buildSystemMessage(receiveMessage3)));
                        break;
                    }
                    case 2053: {
                        //关注/取关主播
                        AttentionBean attentionBean = JsonUtils.fromJson(phpMsg.getMsg(), AttentionBean.class);
                        appendRoomMessages(Collections.singletonList(msgBuilder.buildAttentionMessage(attentionBean)));
                        break;
                    }
                    case 2054: {
                        GiftGivingPresentBean unReadMessage = JsonUtils.fromJson(phpMsg.getMsg(), GiftGivingPresentBean.class);
                        if (listener != null) {
                            listener.onGiftSent(unReadMessage);
                        }
                        break;
                    }
                    case 2055: {
                        //房间管理变更
                        RoomManager roommManger = JsonUtils.fromJson(phpMsg.getMsg(), RoomManager.class);

                        LogUtils.d("房间管理变更-11-" + roommManger.getName());
                        // Only the current user's own stored identity is updated; the chat notice
                        // appears for any user whose manager value is 1.
                        if (TextUtils.equals(UserManager.getUser().getUid(), roommManger.getUserId())) {
                            if (roomInfoStore.getRoomData() != null) {
                                roomInfoStore.getRoomData().setUserIdentity(roommManger.isIsManager());
                                if (listener != null) {
                                    listener.onIdentityChanged();
                                }
                            }
                        }
                        LogUtils.d("房间管理变更-22-" + roommManger.getName());
                        if (roommManger.isIsManager() == 1) {
                            appendRoomMessages(Collections.singletonList(msgBuilder.buildManagerMessage(roommManger)));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // 没有 break：10003 的消息继续交给下面的游戏消息处理
            case 20001: {
                // The outer message is parsed again here so this block works both for direct game
                // messages and for texts falling through from the case above.
                RoomPhpBean phpMsg1 = JsonUtils.fromJson(txt, RoomPhpBean.class);
                RoomPhpBaseBean msgObj1 = JsonUtils.fromJson(phpMsg1.getMsg(), RoomPhpBaseBean.class);
                switch (msgObj1.getMsgid()) {
                    case 3011:
                        handleUndercoverEvent(phpMsg1.getMsg(), 3011);
                        break;
                    // Every client mutes first; only the one whose seat id equals the next
                    // speaker's seat unmutes, so at most the named speaker talks.
                    case 3012: {
                        UndercoverSpeakData speakData = JsonUtils.fromJson(phpMsg1.getMsg(),
                                UndercoverSpeakData.class);
                        AgoraEngine.getInstance().muteLocalAudio(true);
                        int sid = speakData.getNextAnrSid();
                        List<RoomData.MicroInfosBean> micList = roomInfoStore.getMicros();
                        for (int j = 0; j < micList.size(); j++) {
                            if (sid == micList.get(j).getMicid()) {
                                RoomData.MicroInfosBean candidate = micList.get(j);
                                if (candidate.getUser().getUserId().equals(UserManager.getUser().getUid())) {
                                    AgoraEngine.getInstance().muteLocalAudio(false);
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onSpeakerChanged(sid, speakData.getNextAnrUid(), speakData.getSpeakTime());
                        }
                        break;
                    }
                    // Marks the vote as started, mutes the local microphone and passes the
                    // candidate seats and vote time to the listener.
                    case 3013: {
                        UndercoverVoteData voteTime = JsonUtils.fromJson(phpMsg1.getMsg(),
                                UndercoverVoteData.class);
                        roomInfoStore.setVoteStarted(true);
                        AgoraEngine.getInstance().muteLocalAudio(true);
                        if (listener != null) {
                            listener.showPlayerIds(voteTime.getCanSid(), voteTime.getVoteTime());
                        }
                        break;
                    }
                    // Ends the vote and posts the round result as a styled system entry; a PK
                    // value of 1 also hands the floor to the named speaker with the same mute and
                    // unmute rule as the speaker message.
                    case 3014: {
                        UndercoverRoundResultData roundResult = JsonUtils.fromJson(phpMsg1.getMsg(),
                                UndercoverRoundResultData.class);
                        roomInfoStore.setVoteStarted(false);
                        ReceiveMessage roundResultMsg = new ReceiveMessage();
                        roundResultMsg.setMsg(roundResult.voteRes);
                        appendRoomMessages(Collections.singletonList(msgBuilder.buildStyledSystemMessage(roundResultMsg, 1)));
                        Log.d("voteStart", "dispatchMessage: " + roundResult.isPK);
                        if (roundResult.isPK == 1) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                            int sid = roundResult.anrSid;
                            List<RoomData.MicroInfosBean> micList = roomInfoStore.getMicros();
                            for (int j = 0; j < micList.size(); j++) {
                                if (sid == micList.get(j).getMicid()) {
                                    RoomData.MicroInfosBean candidate = micList.get(j);
                                    if (candidate.getUser().getUserId().equals(UserManager.getUser().getUid())) {
                                        AgoraEngine.getInstance().muteLocalAudio(false);
                                    }
                                }
                            }
                            if (listener != null) {
                                listener.onSpeakerChanged(sid, roundResult.anrUid, roundResult.speakTime);
                            }
                        }
                        if (listener != null) {
                            listener.showStatus(roundResult.isPK);
                        }
                        break;
                    }
                    case 3015:
                        handleUndercoverEvent(phpMsg1.getMsg(), 3015);
                        break;
                    case 3016: {
                        UndercoverGameResultData gameResult = JsonUtils.fromJson(phpMsg1.getMsg(),
                                UndercoverGameResultData.class);
                        ReceiveMessage gameResultMsg = new ReceiveMessage();
                        // winType 0 selects the first result text; any other value selects the
                        // second.
                        if (gameResult.playRes.winType == 0) {
                            gameResultMsg.setMsg("平民胜利，卧底失败");
                        } else {
                            gameResultMsg.setMsg("卧底胜利，平民失败");
                        }
                        appendRoomMessages(Collections.singletonList(msgBuilder.buildStyledSystemMessage(gameResultMsg, 1)));
                        if (listener != null) {
                            listener.showGameResult(gameResult.playRes);
                        }
                        break;
                    }
                    case 3018:
                        handleCrossMicData(phpMsg1.getMsg());
                        break;
                    // Only the game info's message text is shown, as a styled system entry.
                    case 3019: {
                        UndercoverData newGameData = JsonUtils.fromJson(phpMsg1.getMsg(),
                                UndercoverData.class);
                        ReceiveMessage newGameMsg = new ReceiveMessage();
                        newGameMsg.setMsg(newGameData.gameInfo.msg);
                        appendRoomMessages(Collections.singletonList(msgBuilder.buildStyledSystemMessage(newGameMsg, 1)));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The password is kept for sendAuthToken, which attaches it after the reconnect opens a new
     * socket.
     */
    private void submitPassword(String password) {
        this.password = password;
        hasPassword = true;
        roomPoller.reconnect(roomId);
    }

    /**
     * The view and dialog arguments are unused; the button only logs the user out.
     */
    private static void onLogoutConfirmed(View view, Dialog dialog) {
        LogoutHelper.logout();
    }

    /**
     * Passing a null URL clears the result emoji from the seat.
     */
    private void notifyEmojiResult(RoomScreenMsg emojiResMsg) {
        if (listener != null) {
            listener.onSeatEmojiResult(emojiResMsg.getMicId(), null);
        }
    }

    /**
     * Runs 500 ms after the lock change and reports it only if a listener is still attached by
     * then.
     */
    private void notifyLockChanged(BaseMicroMsg microroomMsg) {
        if (listener != null) {
            LogUtils.d("锁麦取消锁麦--22=" + (microroomMsg.getIsLocked() == 1));
            listener.onMicLocked(microroomMsg, microroomMsg.getIsLocked() == 1);
        }
    }

    public void onRoomExit() {
    }

    private static void onReloginConfirmed(View view, Dialog dialog) {
        LogoutHelper.logout();
    }

    /**
     * Mutes first, then unmutes only when the current user sits on the next speaker's seat; the
     * uid is converted to a String for the listener.
     */
    private void handleCrossMicData(String message) {
        UndercoverCrossMicData crossMicData = JsonUtils.fromJson(message,
                UndercoverCrossMicData.class);
        AgoraEngine.getInstance().muteLocalAudio(true);
        int sid = crossMicData.passRes.nextAnrSid;
        List<RoomData.MicroInfosBean> microInfos = roomInfoStore.getMicros();
        for (int i = 0; i < microInfos.size(); i++) {
            if (sid == microInfos.get(i).getMicid()) {
                RoomData.MicroInfosBean microInfosBean = microInfos.get(i);
                if (microInfosBean.getUser().getUserId().equals(UserManager.getUser().getUid())) {
                    AgoraEngine.getInstance().muteLocalAudio(false);
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onSpeakerChanged(sid,
                    String.valueOf(crossMicData.passRes.nextAnrUid),
                    crossMicData.passRes.speakTime);
        }
    }

    /**
     * Stores the game id, clears the vote flag and mutes. selfUid and anrAid take the uid and seat
     * of the player whose sId equals anrSid, and myWord takes the current user's word. Example:
     * players (1, "7", apple) and (2, "42", pear) with anrSid 2 and own uid "42" give selfUid
     * "42", anrAid 2 and myWord pear, and the microphone is unmuted.
     */
    private void handleUndercoverEvent(String gameMessage, int eventType) {
        UndercoverData undercoverData = JsonUtils.fromJson(gameMessage,
                UndercoverData.class);
        AgoraEngine.getInstance().muteLocalAudio(true);
        roomInfoStore.setGameId(undercoverData.gameInfo.gameId);
        roomInfoStore.setVoteStarted(false);
        int eventSpeakTime = undercoverData.gameInfo.speakTime;
        String myWord = "";
        String selfUid = "";
        int anrAid = 0;
        for (int i = 0; i < undercoverData.gameInfo.player.size(); i++) {
            if (undercoverData.gameInfo.player.get(i).sId == undercoverData.gameInfo.anrSid) {
                selfUid = undercoverData.gameInfo.player.get(i).uId;
                anrAid = undercoverData.gameInfo.player.get(i).sId;
                if (TextUtils.equals(selfUid, UserManager.getUser().getUid())) {
                    AgoraEngine.getInstance().muteLocalAudio(false);
                }
            }
            if (TextUtils.equals(undercoverData.gameInfo.player.get(i).uId,
                    UserManager.getUser().getUid())) {
                myWord = undercoverData.gameInfo.player.get(i).word;
            }
        }
        // Event 3011 reports the current speaker and the user's word; 3015 reports the word info;
        // other event types only update state.
        if (listener != null) {
            if (eventType == 3011) {
                listener.onSpeakChanged(selfUid, myWord, eventSpeakTime, undercoverData.gameInfo);
            } else if (eventType == 3015) {
                listener.showWordInfo(anrAid, selfUid, undercoverData.gameInfo);
            }
        }
    }

    /**
     * Once more than 100 entries are stored, the oldest are removed until 50 remain: 98 stored
     * plus 5 new gives 103, so 53 are cut. The listener receives only the new batch, even when no
     * store exists.
     */
    private void appendRoomMessages(List<RoomMsgBean> list) {
        if (list == null) {
            return;
        }
        if (roomInfoStore != null) {
            List<RoomMsgBean> storedList = roomInfoStore.getMessages();

            storedList.addAll(list);

            if (storedList.size() > 100) {
                int removeCount = storedList.size() - 50;
                storedList.subList(0, removeCount).clear();
            }
        }
        if (listener != null) {
            listener.showMessages(list, 0);
        }
    }


    /**
     * Defers each check to the platform's default HttpsURLConnection hostname verifier.
     */
    private class DelegatingHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }



    /**
     * The screen message is sent as its own JSON string under "msg", with the room id as a number,
     * message type 1 and the auth token, through sendNormalMsg. Any exception, such as a
     * non-numeric room id, is swallowed and nothing is sent.
     */
    public void publishEmojiMsg(RoomScreenMsgBean msg) {
        try {
            LogUtils.d("toPublishEmoJiMsg===>>>" + JsonUtils.toJson(msg));
            com.google.gson.JsonObject jsonMsg = new com.google.gson.JsonObject();
            jsonMsg.addProperty("msg", JsonUtils.toJson(msg));
            jsonMsg.addProperty("roomId", Integer.parseInt(roomId));
            jsonMsg.addProperty("msgType", 1);
            jsonMsg.addProperty("authToken", UserManager.getUser().getToken());
            sendNormalMsg(1003, jsonMsg.toString(), null);
        } catch (Exception ignored) {
        }
    }
    /**
     * The broadcast's msg field holds a nested JSON that decides the entry type: 0 becomes a text
     * entry and 1 an emoji entry with animation and image; other types are dropped. Without a
     * sender, postReceiveMessage drops the entry as well.
     */
    public void handleScreenMsg(RoomScreenMsg screenMsg) {
        RoomScreenMsgBean screenMsgBean = JsonUtils.fromJson(screenMsg.getMsg(), RoomScreenMsgBean.class);
        ReceiveMessage receiveMessage = new ReceiveMessage();
        if (screenMsg.getFromUser() != null) {
            WsUser fromUser = screenMsg.getFromUser();
            JoinUser msgUser = new JoinUser();
            msgUser.setPrettyId(fromUser.getPrettyId());
            msgUser.setUserId(Integer.parseInt(fromUser.getUserId()));
            msgUser.setUserName(fromUser.getName());
            msgUser.setIsVip(fromUser.getIsVip());
            msgUser.setUserLevel(fromUser.getUserLevel());
            msgUser.setUserIdentity(screenMsg.getUserIdentity());
            msgUser.setAttires(fromUser.getAttires());
            receiveMessage.setUser(msgUser);
        }
        if (screenMsgBean.getMessageType() == 0) {
            receiveMessage.setMsg(screenMsgBean.getContent().getText());
            receiveMessage.setXYType("TEXT");
            RoomController2.getInstance().postReceiveMessage(receiveMessage);
        } else if (screenMsgBean.getMessageType() == 1) {
            receiveMessage.setMsg("");
            receiveMessage.setXYType("EMOJI");
            receiveMessage.setEmojianim(screenMsgBean.getContent().getAnimation());
            receiveMessage.setEmojiurl(screenMsgBean.getContent().getFace_image());
            RoomController2.getInstance().postReceiveMessage(receiveMessage);
        }
    }

    /**
     * True only when a user is logged in and their stealth list is non-empty and contains the
     * given id string.
     */
    public boolean isStealthUser(String userId) {
        return UserManager.getUser() != null && UserManager.getUser().getmStealthUser() != null
                && UserManager.getUser().getmStealthUser().size() > 0
                && UserManager.getUser().getmStealthUser().contains(userId);
    }


    /**
     * Starts the keep-alive service only when its isRunning flag is false, using
     * startForegroundService from Android 8.0 onward and startService before that; exceptions are
     * swallowed.
     */
    private void startForegroundKeepAlive() {
        try {
            if (!ForegroundService.isRunning) {
                foregroundIntent = new Intent(ApplicationUtils.getApplication(), ForegroundService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ApplicationUtils.getApplication().startForegroundService(foregroundIntent);
                } else {
                    ApplicationUtils.getApplication().startService(foregroundIntent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the service with a newly built Intent whether or not it was started; exceptions are
     * swallowed.
     */
    private void stopForegroundKeepAlive() {
        try {
            foregroundIntent = new Intent(ApplicationUtils.getApplication(), ForegroundService.class);
            ApplicationUtils.getApplication().stopService(foregroundIntent);
        } catch (Exception e) {
        }
    }

}
