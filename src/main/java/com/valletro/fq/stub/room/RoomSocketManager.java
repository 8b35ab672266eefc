/*
 * Keeps one voice chat room alive over a WebSocket and an Agora audio channel, and mirrors the
 * room's live state into a RoomSnapshot for the UI. connect() registers socketCallback and opens
 * the socket. onOpen sends a join request (msgId 1); a success reply triggers a room data request
 * (msgId 2). The room data reply marks the room joined, joins Agora, fills the snapshot, and
 * starts the heartbeat and the foreground service. Every later frame is routed by msgId in
 * handleSocketMessage, which updates roomInfoStore and the seat lists, feeds chat lines through
 * addRoomMsgs, and forwards events to the attached listener. initComponents() must run before
 * connect(), because message handling dereferences the snapshot, message builder, seat order cache
 * and reconnector, and release() sets all of these back to null.
 */
package com.valletro.fq.stub.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valletro.fq.core.websocket.SocketClient;
import com.valletro.fq.core.websocket.SocketListener;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.entity.AttentionBean;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.DukeRadioMsg;
import com.valletro.fq.stub.entity.socket.EnterUser;
import com.valletro.fq.stub.entity.socket.FlightExchangeBean;
import com.valletro.fq.stub.entity.socket.ForbiddenMsg;
import com.valletro.fq.stub.entity.socket.GiftData;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.HeartValueBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RenewalVipBean;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.RoomData.MicroInfosBean;
import com.valletro.fq.stub.entity.socket.RoomManager;
import com.valletro.fq.stub.entity.socket.RoomPhpBaseBean;
import com.valletro.fq.stub.entity.socket.RoomPhpBean;
import com.valletro.fq.stub.entity.socket.RoomPhpLock;
import com.valletro.fq.stub.entity.socket.RoomPhpRoomInfo;
import com.valletro.fq.stub.entity.socket.RoomScreenMsgBean;
import com.valletro.fq.stub.entity.socket.SmashBean;
import com.valletro.fq.stub.entity.socket.SmashEggBean;
import com.valletro.fq.stub.entity.socket.ThreeIndianaBean;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.AccountUpdateMsg;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.BaseReMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.GoldDrawMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBagMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxFlutterMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxMsg;
import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.RoomScreenMsg;
import com.valletro.fq.stub.entity.socket.receive.SysRedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.entity.socket.send.SendTokenMsg;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.ForegroundService;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.rtc.agora.AgoraEventHandler;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.LogoutHelper;
import com.valletro.fq.stub.utils.UserManager;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

/**
 * 语聊房间 Socket 消息处理器
 */
public class RoomSocketManager implements RoomExtListeners, MessageBuilder2.OnMsgEventListener {

    /**
     * Volatile so the double-checked locking in getInstance() never hands another thread a
     * half-built instance.
     */
    private static volatile RoomSocketManager instance;

    // 连接状态
    private static final int STATE_SOCKET_OPEN = 65;   // Socket 已打开
    /**
     * Only STATE_JOINED makes isConnected() true, and that gates sendSocketRaw and sendSocketMsg.
     * connect() and onJoinResult() test for STATE_SOCKET_OPEN to decide whether the open socket
     * must be stopped. STATE_RELEASING is held only for a few statements inside release() before
     * it drops back to STATE_DISCONNECTED.
     */
    private static final int STATE_DISCONNECTED = 66;  // 断开/等待
    private static final int STATE_CONNECTING = 67;    // 已发送进房请求
    private static final int STATE_RELEASING = 68;     // 释放中
    private static final int STATE_JOINED = 69;        // 已进入房间

    /**
     * UI sink for room events, set through setListener() and nulled by clearListener() and
     * release(). Almost every handler checks it for null, so room state still updates with no UI
     * attached. Whether it is present also decides whether reconnect() keeps the Agora session.
     */
    private RoomExtListeners.ExtendedRoomListener listener;

    /**
     * Snapshot of the joined room: room data, seats, flags and message lists. It is created in
     * initComponents() and set to null in release(); onMessage skips dispatch while it is null.
     */
    private RoomSnapshot roomInfoStore;
    /**
     * Builds the RoomMsgBean chat entries that addRoomMsgs stores. It is bound to the snapshot
     * when room data arrives.
     */
    private MessageBuilder2 msgHandler;
    /**
     * Owns the retry counter. reconnect() reads the count to decide whether to tear down Agora,
     * and onJoinResult() and onPasswordInput() use it to start a new connection attempt.
     */
    private SocketReconnector reconnectTimer;

    /**
     * Current step of the join handshake; see the STATE_ constants for the order in which they are
     * reached.
     */
    private int connectState = STATE_DISCONNECTED;
    /**
     * One-shot result callback for a join attempt. It gets onSuccess once when room data arrives
     * and is then cleared. While it is set, onJoinResult reports failures to it instead of
     * scheduling a reconnect.
     */
    private RoomSocketListeners.SimpleResultCallback joinCallback;

    /**
     * Set to roomId only when room data arrives. A non-empty value is what both joinAgoraChannel()
     * and leaveAgoraChannel() require, and leaving clears it.
     */
    private String channelName;
    private String roomId;

    /**
     * Main-looper handler for the delayed connect, retries and UI callbacks. release() drops
     * everything still queued on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Seat order cache, refreshed from the room data's micro orders and cleared when reconnect()
     * abandons the Agora session.
     */
    private MicroSortCache micQueue;

    /**
     * Agora event handler. It is registered when the channel is joined and removed when it is
     * left. Its listener-facing callbacks are posted to mainHandler instead of calling the
     * listener directly.
     */
    private final AgoraEventHandler agoraCallback = new AgoraEventHandler() {
        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            Log.d("语聊房间", "onUserMuteAudio: uid = " + uid + " muted = " + muted);
        }

        // Agora reports quality for the local user with uid 0; other uids are only logged.
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            Log.d("语聊房间", "onNetworkQuality: uid = " + uid + " txQuality = " + txQuality + " rxQuality = " + rxQuality);
            // The local user is demoted to audience and music stops whenever they hold no seat.
            // This catches a role that is left over after a missed down-mic notice.
            if (uid == 0) {
                // 当前用户不在麦上

                if ((!isUserOnMic(UserManager.getUser().getUid()))) {
                    AgoraEngine.getInstance().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                    RoomMusicManager.getInstance().release();
                }
                // The transmit and receive quality values go to onSeatHeartValue as its two
                // integer arguments.
                mainHandler.post(() -> {
                    onNetworkQualityChanged(txQuality, rxQuality);
                });


                // Higher Agora quality values mean a worse link. For example, tx=2 and rx=5 shows
                // the toast, while tx=3 and rx=4 does not.
                if (txQuality > 4 || rxQuality > 4) {
                    showToast("当前网络条件不佳");
                }
            }
        }

        private void onNetworkQualityChanged(int txQuality, int rxQuality) {
            if (listener != null) {
                listener.onSeatHeartValue(txQuality, rxQuality);
            }
        }

        // On becoming a broadcaster the microphone is still muted locally and the snapshot's
        // speaking flag is set. Unmuting is left to the mic-ban handler and other callers.
        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            Log.d("语聊房间", "onClientRoleChanged: oldRole = " + oldRole + "  newRole = " + newRole);
            if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
                AgoraEngine.getInstance().muteLocalAudio(true);

                roomInfoStore.setSpeaking(true);

            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d("语聊房间", "onJoinChannelSuccess: " + channel);
        }

        // Collects the uids that are currently audible. Agora's uid 0 is the local user, so it is
        // replaced by the logged-in user's uid string. For example, volumes
        // [(0,30),(1234,0),(5678,12)] give [selfUid, "5678"].
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos, int totalVolume) {
            List<String> uids = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
                Log.d("语聊房间", "onAudioVolumeIndication: " + info.uid + "  " + info.volume);
                if (info.volume != 0) {
                    if (info.uid == 0) {
                        uids.add(UserManager.getUser().getUid());
                    } else {
                        uids.add(String.valueOf(info.uid));
                    }
                }
            }
            // The list is built on Agora's thread and handed to the listener on the main thread.
            mainHandler.post(() -> {
                onVolumeIndicationReceived(uids);
            });

        }

        private void onVolumeIndicationReceived(List<String> uids) {
            if (listener != null) {
                listener.onSpeakersChanged(uids);
            }
        }

        @Override
        public void onWarning(int warn) {
            LogUtils.d("MMMMM_onWarning--" + warn);
        }

        // Drives the music playlist from Agora mixing events.
        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            LogUtils.d("本地用户的音乐文件播放状态改变---" + state + "---" + errorCode);


            // The snapshot's muted flag is the one this class sets true when the local user takes
            // a seat. Only in that case does reaching state 713 without an error advance to the
            // next track.
            if (state == 713 && errorCode == 0) {
                if (roomInfoStore.isMuted()) {
                    RoomMusicManager.getInstance().playNext();
                }
            }
            // Error codes 701 and 703 skip to the next track after 500 ms. Code 702 only shows a
            // toast, and any other code is just logged.
            switch (errorCode) {
                case 701:
                case 703:
                    // 音乐文件无法播放，延迟切到下一首
                    showToast("音乐坏掉了，听听下首吧");
                    mainHandler.postDelayed(this::playNextMusic, 500);

                    break;
                case 702:
                    showToast("操作太频繁了");
                    break;


                default:
                    break;
            }
            LogUtils.d("MMMMM_本地音效文件播放状态改变 state --" + state + "=errorCode=" + errorCode);


        }

        private void playNextMusic() {
            RoomMusicManager.getInstance().playNext();
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            LogUtils.d("网络连接状态已改变回调--state-" + state + "-reason-" + reason);
        }
    };
    /**
     * Subscription held for room-data handling and release() to cancel; nothing in this class
     * assigns it.
     */
    private rx.Subscription reconnectSubscription;
    /**
     * Periodic heartbeat timer from startHeartbeat(). It is cancelled on reconnect, on release, on
     * heartbeat timeout and before a new heartbeat starts.
     */
    private rx.Subscription heartbeatSubscription;
    /**
     * WebSocket callbacks that run the join handshake and hand frames to handleSocketMessage.
     */
    private final SocketListener socketCallback = new SocketListener() {
        @Override
        public void onOpen(Response response) {
            LogUtils.d("语聊房间", "onOpen: ");
            LogUtils.d("掉线重连-onTick-onOpen>>");
            // The retry count is reset as soon as the socket opens, so agoraLeftOnRetries is what
            // remembers that reconnect() gave up on Agora. requestConnect() then moves the state
            // on to STATE_CONNECTING.
            connectState = STATE_SOCKET_OPEN;
            // 重置重连次数，因为连接已建立
            if (reconnectTimer != null) {
                reconnectTimer.resetRetryCount();
            }
            requestConnect();

            if (listener != null) {
                listener.onSocketConnected();
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                // Every inbound frame refreshes the timestamp that sendHeartbeat compares against
                // its timeout, not only heartbeat replies.
                lastReceivedTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onSocketText(message);
                }
                // Frames that arrive after release() still reach onSocketText but are not parsed.
                // The catch below turns a malformed or unexpected frame into a log line.
                if (roomInfoStore != null) {
                    handleSocketMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("语聊房间", "处理socket消息异常 message = " + message + "======>>>" + e.getMessage());
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            LogUtils.d("语聊房间", "onClosed: ");
            LogUtils.d("掉线重连-onTick-onClosed>>");
            // A close is reported with the retryable code 100. With no joinCallback, onJoinResult
            // schedules the next attempt itself, and reconnect() then does the state cleanup.
            showRetryError();
            reconnect();
        }

        @Override
        public void onFailure(Throwable throwable, Response response) {
            LogUtils.d("语聊房间", "onFailure: ");
            LogUtils.d("掉线重连-onTick-onFailure>>");
            // Code -1 skips joinCallback.onError, but a set callback still detaches the socket
            // listener. With no callback, a new attempt is scheduled.
            onJoinResult(-1, "请重试");
            reconnect();
        }
    };

    /**
     * Created lazily when a room-change push arrives and reused after that.
     */
    RoomJoiner roomState;
    /**
     * Password prompt shown when a join reply says the room is locked. It is reused while the
     * listener is attached, and dismissed and cleared once room data arrives.
     */
    RoomPassDialog lockedDialog; // 房间密码对话框
    /**
     * Set by onPasswordInput and cleared by every join reply, so the password is attached only to
     * the join sent right after the dialog is submitted.
     */
    private boolean passwordRequired = false;
    /**
     * Time in epoch milliseconds of the last inbound frame or heartbeat reply. The value 0 means
     * nothing has been received yet and turns off the heartbeat timeout check.
     */
    private long lastReceivedTime = 0;
    /**
     * Set when reconnect() left the Agora channel. The next room data reply uses it to rejoin
     * Agora and then clears it.
     */
    private boolean agoraLeftOnRetries = false;
    private String newPassword;
    /**
     * Intent for the foreground service; both start and stop rebuild it.
     */
    Intent serviceIntent;

    /**
     * Lazily creates the single instance. The constructor installs the shared OkHttp client, so
     * this happens once per process.
     */
    public static RoomSocketManager getInstance() {
        if (instance == null) {
            synchronized (RoomSocketManager.class) {
                if (instance == null) {
                    instance = new RoomSocketManager();
                }
            }
        }
        return instance;
    }

    private static void logRoom(String s) {
        LogUtils.i("语聊房间", s);
    }

    /**
     * Creating the instance reconfigures the SocketClient singleton's HTTP client and turns off
     * its auto-reconnect.
     */
    private RoomSocketManager() {
        initHttpClient();
    }


    /**
     * Body-level HTTP logging goes through logRoom. TLS uses SocketClient's own socket factory and
     * trust manager, and host checks go through SafeHostnameVerifier.
     */
    private void initHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            logRoom(message);

        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .sslSocketFactory(SocketClient.getInstance().getSslSocketFactory(), SocketClient.getInstance().getTrustManager())
                .hostnameVerifier(new SafeHostnameVerifier())
                .build();

        SocketClient.getInstance().setOkHttpClient(httpClient);
        // The socket library's own reconnect is turned off; reconnection is driven from this class
        // through SocketReconnector.
        SocketClient.getInstance().setAutoReconnect(false);
    }

    /**
     * 初始化组件
     */
    public void initComponents() {
        // Idempotent: each component is created only when missing, so calling it again keeps the
        // current snapshot and messages. Resetting agoraJoined lets the next joinAgoraChannel()
        // actually join. It must run again after release() before the next connect().
        agoraJoined = false;

        // A fresh snapshot starts with three empty lists, because addRoomMsgs appends to them
        // without null checks.
        if (roomInfoStore == null) {
            roomInfoStore = new RoomSnapshot();
            roomInfoStore.setMessages(new ArrayList<>());
            roomInfoStore.setSystemMessages(new ArrayList<>());
            roomInfoStore.setPinnedMessages(new ArrayList<>());
        }
        if (msgHandler == null) {
            msgHandler = new MessageBuilder2(ApplicationUtils.getApplication());
            msgHandler.setOnMsgEventListener(this);
        }
        if (micQueue == null) {
            micQueue = new MicroSortCache();
        }
        if (reconnectTimer == null) {
            reconnectTimer = new SocketReconnector();
        }
    }

    /**
     * Returns null before initComponents() and after release().
     */
    public RoomSnapshot getRoomState() {
        return roomInfoStore;
    }

    /**
     * 判断是否已进入房间
     */
    public boolean isConnected() {
        // True only after room data has been received, not merely when the socket is open.
        return connectState == STATE_JOINED;
    }

    /**
     * 判断当前用户是否在麦上
     */
    public boolean isUserOnMic(String userId) {
        // Checks the separate current seat (micid 999) first, then the regular seat list. A null
        // snapshot, an empty list or any exception during the lookup gives false.
        try {
            if (roomInfoStore != null) {
                // 检查当前麦位
                if (roomInfoStore.getCurrentMicro() != null && roomInfoStore.getCurrentMicro().getUser() != null) {
                    if (android.text.TextUtils.equals(roomInfoStore.getCurrentMicro().getUser().getUserId(), userId)) {
                        return true;
                    }
                }
                // 检查其他麦位
                if (!CollectionUtils.isNullOrEmpty(roomInfoStore.getMicros())) {
                    List<RoomData.MicroInfosBean> micros = roomInfoStore.getMicros();
                    for (RoomData.MicroInfosBean micro : micros) {
                        if (micro.getUser() != null) {
                            if (android.text.TextUtils.equals(micro.getUser().getUserId(), userId)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Prevents a second joinChannel. It is reset only by initComponents() and by the give-up
     * branch of reconnect().
     */
    private boolean agoraJoined;

    /**
     * Joins the Agora channel named by channelName. It needs RECORD_AUDIO permission, a non-empty
     * channelName and a logged-in user. If any is missing it returns without setting agoraJoined,
     * so a later call can try again.
     */
    public void joinAgoraChannel() {
        if (agoraJoined) return;

        boolean hasAudioPermission = ContextCompat.checkSelfPermission(
                ApplicationUtils.getApplication(),
                android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED;

        if (hasAudioPermission) {
            if (!TextUtils.isEmpty(channelName) && UserManager.getUser() != null) {
                Log.d("语聊房间", "initAgoraEngineAndJoinChannel: ");
                agoraJoined = true;
                AgoraEngine.getInstance().addEventHandler(agoraCallback);

                // The Agora uid is the logged-in user's uid parsed as an int, so uids reported
                // back by Agora can be matched to user ids as strings.
                AgoraEngine.getInstance().joinChannel(null, channelName, "",
                        Integer.parseInt(UserManager.getUser().getUid()));
                AgoraEngine.getInstance().muteLocalAudio(true);

                // The snapshot's muted flag, set true while the user holds a seat, selects
                // broadcaster; otherwise the role is audience. Local audio starts muted either
                // way.
                int role = !roomInfoStore.isMuted() ? Constants.CLIENT_ROLE_AUDIENCE : Constants.CLIENT_ROLE_BROADCASTER;
                AgoraEngine.getInstance().setClientRole(role);

            }
        }
    }

    /**
     * Full teardown. Any exception on the way is swallowed, so the steps after a failing one are
     * skipped.
     */
    public void release() {
        try {
            // Cancels the delayed connect, join retries and emoji clears first, so none of them
            // runs against the nulled state below.
            mainHandler.removeCallbacksAndMessages(null);
            leaveAgoraChannel();
            agoraLeftOnRetries = false;

            // The socket listener is removed before stopConnect, so the close triggered here does
            // not run the reconnect path.
            connectState = STATE_RELEASING;
            joinCallback = null;
            listener = null;

            SocketClient.getInstance().removeListener(socketCallback);
            SocketClient.getInstance().stopConnect();

            // Components are nulled, so initComponents() must be called before this manager is
            // used again.
            connectState = STATE_DISCONNECTED;
            roomInfoStore = null;
            micQueue = null;

            if (reconnectTimer != null) {
                reconnectTimer.stopReconnect();
                reconnectTimer = null;
            }

            if (msgHandler != null) {
                msgHandler.setOnMsgEventListener(null);
                msgHandler = null;
            }
            if (reconnectSubscription != null && !reconnectSubscription.isUnsubscribed()) {
                reconnectSubscription.unsubscribe();
            }
            if (heartbeatSubscription != null && !heartbeatSubscription.isUnsubscribed()) {
                heartbeatSubscription.unsubscribe();
            }
            stopForegroundKeepAlive();
        } catch (Exception e) {
        }
    }


    /**
     * Detaches the UI but keeps the socket, Agora session and snapshot running. Frames keep
     * updating the snapshot, and with joinCallback gone, failures go to the reconnector.
     */
    public void clearListener() {
        listener = null;
        joinCallback = null;
    }

    /**
     * Leaves Agora only if a channel was recorded. The music manager is released in every case.
     */
    private void leaveAgoraChannel() {
        if (!TextUtils.isEmpty(channelName)) {

            AgoraEngine.getInstance().removeEventHandler(agoraCallback);
            AgoraEngine.getInstance().leaveChannel();
            channelName = null;

        }


        RoomMusicManager.getInstance().release();
    }


    /**
     * 连接
     */
    public void connect(String url, String roomId) {
        // The room id is kept for the join request, room data request, heartbeat and later
        // reconnects.
        this.roomId = roomId;

        // An open socket is stopped before a new one is started for the same or another room.
        if (connectState == STATE_SOCKET_OPEN) {
            LogUtils.d("stopConnect==111=");
            SocketClient.getInstance().stopConnect();
        }

        // The actual connect is deferred 100 ms on the main thread; release() cancels it if called
        // within that window.
        mainHandler.postDelayed(() -> {
            doConnect(url, roomId);

        }, 100);
    }

    /**
     * Attaches socketCallback and starts the socket at url. An empty url is reported as the
     * retryable error 100 instead.
     */
    private void doConnect(String url, String roomId) {

        SocketClient.getInstance().addListener(socketCallback);

        if (!TextUtils.isEmpty(url)){
            SocketClient libVoiceWebSocketManager = SocketClient.getInstance();

            libVoiceWebSocketManager.setUrl(url);
            LogUtils.d("获取socket地址>666>>" +roomId+"---" +url);

            LogUtils.d("掉线重连-onTick-startConnect>>" + url);
            libVoiceWebSocketManager.startConnect();
        }else {
            showRetryError();
        }


    }

    /**
     * 重连
     */
    public void rejoinIfNeeded() {
        // Does nothing while the socket is up or after release(). Otherwise it restarts the
        // reconnector with a zero retry count.
        if (SocketClient.getInstance().isConnected() || reconnectTimer == null) {
            return;
        }
        reconnectTimer.resetRetryCount();
        reconnectTimer.reconnect(roomId);
    }

    /**
     * 设置加入回调
     */
    public void setJoinCallback(RoomSocketListeners.SimpleResultCallback callback) {
        this.joinCallback = callback;
    }

    /**
     * 设置监听器
     */
    public <T extends RoomSocketListeners.RoomListener> void setListener(T listener) {
        // Unchecked cast: callers must pass an ExtendedRoomListener; any other RoomListener fails
        // with ClassCastException here.
        this.listener = (RoomExtListeners.ExtendedRoomListener) listener;
    }

    /**
     * 发送聊天消息
     */
    public boolean sendSocketRaw(String message) {
        // Returns false silently without a network, or with a "reconnecting" toast before room
        // data has arrived. Otherwise it returns SocketClient.send's result.
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            return false;
        }

        if (isConnected()) {

            return SocketClient.getInstance().send(message);

        } else {
            showToast("正在重连语音服务");
        }
        return false;
    }

    /**
     * Sends through SocketSender only when the network is up, room data has arrived and the socket
     * reports connected. When a check fails, the callback is never invoked.
     */
    public void sendSocketMsg(int msgId, String msg, RoomSocketListeners.ResultCallback callback) {
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            return;
        }
        if (isConnected()) {
            LogUtils.d("toSendSocket--" + SocketClient.getInstance().isConnected());

            if (SocketClient.getInstance().isConnected()) {
                SocketSender.getInstance().sendSocketMessage(msgId, msg, callback);

            }
        } else {
            LogUtils.d("语聊房间====>>>" + isConnected());
            showToast("正在重连语音服务");
        }
    }

    /**
     * Sends with no network or state checks. The join and heartbeat paths use it because they run
     * before or regardless of STATE_JOINED.
     */
    public boolean sendRaw(String message) {
        return SocketClient.getInstance().send(message);

    }

    /**
     * Unlike sendSocketMsg, this has no joined-state check, which is why the join and room data
     * requests, sent while still STATE_CONNECTING, go through here. Without a network it only
     * toasts, and the callback is never invoked.
     */
    public void sendNormalMsg(int msgId, String msg, RoomSocketListeners.ResultCallback callback) {
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            showToast("请检测手机是否连接网络");
            return;
        }
        LogUtils.d("QQQ---1");

        LogUtils.d("sendNormalMsg--" + SocketClient.getInstance().isConnected());
        SocketSender.getInstance().sendSocketMessage(msgId, msg, callback);
        SocketClient.getInstance().isConnected();


    }

    /**
     * Renames the stored self JoinUser, if any.
     */
    public void setUserName(String value) {
        if (roomInfoStore != null && roomInfoStore.getJoinUser() != null) {
            roomInfoStore.getJoinUser().setUserName(value);
        }
    }


    /**
     * 收到聊天消息，在主线程添加到列表
     */
    public void handleReceiveMessage(ReceiveMessage receiveMessage) {
        // Messages without a sender, or arriving after release(), are dropped. The rest are built
        // and stored on the main thread.
        if (receiveMessage.getUser() == null || msgHandler == null) {
            return;
        }
        mainHandler.post(() -> {
            processChatMessage(receiveMessage);
        });

    }

    /**
     * 处理聊天消息
     */
    private void processChatMessage(ReceiveMessage msg) {
        // Emoji messages of type "1" from a seated user are kept out of the chat list but still go
        // to the listener. handleRoomScreen always sets type "1" for emoji, so a seated user's
        // emoji never reaches the list, while an audience member's emoji does.
        RoomMsgBean msg_chat = msgHandler.buildChatMessage(msg);

        // Check if on mic
        boolean isOnMic = isUserOnMic(msg_chat.getUserid());

        boolean shouldReject = msg.getXYType().equals("EMOJI") &&
                msg.getType().equals("1") && isOnMic;

        if (!shouldReject) {
            addRoomMsgs(Collections.singletonList(msg_chat));
        }
        if (listener != null) {
            listener.onMessageReceived(msg);
        }
    }


    /**
     * 重连
     */
    private void reconnect() {
        // Cleans up after a socket drop or failure. The next attempt itself comes from
        // onJoinResult, which both socket callbacks call just before this.
        LogUtils.i("语聊房间", "WebSocket掉线，开始重连");

        // With a listener attached and the retry count at 5 or less, the Agora session is kept.
        // For example, at count 3 only the state resets, while at count 6 the user is demoted and
        // Agora is left.
        boolean shouldReconnect = reconnectTimer == null || reconnectTimer.getRetryCount() <= 5;
        LogUtils.d("掉线重连-onTick-reconnect>>" + shouldReconnect + "--" + (listener != null && shouldReconnect));


        if (listener != null && shouldReconnect) {
            connectState = STATE_DISCONNECTED;
        } else {
            // Give-up path: the user is demoted to audience, the channel is left, the seat order
            // is cleared, and agoraLeftOnRetries is set so that the next room data reply rejoins
            // Agora.
            connectState = STATE_DISCONNECTED;
            agoraJoined = false;
            agoraLeftOnRetries = true;
            AgoraEngine.getInstance().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            roomInfoStore.setSpeaking(true);
            roomInfoStore.setLocked(false);
            if (listener != null) {
                listener.onRoleChanged(1, 2, 1);
            }
            leaveAgoraChannel();
            micQueue.clearSorts();
        }

        // In both branches the socket listener is detached and the heartbeat stopped. The next
        // doConnect re-adds the listener.
        SocketClient.getInstance().removeListener(socketCallback);

        if (heartbeatSubscription != null && !heartbeatSubscription.isUnsubscribed()) {
            heartbeatSubscription.unsubscribe();
        }

    }

    /**
     * 发送进房请求
     */
    private void requestConnect() {
        // Sends the join request that starts the handshake. Any exception, such as a missing
        // logged-in user, is only printed and the state stays STATE_CONNECTING.
        try {
            connectState = STATE_CONNECTING;

            Log.d("语聊房间", "requestConnect: " + connectState);

            // 发送进房消息 (msgId=1)
            SendTokenMsg joinMsg = new SendTokenMsg();
            // The join request and its reply share msgId 1; the reply is handled in the
            // MSG_JOIN_ROOM branch of handleSocketMessage.
            joinMsg.setMsgId(MSG_JOIN_ROOM); // Join
            joinMsg.setReceivePush(true);
            joinMsg.setAuthToken(UserManager.getUser().getToken());
            joinMsg.setRoomId(roomId);
            joinMsg.setPlatform("Android," + AppInfoUtil.getDeviceInfo(ApplicationUtils.getApplication()));
            joinMsg.setVersion(AppInfoUtil.getVersionName(ApplicationUtils.getApplication()));

            sendNormalMsg(MSG_JOIN_ROOM, JsonUtils.toJson(joinMsg), new RoomSocketListeners.ResultCallback() {
                @Override
                public void onSuccess() {
                    // After SocketSender reports success, the join message is serialized again and
                    // sent raw. It carries the password typed into the lock dialog only while
                    // passwordRequired is set.
                    if (passwordRequired) {
                        joinMsg.setPassword(newPassword);
                        sendRaw(JsonUtils.toJson(joinMsg));
                    } else {
                        sendRaw(JsonUtils.toJson(joinMsg));
                    }
                    LogUtils.d("toSendSocket-onSendSuccess--" + JsonUtils.toJson(joinMsg));

                }

                // A failed send is retried every second for as long as it keeps failing; release()
                // cancels a pending retry through mainHandler.
                @Override
                public void onError(int error, String message) {
                    // 发送失败，1秒后重试
                    mainHandler.postDelayed(this::retryRequestConnect, 1000);
                }

                private void retryRequestConnect() {
                    requestConnect();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示可重试的错误
     */
    private void showRetryError() {
        // Code 100 marks an error the caller may retry.
        onJoinResult(100, "请重试");
    }

    /**
     * 显示错误消息
     */
    private void showError(String error) {
        onJoinResult(100, error);
    }

    /**
     * 连接结果回调
     */
    private void onJoinResult(int error, String message) {
        // With a joinCallback, the error is reported unless the code is -1, and the socket
        // listener is detached. The socket is stopped only if the state is still
        // STATE_SOCKET_OPEN. The callback itself is not cleared here.
        if (joinCallback != null) {

            if (error != -1) {
                joinCallback.onError(error, message);
            }
            SocketClient.getInstance().removeListener(socketCallback);

            if (connectState == STATE_SOCKET_OPEN) {
                SocketClient.getInstance().stopConnect();
            }
        } else {
            // With no joinCallback, the failure hands straight to the reconnector for another
            // attempt at the same room.
            LogUtils.d("掉线重连-onTick-onJoinError>>");
            reconnectTimer.reconnect(roomId);
        }
    }

    private void showToast(String message) {

        SafeToastUtils.showShortToast(message);
    }


    /**
     * micid 999 is the id the room data uses for the current seat, which is stored apart from the
     * regular list. Any other id is looked up in the list and gives null when nothing matches.
     */
    public RoomData.MicroInfosBean findMicroInfo(int micid) {
        if (micid == 999) {
            return roomInfoStore.getCurrentMicro();
        }

        List<RoomData.MicroInfosBean> microInfos = roomInfoStore.getMicros();
        if (!CollectionUtils.isNullOrEmpty(microInfos)) {
            for (RoomData.MicroInfosBean microInfo : microInfos) {
                if (microInfo.getMicid() == micid) {
                    return microInfo;
                }
            }
        }
        return null;
    }


    /**
     * Routes one server frame by msgId. When called from onMessage, exceptions are caught and
     * logged there.
     */
    public void handleSocketMessage(String socketContent) {
        if (listener != null) {
            listener.onSocketText(socketContent);
        }

        // The frame is parsed once generically for msgId, success and op, and again into a
        // specific type inside the branch that needs it.
        final BaseReMsg parsedMsg = JsonUtils.fromJson(socketContent, BaseReMsg.class);
        // 校验消息是否为 JSON 对象，格式错误时抛出异常
        new com.google.gson.JsonParser().parse(socketContent).getAsJsonObject();
        LogUtils.dTag("QQQ =Receive_Socket=>", socketContent);
        int msgId = parsedMsg.getMsgId();
        switch (msgId) {
            // Only result 90 is surfaced; other lock results are ignored.
            case MSG_LOCK_MIC:
                if (parsedMsg.getSuccess() == 90) {
                    showToast("麦位有人，不能锁麦");
                }

                break;
            // Reply to the local user's seat request. Result 1 hands off to AppManager, 10 opens
            // the unauthorized dialog on the current activity, and any code not listed shows the
            // generic failure toast.
            case MSG_UP_MIC:
                LogUtils.d("上麦回调--->>" + parsedMsg.getSuccess());
                if (parsedMsg.getSuccess() == 1) {
                    AppManager.handleUpMicResult(ApplicationUtils.getApplication());

                } else if (parsedMsg.getSuccess() == 3) {
                    // 3分钟后再上麦
                    showToast("请3分钟后再上麦");
                } else if (parsedMsg.getSuccess() == 7) {
                    // 麦上无空位,请稍后再试！
                    showToast("麦上无空位，请稍后再试");
                } else   if (parsedMsg.getSuccess() == 10) {
                    new UnauthorizedDialog(ActivityTrackerImpl.getInstance().getCurrentActivity()).show();

                }else if (parsedMsg.getSuccess() == 20) {
                    showToast("排麦成功");
                } else if (parsedMsg.getSuccess() == 8) {

                    showToast("排麦人数已满，请稍等");
                } else if (parsedMsg.getSuccess() == 100) {
                    showToast("当前有用户连麦中");
                } else if (parsedMsg.getSuccess() == 6) {
                    showToast("此位置需要房主身份");
                } else {
                    showToast("上麦失败");
                }
                break;
            // Only codes 501 and 5100 are handled; 5100 asks the listener to prompt for phone
            // binding.
            case MSG_UP_MIC_FAILED:
                LogUtils.d("上麦回调--->>>" + parsedMsg.getSuccess());

                if (parsedMsg.getSuccess() == 501) {
                    // 麦位被锁
                    SafeToastUtils.showShortToast("麦位被锁，换个麦位试试");

                } else if (parsedMsg.getSuccess() == 5100) {

                    if (listener != null) {
                        listener.onBindPhoneRequired();
                    }

                }

                break;
            case MSG_SEAT_EMOJI:
                if (listener != null) {
                    listener.onSeatEmojiFinished();
                }
                break;

            case MSG_JOIN_ROOM:
                // Cleared on every join reply, so a stored password is not resent on later joins.
                passwordRequired = false;
                switch (parsedMsg.getSuccess()) {
                    // 成功，请求房间数据
                    case 0:

                        // Join accepted: room data is requested next through sendNormalMsg,
                        // because the state is not yet STATE_JOINED.
                        SendTokenMsg joinMsg = new SendTokenMsg();
                        joinMsg.setMsgId(MSG_ROOM_DATA);
                        joinMsg.setRoomId(roomId);
                        sendNormalMsg(MSG_ROOM_DATA, JsonUtils.toJson(joinMsg), null);
                        break;
                    case 1:
                        SafeToastUtils.showShortToast("进入房间失败");
                        break;
                    // 房间被锁，需要输入密码
                    case 2:


                        // With no listener a new dialog is built each time. With a listener the
                        // existing dialog is reused, and if it is already showing the whole
                        // handler returns early, skipping the toast.
                        try {
                            if (listener == null) {
                                lockedDialog = new RoomPassDialog(ActivityTrackerImpl.getInstance().getCurrentActivity());
                            } else if (lockedDialog == null) {
                                lockedDialog = new RoomPassDialog(ActivityTrackerImpl.getInstance().getCurrentActivity());
                            } else if (lockedDialog.isShowing()) {
                                return;
                            }
                            // Submitting the dialog goes to onPasswordInput, which reconnects and
                            // sends the join again with the password.
                            lockedDialog.setSubmitListener(this::onPasswordInput);
                            lockedDialog.show();

                            showToast("房间被锁");
                        } catch (Exception e) {
                            LogUtils.d("房间被锁===Exception>>" + (listener != null) + "---" + lockedDialog.isShowing());
                        }

                        break;
                    // 被踢出房间
                    case 3:
                        LogUtils.d("被提出的用户--1111->>");

                        // Being kicked is reported with code 11, or leads to a reconnect when no
                        // joinCallback is set.
                        onJoinResult(11, "被踢出了，稍后再进");
                        break;
                    // 密码错误
                    case 4:
                        LogUtils.d("房间被锁===>>" + (lockedDialog != null));
                        // A wrong password is shown inside the open dialog, which stays up for
                        // another try.
                        if (lockedDialog != null) {
                            lockedDialog.showPasswordError(0);
                        }
                        showToast("进入房间密码错误");
                        break;
                    case 5:

                        onJoinResult(10, "");
                        break;
                    // Expired login: the error goes to joinCallback before release() clears it.
                    // Then a non-cancelable dialog is shown whose only button logs the user out.
                    case -5:
                        showError("登录过期");
                        release();
                        Activity currentActivity = ActivityTrackerImpl.getInstance().getCurrentActivity();

                        AlertDialog alertDialog = new AlertDialog(currentActivity);
                        alertDialog.setSubMessage("登录操作超时，请重新登录", R.color.black, 15);
                        alertDialog.setSingleButton("确定", R.color.black, RoomSocketManager::onLogoutConfirmed);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                        break;
                    case 7:
                        showError("该房间正在关闭中");
                        break;
                    default:
                        // Any other join result is reported as retryable, and AppManager is told
                        // about the failed entry.
                        LogUtils.d("被提出的用户--222->>");

                        // 失败，其它错误信息
                        showRetryError();
                        AppManager.handleEnterRoomError(ApplicationUtils.getApplication());
                        break;
                }

                break;
            // Room data marks the end of the handshake and rebuilds the seat state from scratch.
            case MSG_ROOM_DATA:

                // A password prompt still open from a locked join is closed, because the join went
                // through.
                if (lockedDialog != null && lockedDialog.isShowing()) {
                    lockedDialog.dismiss();
                    lockedDialog = null;
                }

                // From here isConnected() is true, and channelName lets joinAgoraChannel()
                // proceed.
                connectState = STATE_JOINED;
                channelName = roomId;
                if (reconnectTimer != null) {

                    // Once reconnect() has left the Agora channel (after more than five retries), it
                    // must be rejoined here; the count was reset on open, so the flag records it. On
                    // shorter drops the channel stayed joined.
                    if (agoraLeftOnRetries || reconnectTimer.getRetryCount() > 5) {
                        // 加入声网
                        joinAgoraChannel();
                        roomInfoStore.setLocked(false);

                    }
                    // The give-up flag and retry count are reset here, so the next drop starts
                    // counting from zero.
                    agoraLeftOnRetries = false;
                    reconnectTimer.resetRetryCount();
                } else {
                    // 加入声网
                    joinAgoraChannel();
                    roomInfoStore.setLocked(false);
                }

                // The whole frame is parsed again as RoomData; the room id becomes the snapshot
                // title that full-radio pushes are compared with.
                RoomData roomData = JsonUtils.fromJson(socketContent, RoomData.class);
                roomInfoStore.setTitle(roomData.getRoomData().getId());
                roomInfoStore.setRoomData(roomData);
                msgHandler.setRoom(roomInfoStore);
                List<MicroInfosBean> receivedMicros = roomData.getMicroInfos();
                // The seat order cache is replaced with the server's current order.
                micQueue.updateSorts(roomData.getMicroOrders());
                // The stored seat list object is cleared and refilled instead of replaced when it
                // already exists.
                List<MicroInfosBean> storedMicros = roomInfoStore.getMicros();
                if (storedMicros == null) {
                    storedMicros = new ArrayList<>();
                } else {
                    storedMicros.clear();
                }

                // Ends true only if the local user occupies some seat. Before the first match a
                // seat held by someone else sets it false, and after a match the check is skipped.
                // For example, [999:A, 1:self, 2:B] gives true.
                boolean inQueue = false;

                // 检查当前麦位
                for (int i = 0; i < receivedMicros.size(); i++) {
                    if (receivedMicros.get(i).getMicid() == 999) {
                        roomInfoStore.setCurrentMicro(receivedMicros.get(i));
                    } else {
                        storedMicros.add(receivedMicros.get(i));
                    }
                    if (!inQueue) {
                        if (receivedMicros.get(i).getUser() != null) {
                            if (android.text.TextUtils.equals(receivedMicros.get(i).getUser().getUserId(), UserManager.getUser().getUid())) {

                                inQueue = true;
                            } else {
                                inQueue = false;
                            }
                        }
                    }
                }
                // The muted flag is the "holds a seat" marker that joinAgoraChannel, the mixing
                // callback and the seat handlers read.
                roomInfoStore.setMuted(inQueue);

                roomInfoStore.setMicros(storedMicros);

                // The join callback fires once and is cleared, so later failures lead to
                // reconnects instead of reports.
                if (joinCallback != null) {
                    joinCallback.onSuccess();
                    joinCallback = null;

                }
                // The "connected" toast and onRoomDataLoaded appear only when a UI listener is
                // attached.
                if (listener != null) {
                    SafeToastUtils.showLongToast("已连接语音服务");
                    listener.onRoomDataLoaded();


                    LogUtils.w("语聊房间", "WebSocket收到房间消息，重连成功");

                }
                roomInfoStore.setLocked(false);
                // 重置状态
                if (reconnectSubscription != null && !reconnectSubscription.isUnsubscribed()) {
                    reconnectSubscription.unsubscribe();
                }
                // The service start is skipped if it is already running.
                startForegroundKeepAlive();
                onInitDone();
                // Heartbeat period and timeout count come from the server. startHeartbeat cancels
                // any previous timer first, so each room data reply leaves exactly one running.
                startHeartbeat(roomData.getHeartbeatInterval(), roomData.getHeartbeatTimeOutCount());

                break;
            case MSG_ONLINE_USER_PAGE:


                break;
            // Only refreshes the timestamp; onMessage has already done the same for this frame.
            case MSG_HEARTBEAT_REPLY:
                lastReceivedTime = System.currentTimeMillis();
                break;
            case MSG_BAN_MIC:
                break;
            case MSG_ROOM_OPEN_CLOSE:

                // op 0 means opened; any other value closes the room, stops music and destroys an
                // open mini room window.
                if (parsedMsg.getOp() == 0) {
                    listener.onRoomOpenStateChanged(true);
                } else {
                    if (listener != null) {
                        listener.onRoomOpenStateChanged(false);
                        RoomMusicManager.getInstance().release();

                    }
                    if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                        MiniWindowManager.getInstance().destroyCurrentRoom();
                    }

                }

                break;
            // Being kicked stops music only when a listener is attached, but the mini window is
            // destroyed in either case.
            case MSG_KICKED_OUT:
                if (listener != null) {
                    listener.onKickedOut();
                    RoomMusicManager.getInstance().release();
                }
                if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                    MiniWindowManager.getInstance().destroyCurrentRoom();
                }

                break;
            // Pushes wrap a second JSON document in the msg field. It is parsed once to read its
            // own msgid and again into the type for that id.
            case MSG_PHP_PUSH:


                RoomPhpBean roomPhpBean = JsonUtils.fromJson(socketContent, RoomPhpBean.class);
                RoomPhpBaseBean phpBaseBean = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomPhpBaseBean.class);
                switch (phpBaseBean.getMsgid()) {
                    // Heart values are written onto matching seats, and the listener gets each
                    // value cast to int. An empty or missing list returns from the whole handler.
                    case 37:

                        HeartValueBean heartValueBean = JsonUtils.fromJson(roomPhpBean.getMsg(), HeartValueBean.class);
                        if (heartValueBean.getHeartValueList() == null || heartValueBean.getHeartValueList().size() == 0) {
                            return;
                        }
                        for (int i = 0; i < heartValueBean.getHeartValueList().size(); i++) {
                            HeartValueBean.HeartValueListBean heartValueItem = heartValueBean.getHeartValueList().get(i);
                            RoomData.MicroInfosBean heartMicro = findMicroInfo(heartValueItem.getMicId());
                            if (heartMicro != null) {
                                heartMicro.setXinDongZhi(heartValueItem.getHeartValue());
                                if (listener != null) {
                                    listener.onSeatHeartValue(heartValueItem.getMicId(), (int) heartValueItem.getHeartValue());
                                }
                            }
                        }
                        break;

                    // Updates the stored visitor count and the listener's number display.
                    case 2031:

                        RoomPhpRoomInfo roomPhpRoomInfo = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomPhpRoomInfo.class);
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().setVisitorNum(roomPhpRoomInfo.getVisitorNum());
                        }
                        if (listener != null) {
                            listener.onNumberChanged(roomPhpRoomInfo.getVisitorNum());
                        }
                        break;


                    // A gift push can expand into several chat entries, which are added in one
                    // batch.
                    case 2030:
                        GiftGivingPresentBean giftGivingPresentBean = JsonUtils.fromJson(roomPhpBean.getMsg(), GiftGivingPresentBean.class);
                        List<RoomMsgBean> messages = msgHandler.buildGiftGivingMessages(giftGivingPresentBean);
                        addRoomMsgs(messages);
                        if (listener != null) {
                            listener.onGiftReceived(giftGivingPresentBean);
                        }
                        break;

                    // Room settings change. When it signals a room switch, the user is moved into
                    // a game room instead.
                    case 2050:

                        RoomPhpRoomInfo changedRoomInfo = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomPhpRoomInfo.class);
                        // 是不是跳游戏房间
                        LogUtils.d("是不是跳游戏房间---room_name-" + changedRoomInfo.isChangeRoom());
                        // The switch joins through RoomJoiner with the current roomId, closes the
                        // mini window and releases this manager. The return stops any use of the
                        // nulled state.
                        if (changedRoomInfo.isChangeRoom()) {
                            if (roomState == null) {

                                roomState = new RoomJoiner();
                            }
                            SafeToastUtils.showShortToast("跳游戏房间");
                            roomState.joinRoom(roomId, ApplicationUtils.getApplication());
                            if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                                MiniWindowManager.getInstance().destroyCurrentRoom();
                            }
                            release();
                            return;
                        }


                        // Name, description, welcome text and pretty id are written only when room
                        // data is already loaded. The listener is told about the name and mode
                        // either way.
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().getRoomData().setRoomName(changedRoomInfo.getRoom_name());
                            roomInfoStore.getRoomData().getRoomData().setRoomDesc(changedRoomInfo.getRoom_desc());
                            roomInfoStore.getRoomData().getRoomData().setRoomWelcomes(changedRoomInfo.getRoom_welcomes());
                            roomInfoStore.getRoomData().getRoomData().setPrettyId(changedRoomInfo.getPrettyId());
                        }
                        if (listener != null) {
                            listener.onRoomNameChanged(changedRoomInfo.getRoom_name());
                        }
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData()
                                    .setModeName(changedRoomInfo.getModeName());
                        }
                        if (listener != null) {
                            listener.onModeNameChanged(changedRoomInfo.getModeName());
                        }

                        break;
                    case 2051:
                        RoomPhpRoomInfo roomBgInfo = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomPhpRoomInfo.class);
                        if (roomInfoStore.getRoomData() != null) {
                            roomInfoStore.getRoomData().getRoomData().setRoomImage(roomBgInfo.getRoom_bg());
                        }
                        if (listener != null) {
                            listener.onRoomBgChanged(roomBgInfo.getRoom_bg());
                        }
                        break;
                    case 2052:
                        RoomPhpRoomInfo contentInfo = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomPhpRoomInfo.class);
                        ReceiveMessage contentMessage = new ReceiveMessage();
                        contentMessage.setMsg(contentInfo.getContent());
                        addRoomMsgs(Collections.singletonList(msgHandler.buildSystemMessage(contentMessage)));
                        break;
                    // Full-width broadcast: one SmashBean per item, each with total count 2. The
                    // chat entry and its sender details come from the first item.
                    case 2070:

                        FullRadioMsg fullRadioMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), FullRadioMsg.class);
                        if (fullRadioMsg != null) {
                            if (fullRadioMsg.items != null) {
                                if (fullRadioMsg.items.size() > 0) {
                                    List<SmashBean> smashBeans = new ArrayList<>();

                                    for (int i = 0; i < fullRadioMsg.items.size(); i++) {
                                        SmashBean smashBean = new SmashBean();
                                        smashBean.setCount(fullRadioMsg.items.get(i).getCount());
                                        smashBean.setTotalCount(2);
                                        GiftData giftData = new GiftData();
                                        giftData.setImage(fullRadioMsg.items.get(i).getGiftUrl());
                                        smashBean.setGiftData(giftData);
                                        smashBeans.add(smashBean);
                                    }
                                    // Every sender field is copied from items[0]; later items only
                                    // add their gift image and count to the list.
                                    SmashEggBean smashEggBean = new SmashEggBean();

                                    smashEggBean.setUserNickName(fullRadioMsg.items.get(0).getNickName());
                                    smashEggBean.setUserId(fullRadioMsg.items.get(0).getUserId());
                                    smashEggBean.setIsVip(fullRadioMsg.items.get(0).getIsVip());
                                    smashEggBean.setPrettyId(fullRadioMsg.items.get(0).getPrettyId() + "");
                                    smashEggBean.setUserLevel(fullRadioMsg.items.get(0).getUserLevel());
                                    smashEggBean.setAttires(fullRadioMsg.items.get(0).getAttires());
                                    smashEggBean.setActivityName(fullRadioMsg.items.get(0).getActivityName());
                                    smashEggBean.setPrizeWorth(fullRadioMsg.items.get(0).getPrizeWorth());
                                    smashEggBean.setDukeId(fullRadioMsg.items.get(0).getDukeId());
                                    smashEggBean.setIsOnMic(fullRadioMsg.items.get(0).getIsOnMic());
                                    smashEggBean.setGiftCount(fullRadioMsg.items.get(0).getGiftCount());
                                    smashEggBean.setGiftUrl(fullRadioMsg.items.get(0).getGiftUrl());
                                    smashEggBean.setAvatar(fullRadioMsg.items.get(0).getAvatar());
                                    smashEggBean.setRoomId(fullRadioMsg.items.get(0).getRoomId());
                                    smashEggBean.setDesc(fullRadioMsg.items.get(0).getDesc());
                                    smashEggBean.setActive(fullRadioMsg.items.get(0).getActive());
                                    smashEggBean.setObjective(fullRadioMsg.items.get(0).getObjective());

                                    RoomMsgBean roomMsgBean = msgHandler.buildSmashEggMessage(smashEggBean, fullRadioMsg.items.get(0).getShowType());
                                    // Only show type 1 gets the gift list and goes into chat. The
                                    // listener receives the broadcast for any show type once items
                                    // is non-empty.
                                    if (fullRadioMsg.items.get(0).getShowType() == 1) {
                                        roomMsgBean.setEndString("");
                                        roomMsgBean.setList(smashBeans);


                                        // For example, with isOnMic 1 and a room id different from
                                        // the title, the entry is skipped; from this room, or not
                                        // on a seat, it is added.
                                        if (smashEggBean.getIsOnMic() == 1 &&
                                                !roomInfoStore.getTitle().equals(smashEggBean.getRoomId())) {
                                            // 在麦上且不是本房间时不加入公屏
                                        } else {
                                            addRoomMsgs(Collections.singletonList(roomMsgBean));

                                        }

                                    }
                                    if (listener != null) {
                                        listener.onFullRadio(fullRadioMsg);
                                    }

                                }

                            }
                        }


                        break;


                    // A red packet becomes one chat entry with a one-item gift list showing the
                    // packet image.
                    case 2080:
                        RedPacketMsg redPacketMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), RedPacketMsg.class);
                        List<SmashBean> smashBeans = new ArrayList<>();
                        SmashBean smashBean = new SmashBean();
                        GiftData giftData = new GiftData();
                        giftData.setImage(redPacketMsg.getImageUrl());
                        smashBean.setGiftData(giftData);
                        smashBeans.add(smashBean);
                        RoomMsgBean redPacketMsgBean = msgHandler.buildRedPacketMessage(redPacketMsg);
                        redPacketMsgBean.setList(smashBeans);
                        addRoomMsgs(Collections.singletonList(redPacketMsgBean));
                        if (listener != null) {
                            listener.onRedPacket(redPacketMsg);
                        }
                        break;
                    case 2081:
                        GoldDrawMsg goldDrawMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), GoldDrawMsg.class);
                        ReceiveMessage systemMessages = new ReceiveMessage();
                        String content = "恭喜" + goldDrawMsg.user.nickName + "在金币转盘中抽中";
                        // Each prize is appended as "\r" + giftName + "*" + count. For example,
                        // nickname A with items (X,2) and (Y,1) gives the prefix text + "A" + the
                        // suffix, then "\rX*2\rY*1".
                        for (int i = 0; i < goldDrawMsg.items.size(); i++) {
                            content = content + "\r" + goldDrawMsg.items.get(i).giftName + "*" + goldDrawMsg.items.get(i).count;
                        }
                        systemMessages.setMsg(content);

                        addRoomMsgs(Collections.singletonList(msgHandler.buildSystemMessage(systemMessages)));
                        break;

                    // Lucky box: one chat entry per opened item, each with its own one-item gift
                    // list and the box count.
                    case 2082:
                        LuckyBoxMsg luckyBoxMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), LuckyBoxMsg.class);
                        if (luckyBoxMsg != null) {
                            if (luckyBoxMsg.items != null) {
                                if (luckyBoxMsg.items.size() > 0) {
                                    for (int i = 0; i < luckyBoxMsg.items.size(); i++) {
                                        List<SmashBean> boxSmashBeans = new ArrayList<>();
                                        SmashBean boxSmashBean = new SmashBean();
                                        boxSmashBean.setCount(luckyBoxMsg.items.get(i).count);
                                        boxSmashBean.setTotalCount(2);
                                        GiftData boxGiftData = new GiftData();
                                        boxGiftData.setImage(luckyBoxMsg.items.get(i).giftUrl);
                                        boxSmashBean.setGiftData(boxGiftData);
                                        boxSmashBeans.add(boxSmashBean);

                                        SmashEggBean smashEggBean = new SmashEggBean();
                                        smashEggBean.setBoxCount(luckyBoxMsg.boxCount);
                                        smashEggBean.setUserNickName(luckyBoxMsg.user.nickName);
                                        smashEggBean.setUserId(luckyBoxMsg.user.userId + "");
                                        smashEggBean.setIsVip(luckyBoxMsg.user.isVip);
                                        smashEggBean.setPrettyId(luckyBoxMsg.user.prettyId + "");
                                        smashEggBean.setUserLevel(luckyBoxMsg.user.userLevel);

                                        RoomMsgBean roomMsgBean = msgHandler.buildSmashBoxMessage(smashEggBean, boxSmashBean);

                                        roomMsgBean.setList(boxSmashBeans);


                                        addRoomMsgs(Collections.singletonList(roomMsgBean));
                                    }
                                }
                            }

                        }


                        break;
                    case 2083:
                        LuckyBoxFlutterMsg luckyBoxFlutterMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), LuckyBoxFlutterMsg.class);
                        if (listener != null) {
                            listener.onLuckyBox(luckyBoxFlutterMsg);
                        }
                        break;
                    case 2085:
                        RedPacketMsg redPackMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), RedPacketMsg.class);
                        if (listener != null) {
                            listener.onRedPacketUpdate(redPackMsg);
                        }
                        break;
                    // Parse errors for the system red packet push are only logged, so the rest of
                    // the frame handling goes on.
                    case 2084:
                        try {
                            SysRedPacketMsg sysRedPacketMsg;
                            sysRedPacketMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), SysRedPacketMsg.class);
                            if (listener != null) {
                                listener.onSysRedPacket(sysRedPacketMsg);
                            }
                        } catch (Exception e) {
                            LogUtils.d("系统红包" + "---" + e);
                        }
                        break;
                    case 2086:
                        DukeRadioMsg dukeRadioMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), DukeRadioMsg.class);
                        // Room id "0" marks a broadcast to every room, so it is shown as type 1. A
                        // push for the current room is shown as type 2, and pushes for other rooms
                        // are only logged.
                        if (roomPhpBean.getRoomId().equals("0")) {
                            dukeRadioMsg.showType = 1;
                            if (listener != null) {
                                listener.onDukeRadio(dukeRadioMsg);
                            }
                        } else if (roomPhpBean.getRoomId().equals(roomId) && listener != null) {
                            dukeRadioMsg.showType = 2;
                            listener.onDukeRadio(dukeRadioMsg);
                        }
                        LogUtils.d("爵位升级全幅广播-->>" + dukeRadioMsg.dukeSvga);
                        break;
                    // Show type 0 goes only to the listener and show type 1 only into chat.
                    case 2087:
                        RenewalVipBean renewalVipBean = JsonUtils.fromJson(roomPhpBean.getMsg(), RenewalVipBean.class);
                        if (listener != null && renewalVipBean.items.showType == 0) {
                            listener.onVipRenewal(renewalVipBean);
                        }
                        if (renewalVipBean.items.showType == 1) {
                            LogUtils.d("开通续费-->>");
                            addRoomMsgs(Collections.singletonList(msgHandler.buildRenewalVipMessage(renewalVipBean)));
                        }
                        break;
                    // Flight exchange splits by show type the same way. The chat entry uses the
                    // gift count both as the SmashBean count and as the box count.
                    case 2088:
                        FlightExchangeBean flightExchangeBean = JsonUtils.fromJson(roomPhpBean.getMsg(), FlightExchangeBean.class);
                        if (listener != null && flightExchangeBean.items.showType == 0) {
                            listener.onFlightExchange(flightExchangeBean);
                        }
                        if (flightExchangeBean.items.showType == 1 && flightExchangeBean != null
                                && flightExchangeBean.items != null) {
                            List<SmashBean> flightSmashBeans = new ArrayList<>();
                            SmashBean flightSmashBean = new SmashBean();
                            flightSmashBean.setCount(flightExchangeBean.items.gift_num);
                            flightSmashBean.setTotalCount(2);
                            GiftData flightGiftData = new GiftData();
                            flightGiftData.setImage(flightExchangeBean.items.gift_image);
                            flightSmashBean.setGiftData(flightGiftData);
                            flightSmashBeans.add(flightSmashBean);

                            SmashEggBean flightEggBean = new SmashEggBean();
                            flightEggBean.setBoxCount(flightExchangeBean.items.gift_num);
                            flightEggBean.setUserNickName(flightExchangeBean.items.nickName);
                            flightEggBean.setUserId(flightExchangeBean.items.userId + "");
                            flightEggBean.setIsVip(flightExchangeBean.items.isVip);
                            flightEggBean.setPrettyId(flightExchangeBean.items.prettyId + "");
                            flightEggBean.setUserLevel(flightExchangeBean.items.userLevel);
                            flightEggBean.setGiftName(flightExchangeBean.items.gift_name);

                            RoomMsgBean flightMsgBean = msgHandler.buildExchangeMessage(flightEggBean);
                            flightMsgBean.setList(flightSmashBeans);
                            addRoomMsgs(Collections.singletonList(flightMsgBean));
                        }
                        break;
                    // Unlike the other pushes, both the listener event and the chat entry need a
                    // listener to be attached. The gift count is fixed at 1.
                    case 2089:
                        ThreeIndianaBean threeIndianaBean = JsonUtils.fromJson(roomPhpBean.getMsg(), ThreeIndianaBean.class);
                        if (listener != null && threeIndianaBean != null && threeIndianaBean.items != null) {
                            if (threeIndianaBean.items.showType == 0) {
                                listener.onThreeIndiana(threeIndianaBean);
                            }
                            if (threeIndianaBean.items.showType == 1) {
                                List<SmashBean> indianaSmashBeans = new ArrayList<>();
                                SmashBean indianaSmashBean = new SmashBean();
                                indianaSmashBean.setCount(1);
                                indianaSmashBean.setTotalCount(2);
                                GiftData indianaGiftData = new GiftData();
                                indianaGiftData.setImage(threeIndianaBean.items.giftImage);
                                indianaSmashBean.setGiftData(indianaGiftData);
                                indianaSmashBeans.add(indianaSmashBean);

                                SmashEggBean indianaEggBean = new SmashEggBean();
                                indianaEggBean.setUserNickName(threeIndianaBean.items.nickName);
                                indianaEggBean.setUserId(threeIndianaBean.items.userId + "");
                                indianaEggBean.setIsVip(threeIndianaBean.items.isVip);
                                indianaEggBean.setPrettyId(threeIndianaBean.items.prettyId + "");
                                indianaEggBean.setUserLevel(threeIndianaBean.items.userLevel);
                                indianaEggBean.setGiftName(threeIndianaBean.items.giftName);
                                indianaEggBean.setTypeId(threeIndianaBean.items.typeId);

                                RoomMsgBean indianaMsgBean = msgHandler.buildGrabSeatMessage(indianaEggBean);
                                indianaMsgBean.setList(indianaSmashBeans);
                                addRoomMsgs(Collections.singletonList(indianaMsgBean));
                            }
                        }
                        break;
                    case 2090:
                        try {
                            SysRedPacketMsg sysRedPacketMsg;
                            sysRedPacketMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), SysRedPacketMsg.class);
                            if (listener != null) {
                                listener.onSysRedPacketUpdate(sysRedPacketMsg);
                            }
                        } catch (Exception e) {
                            LogUtils.d("系统红包-系统红包进度更新--" + e);
                        }
                        break;
                    case 2091:
                        try {
                            SysRedPacketMsg sysRedPacketMsg;
                            sysRedPacketMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), SysRedPacketMsg.class);
                            if (listener != null) {
                                listener.onSysRedPacketEnd(sysRedPacketMsg);
                            }
                        } catch (Exception e) {
                            LogUtils.d("系统红包-活动开始结束--" + e);
                        }
                        break;

                    // Lucky bag entries carry no VIP flag, pretty id or level from the server, so
                    // fixed defaults are used. The listener is told even when items is missing.
                    case 2092:

                        try {
                            LuckyBagMsg luckyBagMsg = JsonUtils.fromJson(roomPhpBean.getMsg(), LuckyBagMsg.class);
                            if (luckyBagMsg != null) {
                                if (luckyBagMsg.items != null) {
                                    List<SmashBean> bagSmashBeans = new ArrayList<>();
                                    SmashBean bagSmashBean = new SmashBean();
                                    bagSmashBean.setCount(luckyBagMsg.items.getGainCount());
                                    bagSmashBean.setTotalCount(2);
                                    GiftData gift = new GiftData();
                                    gift.setImage(luckyBagMsg.items.getGainImage());
                                    bagSmashBean.setGiftData(gift);
                                    bagSmashBeans.add(bagSmashBean);

                                    SmashEggBean smashEggBean = new SmashEggBean();
                                    smashEggBean.setBoxCount(luckyBagMsg.items.getGainCount());
                                    smashEggBean.setUserNickName(luckyBagMsg.items.getName());
                                    smashEggBean.setUserId(luckyBagMsg.items.getUserId() + "");
                                    // Defaults stand in for the user fields this push lacks.
                                    smashEggBean.setIsVip(0);
                                    smashEggBean.setPrettyId("");
                                    smashEggBean.setUserLevel(1);

                                    RoomMsgBean luckyBagMsgBean = msgHandler.buildSmashEggOpenMessage(smashEggBean);
                                    luckyBagMsgBean.setList(bagSmashBeans);


                                    addRoomMsgs(Collections.singletonList(luckyBagMsgBean));

                                }

                            }

                            // A failed parse or build is logged by the catch and skips this
                            // callback.
                            if (listener != null) {
                                listener.onLuckyBag(luckyBagMsg);
                            }
                        } catch (Exception e) {
                            LogUtils.d("福袋-活动开始结束--" + e);
                        }

                        break;

                    case 2054:
                        GiftGivingPresentBean giftUpdateBean = JsonUtils.fromJson(roomPhpBean.getMsg(), GiftGivingPresentBean.class);
                        if (listener != null) {
                            listener.onGiftUpdate(giftUpdateBean);
                        }

                        break;

                    // Manager role change. The stored identity is updated only when it concerns
                    // the local user and room data is loaded.
                    case 2055:

                        RoomManager roomManager = JsonUtils.fromJson(roomPhpBean.getMsg(), RoomManager.class);
                        LogUtils.d("房间管理变更-11-" + roomManager.getName());
                        // Demotion of the local user also stops room music.
                        if (TextUtils.equals(UserManager.getUser().getUid(), roomManager.getUserId())
                                && roomInfoStore.getRoomData() != null) {
                            // 操作的是自己

                            roomInfoStore.getRoomData().setUserIdentity(roomManager.isIsManager());

                            if (listener != null) {
                                listener.onManagerChanged();
                            }
                            if (roomManager.isIsManager() == 0) {
                                // 管理员变成普通用户 就把音乐停止
                                LogUtils.d("房间管理变更-->>>" + roomInfoStore.getRoomData().getRoomData()
                                        .getMusicPlayerId());


                                RoomMusicManager.getInstance().release();
                            }

                        }
                        // A promotion of any user adds a manager notice to chat.
                        if (roomManager.isIsManager() == 1) {
                            //设置管理员消息

                            addRoomMsgs(Collections.singletonList(msgHandler.buildManagerMessage(roomManager)));
                        }
                        break;
                    case 2053:
                        AttentionBean attentionBean = JsonUtils.fromJson(roomPhpBean.getMsg(), AttentionBean.class);
                        addRoomMsgs(Collections.singletonList(msgHandler.buildAttentionMessage(attentionBean)));
                        break;
                    default:
                        break;
                }
                break;


            case MSG_USER_CARD:

                if (listener != null) {

                    listener.onMicUser(JsonUtils.fromJson(socketContent, MicroUser.class));
                }
                break;

            case MSG_ONLINE_USER_LIST:
            case MSG_REMOVE_RESULT:
                break;
            case MSG_DOWN_MIC:
                if (listener != null) {
                    BaseMicroMsg baseMicroMsg = JsonUtils.fromJson(socketContent, BaseMicroMsg.class);
                    listener.onMicReleased(baseMicroMsg.getMicId());
                }
                break;
            case MSG_CHAT_FORBIDDEN:
                ForbiddenMsg forbiddenMsg = JsonUtils.fromJson(socketContent, ForbiddenMsg.class);
                SafeToastUtils.showShortToast(forbiddenMsg.isIsDisableMsg() ? "被禁言了" : "被取消禁言了");
                if (roomInfoStore.getRoomData() != null) {
                    roomInfoStore.getRoomData().setDisableMsg(forbiddenMsg.isIsDisableMsg());
                }
                break;
            case MSG_ONLINE_USER_ALL:
                if (listener != null) {
                    listener.onOnlineUser(JsonUtils.fromJson(socketContent, OnlineUser.class), 1);
                }

                break;
            // Presence of a user in the room, including the local user after every (re)join.
            case MSG_USER_JOIN:
                JoinUser joinUser = JsonUtils.fromJson(socketContent, JoinUser.class);

                // Other users always produce a join line. The local user produces one only the
                // first time, while no self JoinUser is stored, so rejoins after reconnects add no
                // duplicates.
                boolean showJoinMsg = false;
                if (TextUtils.equals("" + joinUser.getUserId(), UserManager.getUser().getUid())) {
                    if (roomInfoStore.getJoinUser() == null) {
                        showJoinMsg = true;
                    }
                    roomInfoStore.setJoinUser(joinUser);
                } else {
                    showJoinMsg = true;
                }


                if (showJoinMsg) {
                    // Users with identity 3 never get a join line.
                    if (joinUser.getUserIdentity() != 3) {
                        addRoomMsgs(Collections.singletonList(msgHandler.buildJoinMessage(joinUser)));
                    }
                }

                EnterUser enterUser = new EnterUser();
                // The entrance effect is flagged only when the user has a mount.
                if (TextUtils.isEmpty(joinUser.getUserMount())) {
                    enterUser.setShowEnterScreen(false);
                } else {
                    enterUser.setShowEnterScreen(true);
                }


                enterUser.setNickName(joinUser.getUserName());
                enterUser.setDukeId(joinUser.getDukeId());
                enterUser.setDukeSvga(joinUser.getUserMountSvga());
                // With no UI attached, the local user's entrance is kept in the snapshot instead.
                if (listener != null) {
                    listener.onUserEnter(enterUser);
                } else {
                    if (TextUtils.equals("" + joinUser.getUserId(), UserManager.getUser().getUid())) {
                        roomInfoStore.setEnterUser(enterUser);
                    }
                }


                if (listener != null) {
                    listener.onNumberChanged(joinUser.getHeatValue());
                }


                if (listener != null) {
                    listener.onUserJoin(joinUser, 0);
                }
                break;

            // Departures reuse onUserJoin with flag 1; arrivals above pass 0.
            case MSG_USER_LEAVE:
                JoinUser leaveUser = JsonUtils.fromJson(socketContent, JoinUser.class);

                if (listener != null) {
                    listener.onUserJoin(leaveUser, 1);
                }
                break;
            // Room screen frames: type 1 is chat text or emoji, 2 is a seat emoticon, and 3 is an
            // emoji game result. Other types are ignored.
            case MSG_ROOM_SCREEN:
                RoomScreenMsg roomScreenMsg = JsonUtils.fromJson(socketContent, RoomScreenMsg.class);
                switch (roomScreenMsg.getMsgType()) {
                    case 1:
                        handleRoomScreen(roomScreenMsg);
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onEmoticon(roomScreenMsg.getMicId(), roomScreenMsg.getEmoticonUrl());
                        }
                        break;
                    // A result both shows on the seat and adds a chat line. The sender's user id
                    // must parse as an int.
                    case 3:
                        if (listener != null) {
                            listener.onSeatEmojiResult(roomScreenMsg.getMicId(), roomScreenMsg.getEmoticonUrl());
                        }
                        ReceiveMessage resultMessage = new ReceiveMessage();
                        if (roomScreenMsg.getFromUser() != null) {
                            WsUser fromUser = roomScreenMsg.getFromUser();
                            JoinUser screenUser = new JoinUser();
                            screenUser.setPrettyId(fromUser.getPrettyId());
                            screenUser.setUserId(Integer.parseInt(fromUser.getUserId()));
                            screenUser.setUserName(fromUser.getName());
                            screenUser.setUserLevel(fromUser.getUserLevel());
                            screenUser.setUserIdentity(roomScreenMsg.getUserIdentity());
                            screenUser.setIsVip(fromUser.getIsVip());
                            screenUser.setBubble(fromUser.getBubble());
                            screenUser.setAttires(fromUser.getAttires());
                            screenUser.setUserAttires(fromUser.getUserAttires());
                            screenUser.setDukeId(fromUser.getDukeId());
                            resultMessage.setUser(screenUser);
                        }
                        // The seat's result image is cleared after one second by sending the
                        // listener a null url.
                        resultMessage.setMsg(" 结果：");
                        resultMessage.setEmojiurl(roomScreenMsg.getEmoticonUrl());
                        addRoomMsgs(Collections.singletonList(msgHandler.buildChatMessage(resultMessage)));
                        // 1秒后清除麦位上的表情结果
                        mainHandler.postDelayed(() -> sendRoomScreenResult(roomScreenMsg), 1000);
                        break;
                    default:
                        break;
                }
                break;
            case MSG_MIC_COUNTDOWN:

                CountDown countDown = JsonUtils.fromJson(socketContent, CountDown.class);

                MicroInfosBean microInfo = findMicroInfo(countDown.getMicId());
                if (microInfo != null) {
                    microInfo.setDaojishiShijiandian(countDown.getSpeechTime());
                    microInfo.setDaojishiShichang(countDown.getDuration());
                    if (listener != null) {

                        listener.onCountDown(countDown);
                    }
                }
                break;
            // Seat taken. The local user taking a seat becomes a broadcaster with the muted flag
            // set. The seat entry is replaced by the server's copy, and the old heart value is
            // carried over.
            case MSG_UP_MIC_NOTICE:
                List<MicroInfosBean> allMicros = roomInfoStore.getMicros();
                UpMicroMsg upMicroMsg = JsonUtils.fromJson(socketContent, UpMicroMsg.class);

                RoomData.MicroInfosBean upMicroInfo = upMicroMsg.getMicroInfo();
                // The local user's role switches here even though the mic stays muted until
                // something unmutes it.
                if (TextUtils.equals("" + upMicroInfo.getUser().getUserId(), UserManager.getUser()
                        .getUid())) {

                    AgoraEngine.getInstance().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                    roomInfoStore.setMuted(true);
                    if (listener != null) {

                        listener.onRoleChanged(2, 1, 0);
                    }
                }
                // The current seat keeps its previous heart value; this assumes a current seat was
                // stored from room data.
                if (upMicroInfo.getMicid() == 999) {


                    upMicroInfo.setXinDongZhi(roomInfoStore.getCurrentMicro().getXinDongZhi());
                    roomInfoStore.setCurrentMicro(upMicroInfo);
                } else {
                    List<MicroInfosBean> micros = roomInfoStore.getMicros();
                    if (!CollectionUtils.isNullOrEmpty(micros)) {

                        // The list is searched by micid and only the first match is replaced.
                        for (int i = 0; i < micros.size(); i++) {
                            MicroInfosBean microInfosBean = micros.get(i);
                            MicroInfosBean oldMicroInfo = allMicros.get(i);

                            if (microInfosBean.getMicid() == upMicroInfo.getMicid()) {


                                upMicroInfo.setXinDongZhi(oldMicroInfo.getXinDongZhi());
                                micros.set(i, upMicroInfo);
                                break;
                            }
                        }
                    }

                }
                addRoomMsgs(Collections.singletonList(msgHandler.buildUpMicroMessage(upMicroMsg)));
                if (listener != null) {
                    listener.onUpMic(upMicroMsg);
                }
                break;
            // Seat freed. The seat's user is cleared, and if it was the local user the role drops
            // back to audience.
            case MSG_DOWN_MIC_NOTICE:
                boolean isMe = false;
                DownMicroMsg downMicroMsg = JsonUtils.fromJson(socketContent, DownMicroMsg.class);

                // The current seat is compared by user id before clearing; regular seats are
                // matched by micid first.
                if (downMicroMsg.getMicId() == 999) {
                    if (roomInfoStore.getCurrentMicro() != null) {
                        WsUser wsUser = roomInfoStore.getCurrentMicro().getUser();
                        if (wsUser != null && android.text.TextUtils.equals(wsUser.getUserId(), UserManager.getUser().getUid())) {

                            isMe = true;
                        }
                        roomInfoStore.getCurrentMicro().setUser(null);
                    }
                } else {
                    if (roomInfoStore.getMicros() != null) {
                        List<MicroInfosBean> micros = roomInfoStore.getMicros();

                        if (!CollectionUtils.isNullOrEmpty(micros)) {
                            for (MicroInfosBean microInfosBean : micros) {
                                if (downMicroMsg.getMicId() == microInfosBean.getMicid()) {
                                    if (microInfosBean.getUser() != null) {
                                        if (android.text.TextUtils.equals(microInfosBean.getUser().getUserId(), UserManager.getUser().getUid())) {

                                            isMe = true;
                                        }
                                    }


                                    microInfosBean.setUser(null);
                                    break;
                                }
                            }

                        }
                    }

                }

                // Leaving a seat demotes, mutes, clears the muted flag and stops music. This
                // mirrors what taking a seat turned on.
                if (isMe) {
                    AgoraEngine.getInstance().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                    AgoraEngine.getInstance().muteLocalAudio(true);
                    roomInfoStore.setMuted(false);
                    if (listener != null) {
                        listener.onRoleChanged(1, 2, 0);
                    }
                    roomInfoStore.setLocked(false);
                    RoomMusicManager.getInstance().release();
                }

                if (listener != null) {
                    listener.onDownMic(downMicroMsg);

                }


                break;
            case MSG_ROOM_LOCK_CHANGED:

                // 房间上锁/解锁
                if (roomInfoStore.getRoomData() != null) {
                    // lockState becomes 2 when the owner locked the room and 1 otherwise; the
                    // system line shows the new lock status.
                    RoomPhpLock roomPhpLock = JsonUtils.fromJson(socketContent, RoomPhpLock.class);
                    int isLocked = roomPhpLock.isIsLock();
                    boolean isOwnerLocked = roomPhpLock.isIsRoomOwnerLocked();

                    roomInfoStore.getRoomData().getRoomData().setRoomLock(isLocked == 1);
                    roomInfoStore.getRoomData().getRoomData().setLockState(isOwnerLocked ? 2 : 1);

                    ReceiveMessage receiveMessage = new ReceiveMessage();
                    receiveMessage.setMsg(isLocked == 1 ? "房间已锁定" : "房间已解锁");
                    addRoomMsgs(Collections.singletonList(msgHandler.buildSystemMessage(receiveMessage)));

                    LogUtils.d("解锁房间---IsLock-" + isLocked + "-IsRoomOwnerLocked-" + isOwnerLocked);
                    if (listener != null) {
                        listener.onRoomLockChanged(isLocked == 1);
                    }
                }
                break;

            // Seat lock state is stored on the seat and sent to the listener only when the seat
            // exists.
            case MSG_MIC_LOCK_CHANGED:
                BaseMicroMsg micLockMsg = JsonUtils.fromJson(socketContent, BaseMicroMsg.class);
                LogUtils.d("锁麦取消锁麦--00=" + (micLockMsg.getIsLocked() == 1));

                MicroInfosBean lockMicro = findMicroInfo(micLockMsg.getMicId());
                LogUtils.d("锁麦取消锁麦--11=" + (micLockMsg.getIsLocked() == 1));
                if (lockMicro != null) {


                    lockMicro.setIsLocked(micLockMsg.getIsLocked() == 1);
                    if (listener != null) {
                        LogUtils.d("锁麦取消锁麦--22=" + (micLockMsg.getIsLocked() == 1));

                        listener.onMicLocked(micLockMsg, micLockMsg.getIsLocked() == 1);
                    }
                }
                break;

            // Seat ban. When the banned seat is the local user's, local audio is muted and music
            // stops. Lifting the ban unmutes only while the speaking flag is false. The listener
            // hears about every ban, even for unknown seats.
            case MSG_MIC_BAN_CHANGED:
                BaseMicroMsg micBanMsg = JsonUtils.fromJson(socketContent, BaseMicroMsg.class);
                MicroInfosBean banMicro = findMicroInfo(micBanMsg.getMicId());
                if (banMicro != null) {

                    banMicro.setIsDisabled(micBanMsg.getIsLocked() == 1);
                    boolean isEqualsId = banMicro.getUser() != null && TextUtils.equals(banMicro.getUser()
                            .getUserId(), UserManager.getUser().getUid());
                    if (isEqualsId) {

                        if (micBanMsg.getIsLocked() == 1) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                            RoomMusicManager.getInstance().release();
                        } else {
                            if (!roomInfoStore.isSpeaking()) {
                                AgoraEngine.getInstance().muteLocalAudio(false);
                            }
                        }
                    }
                }
                if (listener != null) {
                    listener.onMicDisabled(micBanMsg.getMicId(), micBanMsg.getIsLocked() == 1);
                }
                break;

            // Public chat switch. The new state is written into room data and announced as a
            // system line and a toast.
            case MSG_PUBLIC_SCREEN_CHANGED:
                BaseMicroMsg publicScreenMsg = JsonUtils.fromJson(socketContent, BaseMicroMsg.class);

                LogUtils.d("关闭房间公屏--00=" + publicScreenMsg.isDisabled());

                roomInfoStore.getRoomData().getRoomData().setRoomDisableMsg(publicScreenMsg.isDisabled());
                ReceiveMessage receiveMessage = new ReceiveMessage();
                receiveMessage.setMsg(publicScreenMsg.isDisabled() ? "该房间关闭了公屏消息" : "该房间开启了公屏消息");
                RoomMsgBean roomMsgBean = msgHandler.buildSystemMessage(receiveMessage);
                if (publicScreenMsg.isDisabled()) {
                    if (listener != null) {
                        listener.onPublicChatClosed();
                    }
                    // Closing chat wipes the stored messages first, so afterwards the list holds
                    // just the closing notice.
                    roomInfoStore.getMessages().clear();
                }
                addRoomMsgs(Collections.singletonList(roomMsgBean));
                SafeToastUtils.showShortToast("该房间" + (publicScreenMsg.isDisabled() ? "关闭了公屏消息" : "开启了公屏消息"));
                break;

            // Weak network is only ever turned on here, whatever flag the message carries.
            case MSG_MIC_WEAK_NETWORK:
                BaseMicroMsg weakNetworkMsg = JsonUtils.fromJson(socketContent, BaseMicroMsg.class);
                MicroInfosBean baseMic = findMicroInfo(weakNetworkMsg.getMicId());
                LogUtils.d("弱网--11=" + weakNetworkMsg.isWeakNetwork());
                if (baseMic != null) {
                    baseMic.setWeakNetwork(true);
                    if (listener != null) {
                        listener.onMicWeakNetwork(weakNetworkMsg.getMicId(), true);
                    }
                }
                break;


            // Profile change of a user. It refreshes that user's seat display, the self JoinUser
            // and the owner header.
            case MSG_ACCOUNT_UPDATE:
                try {


                    AccountUpdateMsg accountUpdateMsg = JsonUtils.fromJson(socketContent, AccountUpdateMsg.class);


                    // Any exception while applying the update is caught below and only ends the
                    // update, leaving fields already written in place.
                    WsUser wsUser = roomInfoStore.getCurrentMicro().getUser();

                    if (wsUser != null && TextUtils.equals(accountUpdateMsg.getUser().getUserId(), wsUser.getUserId())) {
                        roomInfoStore.getCurrentMicro().getUser().setHeadImageUrl(accountUpdateMsg.getUser().getHeadImageUrl());
                        roomInfoStore.getCurrentMicro().getUser().setName(accountUpdateMsg.getUser().getName());
                        roomInfoStore.getCurrentMicro().getUser().setPrettyAvatar(accountUpdateMsg.getUser().getUserAvatar());
                        roomInfoStore.getCurrentMicro().getUser().setPrettyAvatarSvga(accountUpdateMsg.getUser().getUserAvatarSvga());
                        roomInfoStore.getCurrentMicro().getUser().setPrettyScale(accountUpdateMsg.getUser().getUserAvatarScale());
                        roomInfoStore.getCurrentMicro().getUser().setUserAttires(accountUpdateMsg.getUser().getUserAttires());


                        if (listener != null) {
                            UpMicroMsg refreshMsg = new UpMicroMsg();
                            refreshMsg.setMicroInfo(roomInfoStore.getCurrentMicro());
                            listener.onUpMicUpdate(refreshMsg);
                        }
                        // A match on the current seat returns at once, so the self and owner
                        // updates below do not run for that user.
                        return;
                    }

                    List<MicroInfosBean> micros = roomInfoStore.getMicros();

                    if (!CollectionUtils.isNullOrEmpty(micros)) {
                        for (MicroInfosBean microInfosBean : micros) {
                            if (microInfosBean.getUser() != null && TextUtils.equals(accountUpdateMsg.getUser().getUserId(), microInfosBean.getUser().getUserId())) {
                                microInfosBean.getUser().setHeadImageUrl(accountUpdateMsg.getUser().getHeadImageUrl());
                                microInfosBean.getUser().setName(accountUpdateMsg.getUser().getName());
                                microInfosBean.getUser().setPrettyAvatar(accountUpdateMsg.getUser().getUserAvatar());
                                microInfosBean.getUser().setPrettyAvatarSvga(accountUpdateMsg.getUser().getUserAvatarSvga());
                                microInfosBean.getUser().setPrettyScale(accountUpdateMsg.getUser().getUserAvatarScale());
                                microInfosBean.getUser().setUserAttires(accountUpdateMsg.getUser().getUserAttires());


                                if (listener != null) {
                                    UpMicroMsg refreshMsg = new UpMicroMsg();
                                    refreshMsg.setMicroInfo(microInfosBean);
                                    listener.onUpMicUpdate(refreshMsg);
                                }

                                break;
                            }
                        }
                    }


                    // The stored self JoinUser is replaced by one holding only the new name and
                    // level.
                    if (TextUtils.equals(accountUpdateMsg.getUser().getUserId() + "", UserManager.getUser().getUid())) {
                        JoinUser selfUser = new JoinUser();
                        selfUser.setUserName(accountUpdateMsg.getUser().getName());
                        selfUser.setUserLevel(accountUpdateMsg.getUser().getUserLevel());
                        roomInfoStore.setJoinUser(selfUser);
                    }
                    String roomOwnerId = roomInfoStore.getRoomData().getRoomData().getOwnerUserId();

                    // An owner update also refreshes the mini window when it is open.
                    if (TextUtils.equals(accountUpdateMsg.getUser().getUserId(), roomOwnerId)) {
                        roomInfoStore.getRoomData().setRoomOwnerHeadUrl(accountUpdateMsg.getUser().getHeadImageUrl());
                        roomInfoStore.getRoomData().setRoomOwnerNickName(accountUpdateMsg.getUser().getName());
                        if (MiniWindowManager.getInstance().isMiniRoomOpen()){
                            MiniWindowManager.getInstance().refreshMiniView();
                        }


                    }


                } catch (Exception e) {

                }


                break;


            default:
                break;
        }

    }

    /**
     * Stores the typed password and reconnects. The new socket's onOpen runs requestConnect, which
     * attaches the password to the join.
     */
    private void onPasswordInput(String password) {
        newPassword = password;
        passwordRequired = true;

        reconnectTimer.reconnect(roomId);
    }

    /**
     * The dialog and view arguments are unused; confirming only logs out.
     */
    private static void onLogoutConfirmed(View v, Dialog dialog) {
        LogoutHelper.logout();
    }


    /**
     * A null url clears the result image on that seat.
     */
    private void sendRoomScreenResult(RoomScreenMsg roomScreenMsg) {
        if (listener != null) {
            listener.onSeatEmojiResult(roomScreenMsg.getMicId(), null);
        }
    }


    /**
     * 添加房间消息
     */
    private void addRoomMsgs(List<RoomMsgBean> messages) {

        // Appends a batch to the snapshot and forwards it to the listener. After release() nothing
        // is stored or forwarded.
        if (messages == null) {
            return;
        }
        LogUtils.d("addRoomMsg---" + (listener != null) + "---" + messages.get(0).getUserid());

        // All messages go into the main list. The first message's classify value also copies the
        // batch into the pinned list (1) or the system list (2).
        if (roomInfoStore != null) {
            List<RoomMsgBean> roomMsgBeans = roomInfoStore.getMessages();
            roomMsgBeans.addAll(messages);
            // Each list is trimmed to the newest 100 once it grows past 200. For example, at 201
            // entries the oldest 101 are removed.
            if (roomMsgBeans.size() > 200) {
                int index = roomMsgBeans.size() - 100;
                roomMsgBeans.subList(0, index).clear();
            }
            if (messages.get(0) != null) {
                if (messages.get(0).getClassify() == 1) {
                    List<RoomMsgBean> manageMsgs = roomInfoStore.getPinnedMessages();
                    manageMsgs.addAll(messages);
                    if (manageMsgs.size() > 200) {
                        int index = manageMsgs.size() - 100;
                        manageMsgs.subList(0, index).clear();
                    }
                }
                if (messages.get(0).getClassify() == 2) {
                    List<RoomMsgBean> systemMsgs = roomInfoStore.getSystemMessages();
                    systemMsgs.addAll(messages);
                    if (systemMsgs.size() > 200) {
                        int index = systemMsgs.size() - 100;
                        systemMsgs.subList(0, index).clear();
                    }
                }
            }
            // The listener receives only the new batch, not the whole list.
            if (listener != null) {
                listener.onRoomMsgs(messages);
            }

        }
    }


    /**
     * Sends a room screen message carrying the bean as a JSON string. Any failure, such as a room
     * id that is not numeric, is swallowed and nothing is sent.
     */
    public void publishEmoji(RoomScreenMsgBean data) {


        try {


            LogUtils.d("toPublishEmoJiMsg===>>>" + JsonUtils.toJson(data));
            com.google.gson.JsonObject jo = new com.google.gson.JsonObject();
            jo.addProperty("msg", JsonUtils.toJson(data));
            // The room id goes out as a number, so it must parse as an int.
            jo.addProperty("roomId", Integer.valueOf(Integer.parseInt(roomId)));
            jo.addProperty("msgType", Integer.valueOf(1));
            jo.addProperty("authToken", UserManager.getUser().getToken());
            // Sent with the same msgId 1003 that inbound room screen frames use.
            sendNormalMsg(MSG_ROOM_SCREEN, jo.toString(), null);

        } catch (Exception e) {
        }


    }

    /**
     * Turns a room screen frame into a ReceiveMessage: message type 0 becomes text and 1 becomes
     * an emoji, and any other type is dropped.
     */
    public void handleRoomScreen(RoomScreenMsg data) {
        RoomScreenMsgBean roomScreenMsgBean = JsonUtils.fromJson(data.getMsg(), RoomScreenMsgBean.class);
        ReceiveMessage message = new ReceiveMessage();
        if (data.getFromUser() != null) {
            WsUser user = data.getFromUser();

            JoinUser joinUser = new JoinUser();
            joinUser.setIsVip(user.getIsVip());
            joinUser.setPrettyId(user.getPrettyId());
            // The sender's user id must parse as an int, or the frame fails here.
            joinUser.setUserId(Integer.parseInt(user.getUserId()));
            joinUser.setUserName(user.getName());
            joinUser.setUserLevel(user.getUserLevel());
            joinUser.setUserIdentity(data.getUserIdentity());
            joinUser.setBubble(user.getBubble());
            joinUser.setAttires(user.getAttires());
            joinUser.setDukeId(user.getDukeId());
            joinUser.setUserAttires(user.getUserAttires());

            message.setUser(joinUser);

        }
        // Both kinds go through handleReceiveMessage, so they are built and stored on the main
        // thread.
        if (roomScreenMsgBean.getMessageType()==0){
            // 文字
            message.setMsg(roomScreenMsgBean.getContent().getText());
            message.setXYType("TEXT");
            handleReceiveMessage(message);
        }else if (roomScreenMsgBean.getMessageType()==1){
            // 表情
            message.setMsg("");
            message.setXYType("EMOJI");
            message.setType(String.valueOf(data.getMsgType()));
            message.setEmojianim(roomScreenMsgBean.getContent().getAnimation());
            message.setEmojiurl(roomScreenMsgBean.getContent().getFace_image());
            handleReceiveMessage(message);
        }

    }

    // 小窗房间为目标房间时，把自己的身份重置为普通用户
    public void onIdentityRevoked(String targetRoomId) {
        // Only acts when the mini window is open and the id matches the room this manager holds.
        if (MiniWindowManager.getInstance().isMiniRoomOpen() && roomId.equals(targetRoomId)) {
            if (roomInfoStore != null) {
                roomInfoStore.getRoomData().setUserIdentity(0);
            }
        }
    }

    /**
     * The tip goes only to the listener; it is never stored in the snapshot's message lists.
     */
    public void notifyEnterTip() {

        RoomMsgBean enterMsg = msgHandler.buildAttenRoomMessage();
        if (listener != null) {
            listener.onRoomMsgs(Collections.singletonList(enterMsg));
        }
    }

    /**
     * Like notifyEnterTip, the tip reaches only the listener and is not kept.
     */
    public void notifyLeaveTip() {
        RoomMsgBean enterMsg = msgHandler.buildOnMpMessage();
        if (listener != null) {
            listener.onRoomMsgs(Collections.singletonList(enterMsg));
        }
    }

    /**
     * Server message ids. 1, 2 and 1003 are used both for outgoing requests and for the matching
     * inbound frames.
     */
    private static final int MSG_UP_MIC_FAILED = -6;
    private static final int MSG_JOIN_ROOM = 1;
    private static final int MSG_ROOM_DATA = 2;
    private static final int MSG_USER_CARD = 3;
    private static final int MSG_ONLINE_USER_LIST = 4;
    private static final int MSG_REMOVE_RESULT = 5;
    private static final int MSG_UP_MIC = 6;
    private static final int MSG_DOWN_MIC = 7;
    private static final int MSG_CHAT_FORBIDDEN = 8;
    private static final int MSG_KICKED_OUT = 9;
    private static final int MSG_BAN_MIC = 10;
    private static final int MSG_LOCK_MIC = 14;
    private static final int MSG_ONLINE_USER_ALL = 21;
    private static final int MSG_ONLINE_USER_PAGE = 22;
    private static final int MSG_SEAT_EMOJI = 61;
    private static final int MSG_HEARTBEAT_REPLY = 75;
    private static final int MSG_USER_JOIN = 1001;
    private static final int MSG_USER_LEAVE = 1002;
    private static final int MSG_ROOM_SCREEN = 1003;
    private static final int MSG_MIC_COUNTDOWN = 1005;
    private static final int MSG_UP_MIC_NOTICE = 1006;
    private static final int MSG_DOWN_MIC_NOTICE = 1007;
    private static final int MSG_ROOM_LOCK_CHANGED = 1008;
    private static final int MSG_MIC_LOCK_CHANGED = 1009;
    private static final int MSG_MIC_BAN_CHANGED = 1010;
    private static final int MSG_PUBLIC_SCREEN_CHANGED = 1011;
    private static final int MSG_MIC_WEAK_NETWORK = 1012;
    private static final int MSG_ACCOUNT_UPDATE = 1013;
    private static final int MSG_ROOM_OPEN_CLOSE = 1016;
    private static final int MSG_PHP_PUSH = 10003;

    /**
     * Starts the keep-alive service once per join unless it is already running. Android 8.0 and
     * later need startForegroundService; failures are swallowed.
     */
    private void startForegroundKeepAlive() {
        try {
            if (!ForegroundService.isRunning) {
                serviceIntent = new Intent(ApplicationUtils.getApplication(), ForegroundService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ApplicationUtils.getApplication().startForegroundService(serviceIntent);
                } else {
                    ApplicationUtils.getApplication().startService(serviceIntent);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Always asks the service to stop, whether or not it was started.
     */
    private void stopForegroundKeepAlive() {
        try {
            serviceIntent = new Intent(ApplicationUtils.getApplication(), ForegroundService.class);
            ApplicationUtils.getApplication().stopService(serviceIntent);
        } catch (Exception e) {
        }


    }


    /**
     * Ticks every heartbeatInterval seconds on the computation scheduler, with the first tick one
     * interval in. For example, an interval of 10 sends at 10 s, 20 s and so on, off the main
     * thread.
     */
    private void startHeartbeat(int heartbeatInterval, int heartbeatCount) {
        // 停止之前可能存在的定时心跳
        if (heartbeatSubscription != null && !heartbeatSubscription.isUnsubscribed()) {
            heartbeatSubscription.unsubscribe();
        }

        // 起定时心跳
        heartbeatSubscription = rx.Observable.interval(heartbeatInterval, heartbeatInterval, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe((rx.functions.Action1<Long>) aLong -> {
                    sendHeartbeat(heartbeatInterval, heartbeatCount, aLong);
                });
    }

    /**
     * 发送心跳数据包
     */
    private void sendHeartbeat(int heartbeatInterval, int heartbeatCount, Long aLong) {
        // Heartbeats stop silently while the socket is down.
        if (!SocketClient.getInstance().isConnected()) {
            return;
        }
        try {

            SendTokenMsg socketMsg = new SendTokenMsg();
            // The heartbeat goes out as msgId 73; the server's reply is MSG_HEARTBEAT_REPLY (75).
            socketMsg.setMsgId(73);

            socketMsg.setAuthToken(UserManager.getUser().getToken());
            socketMsg.setPlatform("Android," + AppInfoUtil.getDeviceInfo(ApplicationUtils.getApplication()));
            socketMsg.setVersion(AppInfoUtil.getVersionName(ApplicationUtils.getApplication()));
            // The last time a frame was received travels with the heartbeat.
            socketMsg.setHeartbeat(lastReceivedTime + "");
            socketMsg.setRoomId(roomId);
            sendRaw(JsonUtils.toJson(socketMsg));


            LogUtils.d("toInitiativeSend----当前时间戳>>>" + System.currentTimeMillis() + "-最后收到SocketMsg的时间-" + lastReceivedTime + "-心跳间隔-" + heartbeatInterval + "-心跳超时时间-" + (heartbeatInterval * heartbeatCount) + "-是不是超过了设置的心跳超时时间-" + (System.currentTimeMillis() - lastReceivedTime) + "--" + JsonUtils.toJson(socketMsg));
            // 超过心跳超时时间仍未收到消息，停止心跳并断开连接
            if (lastReceivedTime != 0) {
                // The timeout is interval × count × 1000 ms. For example, 10 and 3 give 30000 ms,
                // so a link silent for more than 30 s stops the timer and the socket.
                if (System.currentTimeMillis() - lastReceivedTime > heartbeatInterval * heartbeatCount * 1000) {
                    if (heartbeatSubscription != null && !heartbeatSubscription.isUnsubscribed()) {
                        heartbeatSubscription.unsubscribe();
                    }

                    SocketClient.getInstance().stopConnect();

                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 发送房间操作请求，成功后按 roomStatus 更新房间状态
     */

    public void sendRoomOperation(String roomId, int roomStatus) {
        // Changes the room's open state through HTTP instead of the socket. HTTP errors are
        // ignored.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).closeRoom(roomId, roomStatus)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object s) {
                        handleResult((String) s);
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                    }

                    protected void handleResult(String s) {
                        // Status 1 is handled like a socket close: the listener is told the room
                        // closed, music stops and the mini window is destroyed. Any other status
                        // reports the room as open.
                        if (roomStatus == 1) {
                            if (listener != null) {
                                listener.onRoomOpenStateChanged(false);
                                RoomMusicManager.getInstance().release();
                            }
                            if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                                MiniWindowManager.getInstance().destroyCurrentRoom();
                            }

                        } else {
                            listener.onRoomOpenStateChanged(true);
                        }

                    }
                });
    }



    private void onInitDone() {

    }

    /**
     * Hands every check to the platform's default HttpsURLConnection verifier, so host names are
     * matched as for a plain HttpsURLConnection.
     */
    private class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
