/*
 * Runs one voice chat room over a WebSocket and an Agora voice channel, and keeps their state in
 * one process-wide instance. connectSocket opens the socket. onOpen then sends the auth token as
 * msgId 1, a success reply requests the room with msgId 2, and the msgId 2 reply fills RoomState,
 * joins the voice channel and starts the foreground service. Every later socket text goes through
 * onSocketMessage, which switches on msgId to update RoomState (seats, chat list, room data) and
 * to call the attached DrawGuessView. connectionState, roomCallback and the helper objects are
 * shared by socket, Agora and main-looper callbacks. initRoomState must run before a connect,
 * because messages are dropped while roomStore is null and leaveRoom nulls it again.
 */
package com.valletro.fq.stub.room;

import android.Manifest;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.valletro.fq.stub.entity.drawguess.DrawGuessAnswerWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChangePainterData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChoseWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessGameOverData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessReadyData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessStartData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessTimeWarningData;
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
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.network.ForegroundService;
import com.valletro.fq.stub.network.ResourceHelper;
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

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements the message-builder listener and the game view interface. Agora callbacks post to
 * mainHandler before calling uiCallback; socket text is handled directly in onMessage.
 */
public class RoomController implements RoomMsgBuilder.OnMsgEventListener, RoomGameView {

    private static final String TAG = "RoomController";

    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference whose
     * construction another thread has not yet finished publishing.
     */
    private static volatile RoomController instance;
    
    /**
     * Set by connectSocket. It is used for the auth token, for the join request, as the Agora
     * channel name and for every SocketReconnector.reconnect call.
     */
    private String roomId;
    /**
     * Set to roomId only by msgId 2 and cleared by leaveAgoraChannel. Being non-empty therefore
     * also means a channel was joined, and initAgora refuses to join while it is empty.
     */
    private String channelName;
    /**
     * Created by initRoomState and nulled by leaveRoom. Most onSocketMessage branches use it
     * without a null check, so onMessage only dispatches while it exists.
     */
    private RoomState roomStore;
    private MicroSortCache micOrderManager;
    private RoomMsgBuilder messageBuilder;
    private SocketReconnector retryHelper;
    /**
     * Password dialog created for join result 2; notifyRoomError drops the reference.
     */
    RoomPassDialog lockDialog;
    /**
     * Stored by onPasswordSubmitted and attached to the auth token only while passwordRequired is
     * true.
     */
    private String password;
    /**
     * True once initAgora has joined the channel. Reset by initRoomState and onSocketClosed so the
     * next msgId 2 joins again.
     */
    private boolean agoraStarted;
    // 65 socket open, 66 idle, 67 sending token, 68 leaving, 69 in room
    private int connectionState = 66;
    Intent serviceIntent;
    /**
     * Set true by a msgId 73 reply and set false right after each heartbeat is sent, so every 10 s
     * window needs its own reply.
     */
    private boolean heartbeatAnswered;
    /**
     * Created lazily the first time a 2050 message asks to switch rooms.
     */
    RoomJoiner roomJumper;
    /**
     * Main-looper handler for UI hops and delayed work. leaveRoom removes every pending callback
     * on it, which also cancels a pending delayed connect, emoticon clear or seat-lock notice.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered with AgoraEngine in initAgora and removed in leaveAgoraChannel, so it only
     * receives events while a channel is joined.
     */
    private final AgoraEventHandler agoraEventHandler = new AgoraEventHandler() {
        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {
            Log.d(TAG, "onUserMuteAudio: uid = " + uid + " muted = " + muted);
        }

        @Override
        public void onNetworkQuality(final int uid, int txQuality, int rxQuality) {
            Log.d(TAG, "onNetworkQuality: uid = " + uid + " txQuality = " + txQuality + " rxQuality = " + rxQuality);
            // Agora reports the local user as uid 0, so only the own link quality reaches the UI.
            // A value above 4 in either direction shows the poor-network toast; for example tx 2
            // with rx 5 shows it, while 4 and 4 does not.
            if (uid == 0) {
                // The qualities are passed swapped into updateNetworkQuality's parameter order, so
                // showNetworkQuality receives rx first and tx second.
                mainHandler.post(() -> updateNetworkQuality(rxQuality, txQuality));
                if (txQuality <= 4 && rxQuality <= 4) {
                } else {
                    showToast("当前网络条件不佳");
                }
            }
        }

        // Runs on the main looper. It re-reads uiCallback because the UI may have been detached
        // between the post and the run.
        private void updateNetworkQuality(int rxQuality, int txQuality) {
            if (RoomController.this.uiCallback != null) {
                RoomController.this.uiCallback.showNetworkQuality(rxQuality, txQuality);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            Log.d(TAG, "onClientRoleChanged: oldRole = " + oldRole + "  newRole = " + newRole);
            // Role 1 is the Agora broadcaster role. Becoming a broadcaster keeps the mic muted and
            // sets the speaking flag; while that flag is true, case 1010 does not unmute when a
            // seat is re-enabled.
            if (newRole == 1){
                AgoraEngine.getInstance().muteLocalAudio(true);
                RoomController.this.roomStore.setSpeaking(true);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d(TAG, "onJoinChannelSuccess: " + channel);
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Collects the user ids of everyone with a non-zero volume in this report. Silent
            // entries are skipped, so an empty list means nobody is talking.
            final List<String> speakerIds = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : speakers) {
                Log.d(TAG, "onAudioVolumeIndication: " + audioVolumeInfo.uid + "  " + audioVolumeInfo.volume);
                if (audioVolumeInfo.volume != 0) {
                    // uid 0 is the local user and is swapped for the logged-in uid, so the list
                    // only holds server user ids. A remote uid 12345 is added as the string
                    // "12345".
                    if (audioVolumeInfo.uid == 0) {
                        speakerIds.add(UserManager.getUser().getUid());
                    } else {
                        speakerIds.add(String.valueOf(audioVolumeInfo.uid));
                    }
                }
            }

            // The list is built on the callback thread and handed over whole; it is not touched
            // again after the post.
            mainHandler.post(() -> updateSpeakers(speakerIds));
        }

        private void updateSpeakers(List<String> speakerIds) {
            if (RoomController.this.uiCallback != null) {
                RoomController.this.uiCallback.onSpeakersChanged(speakerIds);
            }
        }

        @Override
        public void onWarning(int warn) {
            // Engine warnings are only logged and change no state.
            LogUtils.info("MMMMM_onWarning--" + warn);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            LogUtils.info("本地用户的音乐文件播放状态改变---" + state + "---" + errorCode);
            // 713: audio mixing stopped
            if (state == 713 && errorCode == 0){
                // After a track ends cleanly, the next one plays only when the user sits on a seat
                // and roomStore's locked flag is set. Otherwise music simply stops.
                if (RoomController.this.isUserOnMic(UserManager.getUser().getUid()) && RoomController.this.roomStore.isLocked()) {
                    RoomMusicManager.getInstance().playNext();
                }
            }

            // Only error codes 701, 702 and 703 produce a toast (open failed, opened too often,
            // playback interrupted). Other codes, including 0, are only logged.
            switch (errorCode) {
                case 701:
                    RoomController.this.showToast("音乐文件打开出错");
                    break;

                case 702:
                    RoomController.this.showToast("音乐文件打开太频繁");
                    break;

                case 703:
                    RoomController.this.showToast("音乐文件播放异常中断");
                    break;
            }
            LogUtils.info("MMMMM_本地音效文件播放状态改变 state --" + state + "=errorCode=" + errorCode);
        }
    };

    private SocketListener socketListener = new SocketListener() {
        @Override
        public void onOpen(Response response) {
            Log.d(TAG, "onOpen: ");
            // The socket is open but not yet authenticated; sendAuthToken moves the state to 67
            // straight away.
            connectionState = 65;
            RoomController.this.sendAuthToken();
            if (uiCallback != null) {
                uiCallback.onSocketOpen();
            }
        }

        // Exceptions from any handler are caught here, so one malformed or unexpected message is
        // logged with its text and the listener keeps receiving the next one.
        @Override
        public void onMessage(String string) {
            Log.d(TAG, "onMessage: " + string);
            try {
                if (uiCallback != null) {
                    uiCallback.onSocketText(string);
                }
                // roomStore is null before initRoomState and after leaveRoom. In that case the
                // text only reaches uiCallback.onSocketText, and neither onSocketMessage nor
                // MessageDispatcher sees it.
                if (roomStore != null) {
                    RoomController.this.onSocketMessage(string);
                    MessageDispatcher.getInstance().dispatch(string);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "处理socket消息异常 message = " + string);
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            Log.d(TAG, "onClosed: " + reason);
            // A normal close first goes through onRetryNeeded(), which reports status 100 or
            // triggers a reconnect, and then runs the shared teardown. A failure skips the status
            // report (-1).
            RoomController.this.onRetryNeeded();
            RoomController.this.onSocketClosed();
        }

        // Status -1 makes notifyRoomError skip the roomCallback error report while a join is
        // pending. Once joined it still triggers a reconnect; the teardown in onSocketClosed
        // follows either way.
        @Override
        public void onFailure(Throwable t, Response response) {
            Log.d(TAG, "onFailure: " + t.getMessage());
            RoomController.this.notifyRoomError(-1, "请重试");
            RoomController.this.onSocketClosed();
        }
    };
    /**
     * Result callback for the join in progress. It is non-null only until the first msgId 2
     * succeeds, and whether it is set decides if notifyRoomError reports the error or reconnects.
     */
    private RoomSocketListeners.SimpleResultCallback roomCallback;
    /**
     * UI sink for every room event. Each use checks it for null because leaveRoom and
     * clearCallbacks can detach it at any time.
     */
    private DrawGuessView uiCallback;
    /**
     * Set by onPasswordSubmitted and cleared by every msgId 1 reply, so a submitted password is
     * sent for one auth attempt only.
     */
    private boolean passwordRequired = false;

    // Heartbeat check: resend while the server keeps answering, otherwise close the socket.
    private Runnable heartbeatChecker = new Runnable() {
        @Override
        public void run() {
            // heartbeatAnswered is only set to true by a msgId 73 reply. If no reply has arrived
            // since the last send, the socket is closed instead of sending again.
            if (heartbeatAnswered) {
                // The next check is scheduled before the send, so the 10 s cycle continues while
                // replies keep coming. A missed reply closes the socket at the following run.
                mainHandler.postDelayed(this, 10000L);
                JoinRoom heartbeat = new JoinRoom();
                heartbeat.setMsgId(73);
                sendSocketString(JsonUtils.toJson(heartbeat));
                heartbeatAnswered = false;
            } else {
                SocketClient.getInstance().close();
            }
        }
    };

    /**
     * Private because the instance comes only from getInstance. It configures the shared
     * SocketClient once, when the first instance is created.
     */
    private RoomController() {
        initHttpClient();
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static RoomController getInstance() {
        if (instance == null) {
            synchronized (RoomController.class) {
                if (instance == null) {
                    instance = new RoomController();
                }
            }
        }
        return instance;
    }

    private static void logHttp(String string) {
        LogUtils.debug("RoomController", string);
    }

    /**
     * The OkHttp client logs full request and response bodies through LogUtils.debug, and takes
     * its SSL socket factory and trust manager from SocketClient. It is then installed into the
     * same SocketClient singleton that the room socket uses.
     */
    private void initHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor((message) -> logHttp(message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(logging)
                .sslSocketFactory(SocketClient.getInstance().getSslSocketFactory(), SocketClient.getInstance().getTrustManager())
                .hostnameVerifier(new SocketHostnameVerifier())
                .build();
        SocketClient.getInstance().setClient(okHttpClient);
        // Automatic reconnects are off; reconnection is driven by SocketReconnector from
        // notifyRoomError and onPasswordSubmitted.
        SocketClient.getInstance().setAutoReconnect(false);
    }

    /**
     * Must run before connectSocket. Each helper is created only when missing, so a second call
     * keeps the existing chat list, seat sort cache and reconnector, and only resets agoraStarted
     * so the next join result joins the voice channel again.
     */
    public void initRoomState() {
        agoraStarted = false;
        if (roomStore == null) {
            roomStore = new RoomState();
            roomStore.setMessages(new ArrayList<>());
        }
        if (messageBuilder == null) {
            messageBuilder = new RoomMsgBuilder(ApplicationUtils.getApplication());
            messageBuilder.setOnMsgEventListener(this);
        }
        if (micOrderManager == null) {
            micOrderManager = new MicroSortCache();
        }
        if (retryHelper == null) {
            retryHelper = new SocketReconnector();
        }

    }

    public RoomState getRoomStore(){
        return roomStore;
    }

    public MicroSortCache getMicOrders(){
        return micOrderManager;
    }

    /**
     * Only the msgId 2 join reply sets state 69, so this stays false during connect and auth and
     * again after any close or leave.
     */
    public boolean isInRoom() {
        return connectionState == 69;
    }

    /**
     * Linear scan of the stored seats by user id. A missing store, an empty seat list or seats
     * without a user all return false.
     */
    public boolean isUserOnMic(String userId) {

        if (roomStore != null && !CollectionUtils.isNullOrEmpty(roomStore.getMicros())) {
            List<RoomData.MicroInfosBean> micros = roomStore.getMicros();

            for (RoomData.MicroInfosBean bean : micros) {
                if (bean.getUser() != null && TextUtils.equals(bean.getUser().getUserId(), userId)){
                    return true;
                }
            }
        }
       return false;
    }

    /**
     * Guarded by agoraStarted, so the channel is joined at most once until onSocketClosed or
     * initRoomState clears the flag.
     */
    public void initAgora() {
        if (agoraStarted) {
            return;
        }
        // Without RECORD_AUDIO permission, without a channelName (set only by msgId 2) or without
        // a logged-in user, nothing happens. agoraStarted then stays false, so a later call can
        // still join.
        boolean query = ContextCompat.checkSelfPermission(ApplicationUtils.getApplication(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (query && !TextUtils.isEmpty(channelName)
                && UserManager.getUser() != null) {
            Log.d(TAG, "initAgoraEngineAndJoinChannel: ");
            agoraStarted = true;
            AgoraEngine.getInstance().addEventHandler(agoraEventHandler);
            // Joins with no token and empty optional info, using the numeric user id as the Agora
            // uid. A uid string that is not an integer makes parseInt throw NumberFormatException
            // before agoraStarted is undone.
            AgoraEngine.getInstance().joinChannel(null, channelName, "", Integer.parseInt(UserManager.getUser().getUid()));
            AgoraEngine.getInstance().muteLocalAudio(true);
            // isMuted is set by the join reply to mean "the user sits on a seat". Such a user
            // joins as broadcaster and everyone else as audience, and both start with the local
            // mic muted.
            AgoraEngine.getInstance().setClientRole(
                    roomStore.isMuted()
                            ? IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER
                            : IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        }
    }

    /**
     * Teardown order matters. Pending posts are cancelled first. The listener is removed before
     * the socket is closed, so a close event no longer reaches socketListener, whose onClosed
     * would run onRetryNeeded and onSocketClosed against state nulled a few lines later.
     */
    public void leaveRoom() {
        mainHandler.removeCallbacksAndMessages(null);
        leaveAgoraChannel();
        connectionState = 68;
        roomCallback = null;
        uiCallback = null;
        SocketClient.getInstance().removeListener(socketListener);
        SocketClient.getInstance().close();
        // State 68 holds only while this method runs; a left room always ends idle at 66.
        connectionState = 66;
        roomStore = null;
        micOrderManager = null;
        if (retryHelper != null) {
            retryHelper.stopReconnect();
            retryHelper = null;
        }
        if (messageBuilder != null) {
            messageBuilder.setOnMsgEventListener(null);
            messageBuilder = null;
        }
        // Stops ForegroundService whether or not this controller started it.
        stopForegroundNotice();
    }



    public void onMicClose(){

    }


    /**
     * Detaches the UI without leaving the room: the socket and voice channel stay up. With
     * roomCallback gone, a later socket error leads to a reconnect instead of an error report.
     */
    public void clearCallbacks(){
        uiCallback = null;
        roomCallback = null;
    }

    /**
     * channelName acts as the joined flag, so this does nothing when no channel was joined.
     * Clearing it makes initAgora refuse to join until the next msgId 2.
     */
    private void leaveAgoraChannel() {
        if (!TextUtils.isEmpty(channelName)) {
            AgoraEngine.getInstance().removeEventHandler(agoraEventHandler);
            AgoraEngine.getInstance().leaveChannel();
            channelName = null;
        }
    }

    public void connectSocket(String socketUrl, String roomId) {
        this.roomId = roomId;
        // A socket still in state 65 is closed before the new connect.
        if (connectionState == 65) {
            SocketClient.getInstance().close();
        }
        // The connect runs 100 ms later on the main looper. A leaveRoom in between removes the
        // posted callback, and the connect never starts.
        mainHandler.postDelayed(() -> connectSocketInternal(socketUrl, roomId), 100);
    }

    private void connectSocketInternal(String socketUrl, String roomId) {
        // Adds the listener on every connect attempt; onSocketClosed, notifyRoomError and
        // leaveRoom are the places that remove it.
        SocketClient.getInstance().addListener(socketListener);
        // An empty URL does not connect; it goes through onRetryNeeded() as a failed attempt.
        if (!TextUtils.isEmpty(socketUrl)) {
            SocketClient webSocketClient = SocketClient.getInstance();
            webSocketClient.setUrl(socketUrl);
            LogUtils.info("获取socket地址>666>>"+roomId);
            webSocketClient.connect();
        } else {
            // An empty URL counts as a failed attempt: with a pending join it reports status 100,
            // otherwise it asks the reconnector to try again.
            RoomController.this.onRetryNeeded();
        }
    }

    public void setRoomCallback(RoomSocketListeners.SimpleResultCallback callback) {
        this.roomCallback = callback;
    }

    public void setUiCallback(DrawGuessView simpleCallBack) {
        this.uiCallback = simpleCallBack;
    }

    /**
     * Guarded send for in-room traffic. Without network it returns silently, outside state 69 it
     * shows the disconnected toast, and with the socket not connected it drops the message. In
     * none of these cases is callback invoked.
     */
    public void sendMsg(int msgId, String msgData, RoomSocketListeners.ResultCallback callback) {
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            return;
        }
        if (isInRoom()) {
            LogUtils.info("toSendSocket--"+SocketClient.getInstance().isConnected());
            if (SocketClient.getInstance().isConnected()){
                SocketSender.getInstance().sendSocketMessage(msgId, msgData, callback);
            }

        } else {
            showToast("与聊天室断开连接");
        }
    }

    /**
     * Puts the "follow this room" prompt into the chat list.
     */
    public void showFollowTip() {
        appendRoomMessages(Collections.singletonList(
                new MessageBuilder2(ApplicationUtils.getApplication()).buildAttenRoomMessage()));
    }

    /**
     * Raw text send that bypasses SocketSender; it returns whatever SocketClient.send reports.
     */
    public boolean sendSocketString(String path) {
        return SocketClient.getInstance().send(path);
    }

    /**
     * Unlike sendMsg, this does not require state 69. The auth token (state 67) and the join
     * request go out through here before the room is entered.
     */
    public void sendNormalMsg(int msgId, String msgData, RoomSocketListeners.ResultCallback callback) {
        if (!ResourceHelper.checkNetwork(ApplicationUtils.getApplication())) {
            showToast("请检测手机是否连接网络");
            return;
        }
        LogUtils.info("sendNormalMsg--"+SocketClient.getInstance().isConnected());
        SocketSender.getInstance().sendSocketMessage(msgId, msgData, callback);
        SocketClient.getInstance().isConnected();
    }

    /**
     * Messages without a user, or arriving after leaveRoom has dropped the builder, are ignored.
     * Building and appending run on the main looper, so the chat list is only changed from that
     * thread.
     */
    public void onMessageReceived(ReceiveMessage chatMessage) {
        if (chatMessage.getUser() != null && messageBuilder != null) {
            mainHandler.post(() -> {
                List<RoomMsgBean> messages = Collections.singletonList(messageBuilder.buildChatMessage(chatMessage));
                RoomController.this.appendRoomMessages(messages);
                if (uiCallback != null) {
                    uiCallback.onReceiveMessage(chatMessage);
                }
            });
        }
    }

    /**
     * Shared teardown after a close or failure. The user drops back to the audience role, the
     * speaking flag is set and the locked flag cleared, and the voice channel is left.
     * agoraStarted is reset so the next join reply rejoins.
     */
    private void onSocketClosed() {
        LogUtils.warn(TAG, "WebSocket掉线，开始重连");
        if (uiCallback != null) {
            showToast("与聊天室断开连接");
        }
        connectionState = 66;
        agoraStarted = false;
        AgoraEngine.getInstance().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        roomStore.setSpeaking(true);
        roomStore.setLocked(false);
        if (uiCallback != null) {
            // Tells the UI about the forced role change to audience.
            uiCallback.onRoleChanged(1, 2, 1);
        }
        leaveAgoraChannel();
        SocketClient.getInstance().removeListener(socketListener);
        micOrderManager.clearSorts();
    }

    /**
     * Sets state 67 and hands the msgId 1 token to SocketSender. Its onSuccess then sends the same
     * token JSON again directly through SocketClient, adding the stored password only when
     * passwordRequired is true. Errors are ignored, and the server's msgId 1 reply drives what
     * follows.
     */
    private void sendAuthToken() {
        connectionState = 67;
        SendTokenMsg token = new SendTokenMsg();
        token.setMsgId(1);
        token.setAuthToken(UserManager.getUser().getToken());
        token.setRoomId(roomId);
        sendNormalMsg(1, JsonUtils.toJson(token), new RoomSocketListeners.ResultCallback() {
            @Override
            public void onSuccess() {
                if (passwordRequired) {
                    token.setPassword(password);
                    sendSocketString(JsonUtils.toJson(token));
                } else {
                    sendSocketString(JsonUtils.toJson(token));
                }
                LogUtils.info("toSendSocket-onSendSuccess--" + roomId);
            }


            @Override
            public void onError(int errorCode, String errorTip) {
            }
        });
    }

    /**
     * Status 100 with a retry prompt. notifyRoomError decides whether that ends the join or starts
     * a reconnect.
     */
    private void onRetryNeeded() {
        notifyRoomError(100, "请重试");
    }

    /**
     * Same path as onRetryNeeded but with a custom title, always with status 100.
     */
    private void reportError(String title) {
        notifyRoomError(100, title);
    }

    /**
     * With a join still pending, the error goes to roomCallback (unless the status is -1), the
     * dialog reference is dropped, the listener is detached and the socket is closed when in state
     * 65. After a successful join roomCallback is null, so any error starts
     * retryHelper.reconnect(roomId).
     */
    private void notifyRoomError(int status, String title) {
        if (roomCallback != null) {
            LogUtils.info("被提出的用户--333->>" + title);
            if (status != -1) {
                roomCallback.onError(status, title);
            }
            if (lockDialog != null) {
                lockDialog = null;
            }
            SocketClient.getInstance().removeListener(socketListener);
            if (connectionState == 65) {
                SocketClient.getInstance().close();
            }
        } else {
            retryHelper.reconnect(roomId);
        }
    }

    private void showToast(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    /**
     * micId 999 maps to roomStore's current seat. Any other id is looked up by a linear search
     * over the seats and returns null when no seat matches.
     */
    public RoomData.MicroInfosBean getMicInfo(final int micId) {
        if (micId == 999) {
            return roomStore.getCurrentMicro();
        }
        LogUtils.info("锁麦取消锁麦--01="+roomStore.getMicros().size());
        final List<RoomData.MicroInfosBean> micros = roomStore.getMicros();
        if (!CollectionUtils.isNullOrEmpty(micros)) {
            for (RoomData.MicroInfosBean microInfoBean : micros) {
                if (microInfoBean.getMicid() == micId) {
                    return microInfoBean;
                }
            }
        }
        return null;
    }

    public void onSocketMessage(String text) {
        if (uiCallback != null) {
            uiCallback.onSocketText(text);
        }

        // The text is parsed twice: into BaseReMsg for msgId and the success code, and into a
        // JsonObject for the raw fields read by branches 27 and 71.
        BaseReMsg baseReMsg = JsonUtils.fromJson(text, BaseReMsg.class);
        JsonObject messageObject = new JsonParser().parse(text).getAsJsonObject();
        LogUtils.info("QQQ =Receive_Socket=>", text);
        final int msgId = baseReMsg.getMsgId();
        switch (msgId) {
            case 1:

                // Every auth reply clears the password requirement, so a wrong password needs
                // another submission before the next attempt sends one.
                passwordRequired = false;
                final int enterRoomResult = baseReMsg.getSuccess();
                switch (enterRoomResult) {
                    // Result 7 means the room is closing, reported to roomCallback as status 100.
                    case 7:
                        reportError("该房间正在关闭中");
                        break;
                    case 1://进入房间失败
                        SafeToastUtils.showShortToast("进入房间失败");
                        break;
                    case 2://需要密码
                        // Shown on whichever activity is current. Submitting stores the password
                        // and reconnects, and the new socket's auth token then carries it.
                        lockDialog = new RoomPassDialog(ActivityTrackerImpl.getInstance().getCurrentActivity());
                        lockDialog.setSubmitListener(password ->
                                onPasswordSubmitted(password));
                        lockDialog.show();
                        showToast("房间被锁");
                        break;
                    // reportError runs before leaveRoom on purpose: leaveRoom nulls roomCallback,
                    // so the pending join only hears about the expiry while it is still set. The
                    // non-cancelable dialog's button then logs out.
                    case -5:
                        reportError("登录过期");
                        leaveRoom();
                        Activity activity = ActivityTrackerImpl.getInstance().getCurrentActivity();
                        AlertDialog alertDialog2 = new AlertDialog(activity);
                        alertDialog2.setSubMessage("登录操作超时，请重新登录", R.color.black, 15);
                        alertDialog2.setSingleButton("确定", R.color.black, RoomController::onLoginExpiredClicked);
                        alertDialog2.setCancelable(false);
                        alertDialog2.show();
                        break;
                    case 3:
                        // Result 3 (kicked) goes out as status 11 and result 5 as status 10 with
                        // an empty title. Both end a pending join or, after joining, trigger a
                        // reconnect.
                        notifyRoomError(11, "被踢出了，稍后再进");
                        break;
                    case 4:
                        showToast("进入房间密码错误");
                        break;
                    case 5:
                        notifyRoomError(10, "");
                        break;
                    case 0://进入房间成功
                        // Auth succeeded, so the room data is requested with msgId 2. This uses
                        // sendNormalMsg because the state is still 67 and sendMsg would refuse.
                        SendTokenMsg token = new SendTokenMsg();
                        token.setMsgId(2);
                        token.setRoomId(roomId);
                        sendNormalMsg(2, JsonUtils.toJson(token), null);
                        break;
                    default:
                        // Any result code not listed above is handed to AppManager as a failed
                        // entry.
                        AppManager.handleEnterFailure(ApplicationUtils.getApplication());
                        break;
                }

                break;
            case 2:
                // The join reply sets state 69, which enables sendMsg, and makes the voice channel
                // name equal to the room id.
                connectionState = 69;
                channelName = roomId;
                RoomData roomData = JsonUtils.fromJson(text, RoomData.class);

                if (roomData != null) {
                    if (!TextUtils.isEmpty(roomData.roombg)) {
                        ImageLoader.preloadImage(roomData.roombg);
                    }
                }

                // roomData is only null-checked for the background preload; a reply that Gson
                // cannot map would fail here.
                roomStore.setTitle(roomData.getRoomData().getId());
                LogUtils.info("进入房间回调----1-");
                roomStore.setRoomData(roomData);
                LogUtils.info("进入房间回调----2-");
                messageBuilder.setCallback(roomStore);
                roomStore.setInQueue(false);
                LogUtils.info("进入房间回调----3-");
                micOrderManager.updateSorts(roomData.getMicroOrders());
                LogUtils.info("进入房间回调----4-");
                // The existing seat list is cleared and refilled in place instead of being
                // replaced, and is then stored again below.
                List<RoomData.MicroInfosBean> micros = roomStore.getMicros();
                if (micros == null){
                    micros = new ArrayList<>();
                }else {
                    micros.clear();
                }

                List<RoomData.MicroInfosBean> microInfos = roomData.getMicroInfos();

                LogUtils.info("进入房间回调----5-"+microInfos.size());
                boolean onMic = false;
                // Copies exactly the first six seats, so the reply must hold at least six entries;
                // any beyond six are ignored.
                for (int i=0;i<6;i++){

                    LogUtils.info("进入房间回调----5。5-"+microInfos.get(i).getMicid()+"=="+(microInfos.get(i).getMicid() == 1));
                    micros.add(microInfos.get(i));
                    // Once the user is found on a seat, onMic stays true for the remaining
                    // iterations. For example, with the user on the third seat it becomes true at
                    // i = 2 and remains true.
                    if (!onMic){
                        if (microInfos.get(i).getUser() != null && TextUtils.equals(microInfos.get(i).getUser().getUserId(), UserManager.getUser().getUid())) {
                            onMic = true;
                        }else {
                            onMic = false;
                        }
                    }
                }
                LogUtils.info("进入房间回调----6-"+micros.size());
                // isMuted must be set before initAgora, which reads it to pick broadcaster or
                // audience.
                roomStore.setMuted(onMic);
                initAgora();
                roomStore.setMicros(micros);
                LogUtils.info("进入房间回调----7-");
                roomStore.setLocked(false);
                LogUtils.info("进入房间回调----8-");
                // roomCallback fires once for the first successful join and is then cleared. That
                // also switches notifyRoomError to reconnect mode.
                if (roomCallback != null) {
                    roomCallback.onSuccess();
                    roomCallback = null;
                }
                // Runs whenever a UI is already attached at this point and tells it the room was
                // (re)joined.
                if (uiCallback != null) {
                    showToast("已重新连接聊天室");
                    uiCallback.onRoomJoined();
                    LogUtils.warn(TAG, "WebSocket收到房间消息，重连成功");
                }
                // Started after every successful join; it does nothing while
                // ForegroundService.isRunning is true.
                startForegroundNotice();
                break;
            case 3:
                // Branches 3 and 46 both parse MicroUser and pass it to the same onShowUserData
                // call.
                if (uiCallback != null) {
                    uiCallback.onShowUserData(JsonUtils.fromJson(text, MicroUser.class));

                }
                break;
            case 4:
                if (uiCallback != null) {
                    OnlineUser onlineUser = JsonUtils.fromJson(text, OnlineUser.class);
                    uiCallback.onOnlineUser(onlineUser);
                }
                break;
            case 5:
                // A removal confirmation is only shown for success code 1; other codes are silent.
                if(baseReMsg.getSuccess() == 1){
                    showToast("移除成功");
                }
                break;
            case 6:
            LogUtils.info("上麦回调---" + baseReMsg.getSuccess());
                // Codes for a request to take a seat: 1 success, 3 wait three minutes, 7 no free
                // seat, 10 unauthorized dialog, 20 queued, 8 queue full, 100 someone already
                // linked, 6 owner-only seat. Anything else shows a generic failure.
                if (baseReMsg.getSuccess() == 1) {
                    AppManager.handleMicUpSuccess(ApplicationUtils.getApplication());
                } else if (baseReMsg.getSuccess() == 3) {
                    showToast("请3分钟后再上麦");
                } else if(baseReMsg.getSuccess() == 7){
                    showToast("麦上无空位，请稍后再试");
                }else if (baseReMsg.getSuccess() == 10){
                    new UnauthorizedDialog(ActivityTrackerImpl.getInstance().getCurrentActivity()).show();
                } else if (baseReMsg.getSuccess() == 20){
                    showToast("排麦成功");
                }else if (baseReMsg.getSuccess() == 8){
                    showToast("排麦人数已满，请稍等");
                }else if (baseReMsg.getSuccess() == 100){
                    showToast("当前有用户连麦中");
                }else if (baseReMsg.getSuccess() == 6){
                    showToast("此位置需要房主身份");
                }else {
                    showToast("上麦失败");
                }
                break;
            case 7:
                if (uiCallback != null) {
                    BaseMicroMsg micMessageInDown = JsonUtils.fromJson(text, BaseMicroMsg.class);
                    uiCallback.onMicReleased(micMessageInDown.getMicId());
                }
                break;
            case 8:
                // Shows a chat-muted or unmuted toast and stores the flag on the room data when it
                // exists.
                ForbiddenMsg forbiddenMsg = JsonUtils.fromJson(text, ForbiddenMsg.class);
                SafeToastUtils.showShortToast(forbiddenMsg.isIsDisableMsg() ? "被禁言了" : "被取消禁言了");
                if (roomStore.getRoomData() != null) {
                    roomStore.getRoomData().setDisableMsg(forbiddenMsg.isIsDisableMsg());
                }
                break;
            case 9:
                // Kicked: the UI is told and the floating mini room window is closed.
                if (uiCallback != null) {
                    uiCallback.onKickedOut();
                }
                if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                    MiniWindowManager.getInstance().hideMiniWindow();
                }
                break;
            case 61:
                if (uiCallback != null) {
                    uiCallback.onFaceSendFinish();
                }
                break;
            case 62:
                EmotionBean emotionBean = JsonUtils.fromJson(text, EmotionBean.class);
                break;
            case 63:
                break;
            case 73:
                // Heartbeat reply, read by heartbeatChecker at its next run.
                heartbeatAnswered = true;
                break;
            case 74:
                // Same login-timeout handling as auth result -5, but without an error report: the
                // room is left first and the dialog's button logs out.
                leaveRoom();
                Activity mCurrentActivity = ActivityTrackerImpl.getInstance().getCurrentActivity();
                AlertDialog alertDialog2 = new AlertDialog(mCurrentActivity);
                alertDialog2.setSubMessage("登录操作超时，请重新登录", R.color.black, 15);
                alertDialog2.setSingleButton("确定", R.color.black, RoomController::onReloginClicked);
                alertDialog2.setCancelable(false);
                alertDialog2.show();
                break;
            case 1001: {
                JoinUser joinUser = JsonUtils.fromJson(text, JoinUser.class);
                boolean sendMsg = true;
                // The integer user id is turned into a string to compare it with the logged-in
                // uid. The user's own first join is stored; a repeat own join, with joinUser
                // already set, adds no chat line.
                if (TextUtils.equals("" + joinUser.getUserId(), UserManager.getUser().getUid())) {
                    if (roomStore.getJoinUser() != null) {
                        sendMsg = false;
                    }
                    roomStore.setJoinUser(joinUser);
                }
                if (sendMsg) {
                    // Joins by users on the logged-in user's stealth list are not shown in chat,
                    // but the seat list still refreshes.
                    if (!isStealthUser("" + joinUser.getUserId())) {
                        List<RoomMsgBean> messages = Collections.singletonList(
                                messageBuilder.buildJoinMessage(joinUser));
                        appendRoomMessages(messages);
                    }
                }
                if (uiCallback != null) {
                    uiCallback.onMicroListRefresh();
                }
            }
            break;
            case 1002:
                if (uiCallback != null) {
                    uiCallback.onMicroListRefresh();
                }
                break;
            case 1003:
                RoomScreenMsg room = JsonUtils.fromJson(text, RoomScreenMsg.class);
                LogUtils.info("onMQTTMessage-000--" + room);
                // Room message subtypes: 1 is a chat or emoji line, 2 a seat emoji, 3 a seat face
                // with a result line in chat, 4 whiteboard sync data. Type 0 and other values are
                // ignored.
                switch (room.getMsgType()) {
                    case 0:
                        break;
                    case 1:
                        onRoomScreenMsg(room);
                        break;
                    case 2:

                        if (uiCallback != null) {
                            uiCallback.onMicroEmoji(room.getMicId(),room.getEmoticonUrl());
                        }

                        break;
                    case 3:

                        if (uiCallback != null) {
                            uiCallback.onMicroFace(room.getMicId(),room.getEmoticonUrl());
                        }
                        ReceiveMessage chatMsg = new ReceiveMessage();
                        if (room.getFromUser() != null) {
                            WsUser wsUser = room.getFromUser();
                            JoinUser joinUser = new JoinUser();
                            joinUser.setPrettyId(wsUser.getPrettyId());
                            // The sender id is parsed as an integer, so a non-numeric id throws
                            // and is caught in onMessage.
                            joinUser.setUserId(Integer.parseInt(wsUser.getUserId()));
                            joinUser.setUserName(wsUser.getName());
                            joinUser.setUserLevel(wsUser.getUserLevel());
                            joinUser.setUserIdentity(room.getUserIdentity());
                            joinUser.setIsVip(wsUser.getIsVip());
                            joinUser.setAttires(wsUser.getAttires());
                            chatMsg.setUser(joinUser);
                        }
                        chatMsg.setMsg(" 结果：");
                        chatMsg.setEmojiurl(room.getEmoticonUrl());
                        List<RoomMsgBean> messages = Collections.singletonList(
                                messageBuilder.buildChatMessage(chatMsg));
                        appendRoomMessages(messages);
                        // The face is cleared after 2000 ms by passing a null URL for the same
                        // seat; leaveRoom cancels this if called sooner.
                        mainHandler.postDelayed(()-> this.clearEmoticon(room), 2000);
                        break;
                    case 4:
                        if (uiCallback != null) {
                            uiCallback.onSyncData(room.getMsg());
                        }
                        break;
                }
                break;
            case 1005:
                //开始倒计时
                CountDown countDown = JsonUtils.fromJson(text, CountDown.class);
                // The countdown start and duration are stored on the seat. The UI is told only
                // when the seat exists in the store.
                RoomData.MicroInfosBean micOrder = getMicInfo(countDown.getMicId());
                if (micOrder != null) {
                    micOrder.setDaojishiShijiandian(countDown.getSpeechTime());
                    micOrder.setDaojishiShichang(countDown.getDuration());
                    if (uiCallback != null) {
                        uiCallback.onCountDown(countDown);
                    }
                }
                break;

            case 1006://上麦消息群发
                LogUtils.info("上麦消息群发--0-");

                List<RoomData.MicroInfosBean> micInfos = roomStore.getMicros();

                UpMicroMsg upMicMessage = JsonUtils.fromJson(text, UpMicroMsg.class);
                LogUtils.info("上麦消息群发--1-");
                RoomData.MicroInfosBean micInfoNew = upMicMessage.getMicroInfo();
                LogUtils.info("上麦消息群发--2-");
                // For the user's own seat, the pending seat is recorded, the role switches to
                // broadcaster and isMuted becomes true, which elsewhere means "on a seat".
                if (TextUtils.equals("" + micInfoNew.getUser().getUserId(), UserManager.getUser().getUid())) {
                    roomStore.setPendingSeat(micInfoNew.getMicid());
                    AgoraEngine.getInstance().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
                    roomStore.setMuted(true);
                    if (uiCallback != null) {
                        uiCallback.onRoleChanged(2, 1,0);
                    }
                }
                LogUtils.info("上麦消息群发--3-"+micInfoNew.getMicid());
                final List<RoomData.MicroInfosBean> micro = roomStore.getMicros();
                LogUtils.info("上麦消息群发--4-" );
                if (!CollectionUtils.isNullOrEmpty(micro)){
                    for (int i=0;i<micro.size();i++){
                        RoomData.MicroInfosBean bean = micro.get(i);
                        RoomData.MicroInfosBean oldBean = micInfos.get(i);
                        // The seat with the same id is replaced by the broadcast entry. Its
                        // XinDongZhi value is copied from the old entry first, so it survives the
                        // replacement.
                        if (bean.getMicid() == micInfoNew.getMicid()) {
                            LogUtils.info("上麦消息群发--5-"+oldBean.getXinDongZhi());
                            micInfoNew.setXinDongZhi(oldBean.getXinDongZhi());
                            micro.set(i,micInfoNew);
                            break;
                        }
                    }
                }
                LogUtils.info("上麦消息群发--6-" );
                List<RoomMsgBean> micMessages = Collections.singletonList(
                        messageBuilder.buildMicMessage(upMicMessage));
                appendRoomMessages(micMessages);
                if (uiCallback != null) {
                    uiCallback.onUpMicro(upMicMessage);
                }
                break;


            case 1007:

                LogUtils.info("下麦消息群发--0-");

                final DownMicroMsg downMicMessage = JsonUtils.fromJson(text, DownMicroMsg.class);
                LogUtils.info("下麦消息群发--1-");
                boolean me = false;
                LogUtils.info("下麦消息群发--3-");
                if (roomStore.getMicros() != null) {
                    final List<RoomData.MicroInfosBean> oldMicOrders = roomStore.getMicros();
                    LogUtils.info("下麦消息群发--4-" );
                    if (!CollectionUtils.isNullOrEmpty(oldMicOrders)) {
                        for (RoomData.MicroInfosBean microOrder : oldMicOrders){
                            LogUtils.info("下麦消息群发--5-");
                            // The matching seat loses its user. me becomes true only when that
                            // user was the logged-in one.
                            if (downMicMessage.getMicId() == microOrder.getMicid()){
                                LogUtils.info("下麦消息群发--6-");
                                me = microOrder.getUser() != null
                                        && TextUtils.equals(microOrder.getUser().getUserId(), UserManager.getUser().getUid());
                                microOrder.setUser(null);
                                break;
                            }

                        }
                    }
                }
                LogUtils.info("下麦消息群发--7-");
                // Leaving one's own seat switches back to audience and clears isMuted, the reverse
                // of case 1006.
                if (me) {
                    AgoraEngine.getInstance().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
                    roomStore.setMuted(false);
                    if (uiCallback != null) {
                        uiCallback.onRoleChanged(1, 2, 0);
                    }
                }
                LogUtils.info("下麦消息群发--8-");
                if (uiCallback != null) {
                    uiCallback.onDownMicro(downMicMessage);
                    LogUtils.info("下麦消息群发--9-");
                }
                break;
            case 1008:
                if (roomStore.getRoomData() != null) {
                    // isLock 1 locks the room. The lock state becomes 1 when the owner did not
                    // lock it and 2 when the owner did, and a system line announces the change.
                    RoomPhpLock roomLock = JsonUtils.fromJson(text, RoomPhpLock.class);
                    int isLock = roomLock.isIsLock();
                    boolean isRoomOwnerLocked = roomLock.isIsRoomOwnerLocked();
                    roomStore.getRoomData().getRoomData().setRoomLock(isLock == 1);
                    roomStore.getRoomData().getRoomData().setLockState(!isRoomOwnerLocked ? 1 : 2);
                    ReceiveMessage lockMsg = new ReceiveMessage();
                    lockMsg.setMsg(isLock == 1 ? "房间已锁定" : "房间已解锁");
                    List<RoomMsgBean> lockMessages = Collections.singletonList(messageBuilder.buildSystemMessage(lockMsg));
                    appendRoomMessages(lockMessages);
                    LogUtils.info("解锁房间---IsLock-" + isLock + "-IsRoomOwnerLocked-" + isRoomOwnerLocked);
                }
                break;
            case 1010:
                BaseMicroMsg microMsg = JsonUtils.fromJson(text, BaseMicroMsg.class);
                RoomData.MicroInfosBean micInfo = getMicInfo(microMsg.getMicId());
                if (micInfo != null) {
                    // Records the seat's disabled flag. On the user's own seat, disabling always
                    // mutes, while re-enabling unmutes only when the speaking flag is false.
                    micInfo.setIsDisabled(microMsg.getIsLocked() == 1);
                    boolean isMine = micInfo.getUser() != null
                            && TextUtils.equals(micInfo.getUser().getUserId(), UserManager.getUser().getUid());
                    if (isMine) {
                        if (microMsg.getIsLocked() == 1) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                        } else if (!roomStore.isSpeaking()) {
                            AgoraEngine.getInstance().muteLocalAudio(false);
                        }
                    }
                }
                if (uiCallback != null) {
                    uiCallback.onMicroDisabled(microMsg.getMicId(), microMsg.getIsLocked() == 1);
                }
                break;
            case 1012:
                //弱网或断开
                BaseMicroMsg weak = JsonUtils.fromJson(text, BaseMicroMsg.class);
                // The matching seat is marked weak and the UI is told; an unknown seat id changes
                // nothing.
                RoomData.MicroInfosBean weakInfo = getMicInfo(weak.getMicId());
                LogUtils.info("弱网--11="+weak.isWeakNetwork());
                if (weakInfo != null) {
                    weakInfo.setWeakNetwork(true);

                    if (uiCallback != null) {
                        uiCallback.showWeakNetwork(weak.getMicId(),true);
                    }
                }
                break;
            case 1013:
                //用户信息改变
                AccountUpdateMsg accountUpdateMsg = JsonUtils.fromJson(text, AccountUpdateMsg.class);
                // A profile change updates the owner's avatar and name when the owner changed,
                // refreshing the mini window if it is open.
                String roomUserId = roomStore.getRoomData().getRoomData().getOwnerUserId();
                /*房主头像*/
                if (TextUtils.equals(accountUpdateMsg.getUser().getUserId(), roomUserId)) {
                    roomStore.getRoomData().setRoomOwnerHeadUrl(accountUpdateMsg.getUser().getHeadImageUrl());
                    roomStore.getRoomData().setRoomOwnerNickName(accountUpdateMsg.getUser().getName());
                    if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                        MiniWindowManager.getInstance().refreshMiniView();
                    }
                }
                /*麦位*/
                final List<RoomData.MicroInfosBean> mMicOrders = roomStore.getMicros();
                // Only the first seat held by the changed user is updated and pushed to the UI as
                // a one-seat update.
                if (!CollectionUtils.isNullOrEmpty(mMicOrders)) {
                    for (RoomData.MicroInfosBean micOne :
                            mMicOrders) {
                        if (micOne.getUser() != null) {
                            if (TextUtils.equals(accountUpdateMsg.getUser().getUserId(), micOne.getUser().getUserId())){
                                micOne.getUser().setHeadImageUrl(accountUpdateMsg.getUser().getHeadImageUrl());
                                micOne.getUser().setName(accountUpdateMsg.getUser().getName());
                                micOne.getUser().setPrettyAvatar(accountUpdateMsg.getUser().getPrettyAvatar());
                                micOne.getUser().setPrettyAvatarSvga(accountUpdateMsg.getUser().getPrettyAvatarSvga());
                                if (uiCallback != null) {
                                    UpMicroMsg up = new UpMicroMsg();
                                    up.setMicroInfo(micOne);
                                    uiCallback.onMicroUserUpdate(up);
                                }
                                break;
                            }
                        }
                    }
                }
                // For the user's own change, the stored joinUser is replaced by a new one carrying
                // only the name and level.
                if (TextUtils.equals("" + accountUpdateMsg.getUser().getUserId(), UserManager.getUser().getUid())) {
                    JoinUser joinUser = new JoinUser();
                    joinUser.setUserName(accountUpdateMsg.getUser().getName());
                    joinUser.setUserLevel(accountUpdateMsg.getUser().getUserLevel());
                    roomStore.setJoinUser(joinUser);
                }
                break;
            case 1011:
                break;
            case 1009:
                // The seat flag changes at once, but the UI is told 500 ms later through
                // notifyMicLockState. Nothing happens for an unknown seat.
                BaseMicroMsg micMessage = JsonUtils.fromJson(text, BaseMicroMsg.class);

                LogUtils.info("锁麦取消锁麦--00="+(micMessage.getIsLocked() ==1));
                RoomData.MicroInfosBean  info = getMicInfo(micMessage.getMicId());
                LogUtils.info("锁麦取消锁麦--11="+(micMessage.getIsLocked() ==1));
                if (info != null) {
                    info.setIsLocked(micMessage.getIsLocked() ==1);
                    mainHandler.postDelayed(()-> notifyMicLockState(micMessage), 500);
                }
                break;
            case 46:
                if (uiCallback != null) {
                    MicroUser microUser = JsonUtils.fromJson(text, MicroUser.class);
                    uiCallback.onShowUserData(microUser);
                }
                break;
            case 82:
                AttentionBean attentionBean = JsonUtils.fromJson(text, AttentionBean.class);
                List<RoomMsgBean> attentionMessages = Collections.singletonList(
                        messageBuilder.buildAttentionMessage(attentionBean));
                appendRoomMessages(attentionMessages);
                break;
            case 27:
                // The flag is read from the raw JSON field IsHeadBeat and is only forwarded when
                // that field is present.
                if (messageObject.has("IsHeadBeat")) {
                    boolean heartBeat = messageObject.get("IsHeadBeat").getAsBoolean();
                    roomStore.getRoomData();
                    if (uiCallback != null) {
                        uiCallback.showHeartBeat(heartBeat);
                    }
                }
                break;
            case -6: {
                // Seat-lock error codes: 501 shows a toast, 5100 goes to the UI; other codes are
                // silent.
                int lockResult = baseReMsg.getSuccess();
                if (lockResult == 501) {
                    SafeToastUtils.showShortToast("麦位被锁，换个麦位试试");
                } else if (lockResult == 5100) {
                    if (uiCallback != null){
                        uiCallback.onMicLockedError();
                    }
                }
            }
            break;
            case 14:
                if (baseReMsg.getSuccess() == 90) {
                    showToast("麦位有人，不能锁麦");
                }
                break;
            case 71: {
                if (uiCallback != null) {
                    uiCallback.onRoomClosed();
                }
                if (MiniWindowManager.getInstance().isMiniRoomOpen()) {
                    MiniWindowManager.getInstance().hideMiniWindow();
                }
                // The close reason comes from the raw Reason field and is shown only when it is
                // non-empty.
                String reason = messageObject.get("Reason").getAsString();
                if (!TextUtils.isEmpty(reason)) {
                    showToast(reason);
                }
            }
            break;
            case 10003:

                // The envelope's Msg is itself a JSON string. It is parsed once for its inner
                // msgid and again into the concrete type for that id.
                RoomPhpBean listMsg = JsonUtils.fromJson(text, RoomPhpBean.class);
                int listMsgId = JsonUtils.fromJson(listMsg.getMsg(), RoomPhpBaseBean.class).getMsgid();
                switch (listMsgId) {
                    case 2030:
                        /*消息*/
                        GiftGivingPresentBean gift = JsonUtils.fromJson(listMsg.getMsg(), GiftGivingPresentBean.class);
                        // One gift can yield several chat lines, so the builder's list is appended
                        // as a whole.
                        List<RoomMsgBean> giftMessages = messageBuilder.buildGiftMessages(gift);
                        appendRoomMessages(giftMessages);
                        if (uiCallback != null) {
                            uiCallback.onGiftGiving(gift);
                        }
                        break;
                    case 2031:
                        /*房间热度*/
                        RoomPhpRoomInfo roomHot = JsonUtils.fromJson(listMsg.getMsg(), RoomPhpRoomInfo.class);
                        if (roomStore.getRoomData() != null) {
                            roomStore.getRoomData().setVisitorNum(roomHot.getVisitorNum());
                        }
                        if (uiCallback != null) {
                            uiCallback.onVisitorNum(roomHot.getVisitorNum());
                        }
                        break;
                    case 2050:
                        /*房间名*/
                        RoomPhpRoomInfo roomName = JsonUtils.fromJson(listMsg.getMsg(), RoomPhpRoomInfo.class);
                        LogUtils.info("修改房间名称---room_name-"+roomName.getRoom_name());
                        LogUtils.info("是不是跳游戏房间---room_name-"+roomName.isChangeRoom());
                        // A room switch joins the same roomId again through RoomJoiner and then
                        // leaves this room. The return is needed because leaveRoom nulls
                        // roomStore, which the rest of this branch reads.
                        if (roomName.isChangeRoom()){
                            if (roomJumper == null){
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
                        if (roomStore.getRoomData() != null) {
                            roomStore.getRoomData().getRoomData().setRoomName(roomName.getRoom_name());
                            roomStore.getRoomData().getRoomData().setRoomDesc(roomName.getRoom_desc());
                            roomStore.getRoomData().getRoomData().setRoomWelcomes(roomName.getRoom_welcomes());
                        }
                        if (uiCallback != null) {
                            uiCallback.onRoomNameChanged(roomName.getRoom_name());
                        }
                        if (roomStore.getRoomData() != null) {
                            roomStore.getRoomData().setModeName(roomName.getModeName());
                        }
                        if (uiCallback != null) {
                            uiCallback.onRoomModeChanged(roomName.getModeName());
                        }
                        break;
                    case 2051:
                        /*房间背景*/
                        RoomPhpRoomInfo roomBg = JsonUtils.fromJson(listMsg.getMsg(), RoomPhpRoomInfo.class);
                        if (roomStore.getRoomData() != null) {
                            roomStore.getRoomData().getRoomData().setRoomImage(roomBg.getRoom_bg());
                        }
                        if (uiCallback != null) {
                            uiCallback.onRoomBackground(roomBg.getRoom_bg());
                        }
                        break;
                    case 2052:
                        /*管理员消息*/
                        RoomPhpRoomInfo roomManagerMsg = JsonUtils.fromJson(listMsg.getMsg(), RoomPhpRoomInfo.class);
                        ReceiveMessage ass = new ReceiveMessage();
                        ass.setMsg(roomManagerMsg.getContent());
                        List<RoomMsgBean> administratorMessage = Collections.singletonList(messageBuilder.buildSystemMessage(ass));
                        appendRoomMessages(administratorMessage);
                        break;
                    case 2053:
                        /*关注主播*/
                        AttentionBean attention = JsonUtils.fromJson(listMsg.getMsg(), AttentionBean.class);
                        List<RoomMsgBean> attentionMessage = Collections.singletonList(
                                messageBuilder.buildAttentionMessage(attention));
                        appendRoomMessages(attentionMessage);
                        break;
                    case 2054:
                        /*点赞*/

                        GiftGivingPresentBean priseBean = JsonUtils.fromJson(listMsg.getMsg(), GiftGivingPresentBean.class);
                        if (uiCallback != null) {
                            uiCallback.showPraise(priseBean);
                        }

                        break;
                    case 2055:
                        /*房间管理变更*/
                        RoomManager roomManager = JsonUtils.fromJson(listMsg.getMsg(),RoomManager.class);
                        LogUtils.info("房间管理变更-11-"+roomManager.getName());
                        // Only the logged-in user's own identity is updated. A chat line is added
                        // only when the user became a manager (value 1), not when removed.
                        if (TextUtils.equals(UserManager.getUser().getUid(),roomManager.getUserId()) && (roomStore.getRoomData() != null)){

                            roomStore.getRoomData().setUserIdentity(roomManager.isIsManager());

                            if (uiCallback != null) {
                                uiCallback.onIdentityChanged();
                            }
                        }
                        LogUtils.info("房间管理变更-22-"+roomManager.getName());
                        if (roomManager.isIsManager() == 1){

                            List<RoomMsgBean> managerMessage = Collections.singletonList(
                                    messageBuilder.buildManagerMessage(roomManager));
                            appendRoomMessages(managerMessage);
                        }
                        break;
                    case 2070:
                        FullRadioMsg fullRadioMsg = JsonUtils.fromJson(listMsg.getMsg(), FullRadioMsg.class);
                        LogUtils.info("砸蛋广播----1111");
                        if (fullRadioMsg != null){
                            // A broadcast without items is dropped.
                            if (fullRadioMsg.items != null && fullRadioMsg.items.size() >0){
                                LogUtils.info("砸蛋广播----222");
                                if (uiCallback != null) {
                                    uiCallback.onFullRadio(fullRadioMsg);
                                }
                            }
                        }

                        break;
                    case 37:
                        HeartValueBean heartValueBean = JsonUtils.fromJson(listMsg.getMsg(), HeartValueBean.class);
                        // An empty or missing list returns from the whole method; nothing follows
                        // this switch, so no later step is skipped.
                        if (heartValueBean.getHeartValueList() == null || heartValueBean.getHeartValueList().size() == 0) {
                            return;
                        }
                        for (int i = 0; i < heartValueBean.getHeartValueList().size(); i++) {
                            // Each entry updates the heart value of its seat, and the UI is told
                            // per seat. Entries for unknown seats are skipped.
                            RoomData.MicroInfosBean micInfoHeart = getMicInfo(heartValueBean.getHeartValueList().get(i).getMicId());
                            if (micInfoHeart != null) {
                                micInfoHeart.setXinDongZhi(heartValueBean.getHeartValueList().get(i).getHeartValue());
                                if (uiCallback != null) {
                                    uiCallback.showHeartValue(heartValueBean.getHeartValueList().get(i).getMicId(), heartValueBean.getHeartValueList().get(i).getHeartValue());
                                }
                            }
                        }

                        break;
                }
                break;
            case 20001:

                RoomPhpBean gameMsg = JsonUtils.fromJson(text, RoomPhpBean.class);
                int gameMsgId = JsonUtils.fromJson(gameMsg.getMsg(), RoomPhpBaseBean.class).getMsgid();
                // Draw-and-guess game events use the same nested Msg envelope as 10003. Most go
                // straight to the UI; answer, correct-guess, painter-change and game-over events
                // also add chat lines.
                switch (gameMsgId) {
                    case 4010:
                        DrawGuessReadyData readyData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessReadyData.class);
                        if (uiCallback != null) {
                            uiCallback.onReady(readyData);
                        }
                        break;
                    case 4011:
                        DrawGuessStartData startData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessStartData.class);
                        if (uiCallback != null) {
                            uiCallback.onGameStart(startData);
                        }
                        break;
                    case 4012:
                        DrawGuessChoseWordData choseWordData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessChoseWordData.class);

                        if (uiCallback != null) {
                            uiCallback.onChoseWord(choseWordData);
                        }
                        break;
                    case 4013:
                        DrawGuessAnswerWordData answerWordData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessAnswerWordData.class);
                        DrawGuessAnswerWordData.GameInfoBean gameInfo = answerWordData.gameInfo;
                        List<RoomMsgBean> answerWordMessages =  Collections.singletonList(
                                messageBuilder.buildAnswerMessage(gameInfo));
                        appendRoomMessages(answerWordMessages);
                        if (uiCallback != null) {
                            uiCallback.onAnswerWord(answerWordData);
                        }
                        break;
                    case 4014:
                        DrawGuessTimeWarningData warningData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessTimeWarningData.class);
                        if (uiCallback != null) {
                            uiCallback.onTimeWarning(warningData);
                        }
                        break;
                    case 4019:
                        DrawGuessAnswerWordData correct = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessAnswerWordData.class);
                        ReceiveMessage correctMsg = new ReceiveMessage();
                        correctMsg.setMsg(correct.gameInfo.msg);
                        // Correct guesses are shown as a style 2 system line and do not reach the
                        // UI callback.
                        List<RoomMsgBean> correctMessage = Collections.singletonList(messageBuilder.buildStyledSystemMessage(correctMsg,2));
                        appendRoomMessages(correctMessage);
                        break;
                    case 4015:
                        DrawGuessChangePainterData changePainterData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessChangePainterData.class);
                        // showType -1 suppresses the chat line, but the UI still gets the painter
                        // change; case 4016 handles game over the same way.
                        if (changePainterData.gameInfo.showType != -1) {
                            ReceiveMessage changePainterMsg = new ReceiveMessage();
                            changePainterMsg.setMsg(changePainterData.gameInfo.msg);
                            List<RoomMsgBean> response_scores = Collections.singletonList(messageBuilder.buildStyledSystemMessage(changePainterMsg,2));
                            appendRoomMessages(response_scores);
                        }
                        if (uiCallback != null) {
                            uiCallback.onChangePainter(changePainterData);
                        }
                        break;
                    case 4016:
                        DrawGuessGameOverData gameOverData = JsonUtils.fromJson(gameMsg.getMsg(), DrawGuessGameOverData.class);
                        if (gameOverData.gameInfo.showType != -1) {
                            ReceiveMessage gameOverMsg = new ReceiveMessage();
                            gameOverMsg.setMsg(gameOverData.gameInfo.preAnrMsg);
                            List<RoomMsgBean> gameOverScores = Collections.singletonList(messageBuilder.buildStyledSystemMessage(gameOverMsg,2));
                            appendRoomMessages(gameOverScores);
                        }
                        if (uiCallback != null) {
                            uiCallback.onGameOver(gameOverData);
                        }
                        break;

                }
                break;
        }
    }

    /**
     * Stores the password and reconnects; sendAuthToken then sends it with the token.
     */
    private void onPasswordSubmitted(String password) {
        this.password = password;
        passwordRequired = true;
        // The reconnect leads to a new onOpen, and sendAuthToken then reads the password and
        // passwordRequired stored here.
        retryHelper.reconnect(roomId);
    }

    /**
     * Both dialog handlers ignore their arguments and only log the user out.
     */
    private static void onLoginExpiredClicked(View v, Dialog dialog) {
        LogoutHelper.logout();
    }

    /**
     * A null URL tells onMicroFace to clear the face shown on that seat.
     */
    private void clearEmoticon(RoomScreenMsg room) {
        if (uiCallback != null) {
            uiCallback.onMicroFace(room.getMicId(),null);
        }
    }

    /**
     * Runs 500 ms after case 1009 and reads the lock flag from the message, not from the seat.
     */
    private void notifyMicLockState(BaseMicroMsg microMsg) {
        if (uiCallback != null) {
            LogUtils.info("锁麦取消锁麦--22="+(microMsg.getIsLocked() ==1));
            uiCallback.onMicroLocked(microMsg,microMsg.getIsLocked() ==1);
        }
    }

    private static void onReloginClicked(View v, Dialog dialog) {
        LogoutHelper.logout();
    }

    /**
     * The stored chat list holds at most 100 entries: when it grows past 100, only the newest 50
     * are kept. For example, 101 entries lose the first 51. The UI gets only the new batch, even
     * when roomStore is gone.
     */
    private void appendRoomMessages(List<RoomMsgBean> messages) {
        if (messages == null) {
            return;
        }
        if (roomStore != null) {
            List<RoomMsgBean> currentMessages = roomStore.getMessages();
            currentMessages.addAll(messages);
            if (currentMessages.size() > 100) {
                currentMessages.subList(0, currentMessages.size() - 50).clear();
            }
        }
        if (uiCallback != null) {
            uiCallback.onRoomMessages(messages,0);
        }
    }

    /**
     * Sends a chat or emoji as room message type 1 with the token. It uses sendNormalMsg, so it
     * needs no in-room state. A non-numeric roomId or any other exception drops the message
     * silently.
     */
    public void sendRoomScreenMsg(RoomScreenMsgBean screenMsgBean) {
        try {
            LogUtils.info("toPublishEmoJiMsg===>>>"+JsonUtils.toJson(screenMsgBean));
            JsonObject msg = new JsonObject();
            msg.addProperty("msg", JsonUtils.toJson(screenMsgBean));
            msg.addProperty("roomId", Integer.valueOf(Integer.parseInt(roomId)));
            msg.addProperty("msgType", Integer.valueOf(1));
            msg.addProperty("authToken", UserManager.getUser().getToken());
            sendNormalMsg(1003, msg.toString(), null);
        } catch (Exception e) {

        }
    }

    /**
     * Whiteboard strokes (draw-and-guess): sent as room text of msgType 4, which the server hands
     * to the others in the room and arrives there through onSyncData.
     */
    public void sendSyncData(String data) {
        try {
            JsonObject message = new JsonObject();
            message.addProperty("msg", data);
            message.addProperty("roomId", Integer.valueOf(Integer.parseInt(roomId)));
            message.addProperty("msgType", Integer.valueOf(4));
            message.addProperty("authToken", UserManager.getUser().getToken());
            // Uses sendMsg, so strokes are only sent while in the room and connected; build errors
            // are logged.
            sendMsg(1003, message.toString(), null);
        } catch (Exception e) {
            LogUtils.info("sendSyncData failed: " + e.getMessage());
        }
    }

    /**
     * Same payload as sendSyncData, but through sendNormalMsg, so there is no in-room check and
     * exceptions are dropped silently.
     */
    public void sendNormalSyncData(final String text) {
        try {
            JsonObject message = new JsonObject();
            message.addProperty("msg", text);
            message.addProperty("roomId", Integer.valueOf(Integer.parseInt(roomId)));
            message.addProperty("msgType", Integer.valueOf(4));
            message.addProperty("authToken", UserManager.getUser().getToken());
            sendNormalMsg(1003, message.toString(), null);
        } catch (Exception e) {

        }
    }

    /**
     * Decodes the inner message, copies the sender into a JoinUser and passes it on as a TEXT or
     * EMOJI chat message. Message types other than 0 and 1 are dropped.
     */
    public void onRoomScreenMsg(RoomScreenMsg room) {
        RoomScreenMsgBean messageBean = JsonUtils.fromJson(room.getMsg(), RoomScreenMsgBean.class);
        ReceiveMessage chatMsg = new ReceiveMessage();
        if (room.getFromUser() != null) {
            WsUser wsUser = room.getFromUser();
            JoinUser joinUser = new JoinUser();
            joinUser.setPrettyId(wsUser.getPrettyId());
            joinUser.setUserId(Integer.parseInt(wsUser.getUserId()));
            joinUser.setUserName(wsUser.getName());
            joinUser.setIsVip(wsUser.getIsVip());
            joinUser.setUserLevel(wsUser.getUserLevel());
            joinUser.setUserIdentity(room.getUserIdentity());
            joinUser.setAttires(wsUser.getAttires());
            chatMsg.setUser(joinUser);
        }

        // 0: text, 1: emoji
        if (messageBean.getMessageType() == 0) {
            chatMsg.setMsg(messageBean.getContent().getText());
            chatMsg.setXYType("TEXT");
            RoomController.getInstance().onMessageReceived(chatMsg);
        } else if (messageBean.getMessageType() == 1) {
            chatMsg.setMsg("");
            chatMsg.setXYType("EMOJI");
            chatMsg.setEmojianim(messageBean.getContent().getAnimation());
            chatMsg.setEmojiurl(messageBean.getContent().getFace_image());
            RoomController.getInstance().onMessageReceived(chatMsg);
        }
    }

    /**
     * True only when the logged-in user has a non-empty stealth list that contains this id; no
     * user or an empty list gives false.
     */
    public boolean isStealthUser(String userId) {
        if (UserManager.getUser() != null && UserManager.getUser().getmStealthUser() != null && UserManager.getUser().getmStealthUser().size() > 0) {
            return UserManager.getUser().getmStealthUser().contains(userId);
        }
        return false;
    }

    /**
     * From API 26 on, the service must be started with startForegroundService. Exceptions are
     * swallowed, so a failed start goes unnoticed here.
     */
    private void startForegroundNotice() {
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
     * Builds a fresh intent each time, so it works even when this instance never started the
     * service.
     */
    private void stopForegroundNotice() {
        try {
            serviceIntent = new Intent(ApplicationUtils.getApplication(), ForegroundService.class);
            ApplicationUtils.getApplication().stopService(serviceIntent);
        } catch (Exception e) {

        }
    }




    /**
     * Gives the same result as the platform's default HTTPS hostname verifier, to which it
     * delegates every check.
     */
    private class SocketHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
