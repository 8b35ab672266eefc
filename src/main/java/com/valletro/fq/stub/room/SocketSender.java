/*
 * Turns room commands into JSON HTTP requests through ApiClient and reports each outcome on the
 * Android main thread. sendSocketMessage is the only public entry point besides getInstance: it
 * wraps the message text in an application/json body, stops early when SocketClient reports no
 * live connection, and otherwise picks one private sender by msgType. Each sender subscribes to
 * one ApiService call on the io scheduler; all but the type 6 sender pass success or failure to
 * the optional ResultCallback and show the error text as a toast. The type 6 sender instead turns
 * its outcome into a small JSON message for RoomSocketManager.handleSocketMessage, so it reaches
 * listeners the way a socket push does.
 */
package com.valletro.fq.stub.room;

import android.util.Log;

import com.valletro.fq.core.websocket.SocketClient;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.mvp.NewSocketSubscriberCallBack;
import com.valletro.fq.stub.network.ApiClient;
import com.valletro.fq.stub.room.RoomSocketListeners.ResultCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SocketSender  {
    /**
     * Prefix for every LogUtils line; each sender appends its own step name so a request and its
     * outcome can be matched up in the log.
     */
    String logTag = "NetSocketWorks--";
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance; without it another thread could see the reference before construction has
     * finished.
     */
    private static volatile SocketSender instance;
    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second, inside the lock, stops two threads that both saw null from each building their
     * own instance.
     */
    public static SocketSender getInstance() {
        if (instance == null) {
            synchronized (SocketSender.class) {
                if (instance == null) {
                    instance = new SocketSender();
                }
            }
        }
        return instance;
    }
    /**
     * Sends message as the raw request body for the command msgType names; for example msgType 14
     * goes to sendLockMic and then to the lockMic endpoint. The text is not parsed here, so the
     * caller must pass the JSON the endpoint expects. Types without a case, such as 3 or 13, match
     * nothing: no request is made and callback is never called. callback may be null; the senders
     * that use it check it first.
     */
    public void sendSocketMessage(int msgType, String message, RoomSocketListeners.ResultCallback callback) {
        LogUtils.log(logTag,"toSendSocket---" + message);
        // Parsed on each call; the charset in the type makes OkHttp encode the message string as
        // UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Built before the connection check, so a body is made even for a message that is then
        // dropped.
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, message);
        // With no live socket the command is neither queued nor retried: a toast is shown,
        // RoomSocketManager is asked to rejoin, and the method returns without calling callback,
        // so a caller waiting on it hears nothing and has to send again once reconnected.
        if(!SocketClient.getInstance().isConnected()){
            SafeToastUtils.showShortToast("正在重连语音服务");
            RoomSocketManager.getInstance().rejoinIfNeeded();
            return;
        }
        // Several types share one endpoint and differ only in the body the caller built: 8 and 9
        // both reach inviteMic, 10 and 11 banMic, 14 and 15 lockMic, 61 and 1003 pushRoom, and 38
        // and 39 countdownMic.
        switch (msgType) {
            case 1://检查认证  1
                sendCheckAuth(requestBody, callback);
                break;
            case 2: //获取房间基本信息 2
                sendGetRoomInfo(requestBody, callback);
                break;
            case 5: //推送同步音乐 5
                sendPushSyncMusic(requestBody, callback);
                break;
            case 6:
                // Type 6 asks for a seat through the onMic endpoint; sendGetOnMicAck describes how
                // its reply is delivered.
                sendGetOnMicAck(requestBody, callback);
                break;
            case 7:
                // Type 7 reaches the leaveMic endpoint through sendGetOnMic.
                sendGetOnMic(requestBody, callback);
                break;
            case 8: //邀请上麦 8
                sendInviteUpMic(requestBody, callback);
                break;
            case 9://邀请下麦9
                sendInviteDownMicAlt(requestBody, callback);
                break;
            case 10://禁麦 10
                sendMuteMic(requestBody, callback);
                break;
            case 11://解除禁麦 11
                sendUnmuteMic(requestBody, callback);
                break;
            case 12: //邀请下麦 12
                sendInviteDownMic(requestBody, callback);
                break;
            case 14: //锁麦 14
                sendLockMic(requestBody, callback);
                break;
            case 15: //取消锁麦 15
                sendUnlockMic(requestBody, callback);
                break;
            case 21://在线用户 21
                sendOnlineUserList(requestBody, callback);
                break;
            case 22://在线用户 22
                sendOnlineUserCount(requestBody, callback);
                break;
            case 46: //用户信息 46
                sendUserInfo(requestBody, callback);
                break;
            case 61: //发送麦上表情 61
                sendMicEmoji(requestBody, callback);
                break;
            case 200:  // 开始卧底游戏 200
                sendStartUndercoverGame(requestBody, callback);
                break;

            case 38://麦位倒计时 38
            case 39://麦位倒计时 39
                sendMicCountdown(requestBody, callback);
                break;
            case 1003: // 推送房间文本 1003
                sendRoomText(requestBody, callback);
                break;

        }
    }

    /**
     * Every sender below has this shape: one ApiService call subscribed on Schedulers.io with
     * results observed on the Android main thread, then a log line, the callback, and on failure a
     * toast with the error text. Here the call is syncMusicData for type 5.
     */
    private void sendPushSyncMusic(RequestBody requestBody, final ResultCallback callback) {
        // The returned subscription is not stored, so nothing in this class can cancel the request
        // once it has been sent.
        ApiClient.getInstance()
                .getApiService()
                .syncMusicData(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    // callback.onSuccess takes no arguments, so the response object goes no
                    // further than this log line.
                    @Override
                    public void onSuccess(Object o) {
                        Log.d("onPushSyncMusicData","onSuccess: "+o);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    // state is the error code handed over by NewSocketSubscriberCallBack; the
                    // callback hears of the failure before the toast appears, and both run on the
                    // main thread.
                    @Override
                    public void onError(int state, String errorMsg) {

                        Log.d("onPushSyncMusicData","onError: "+state+"======="+errorMsg);
                        if (callback != null) {
                            callback.onError(state, errorMsg);
                        }
                        // Shown whether or not callback is null, so a caller that also toasts the
                        // error shows the same text twice.
                        SafeToastUtils.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * Starts a game through gameStart for type 200. Unlike the typed senders, this one uses the
     * raw subscriber type, so onSuccess receives a plain Object that is cast to String before
     * handleResult sees it.
     */
    private void sendStartUndercoverGame(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .gameStart(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes gameStart's success value is a String; the value is
                        // used only for the log line.
                        handleResult((String) o);
                    }

                    // Declared on the anonymous subscriber, so only onSuccess above can reach it;
                    // it logs data and then reports plain success.
                    public void handleResult(String data) {
                        Log.d("startUndercoverGame","onSuccess: "+data);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    // Failure handling matches sendPushSyncMusic: log with the game tag, tell the
                    // callback, then toast the error text.
                    @Override
                    public void onError(int state, String errorMsg) {

                        Log.d("startUndercoverGame","onError: "+state+"======="+errorMsg);
                        if (callback != null) {
                            callback.onError(state, errorMsg);
                        }
                        SafeToastUtils.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * Type 12 goes to inviteDownMic; the handlers pass through success and failure unchanged.
     */
    private void sendInviteDownMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .inviteDownMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-邀请下麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-邀请下麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }
    /**
     * Type 9 uses the same handlers and log text as sendInviteDownMic, but its request goes to the
     * inviteMic endpoint, the same one sendInviteUpMic calls for type 8.
     */
    private void sendInviteDownMicAlt(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .inviteMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        // This log text is identical to sendInviteDownMic's, so the log alone does
                        // not show whether type 9 or type 12 was sent.
                        LogUtils.log(logTag,"toSendSocket-邀请下麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-邀请下麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Serves both 38 and 39; the body the caller built is the only thing that differs between the
     * two types.
     */
    private void sendMicCountdown(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .countdownMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-麦位倒计时-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-麦位倒计时-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 8 goes to inviteMic; only the log text and the caller's body set it apart from type 9.
     */
    private void sendInviteUpMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .inviteMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-邀请上麦 -onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-邀请上麦 -onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 61 sends a seat emoji through pushRoom, the same endpoint sendRoomText uses for type
     * 1003; success here only confirms the request was accepted.
     */
    private void sendMicEmoji(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .pushRoom(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-发送麦上表情-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-发送麦上表情-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 11 reuses banMic just as sendMuteMic does for type 10; only the log text and the
     * caller's body differ.
     */
    private void sendUnmuteMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .banMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-取消禁麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-取消禁麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 10 goes to banMic; its log label is what separates it from type 11 in the log.
     */
    private void sendMuteMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .banMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-禁麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-禁麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 15 reuses lockMic just as sendLockMic does for type 14; the caller's body decides which
     * action is asked for.
     */
    private void sendUnlockMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .lockMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-取消锁麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-取消锁麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 14 goes to lockMic, with its own log label so it can be told apart from type 15.
     */
    private void sendLockMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .lockMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-锁麦-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-锁麦-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 46 calls getRoomUserInfo; the user data in the response is not passed on, so the
     * callback learns only that the call succeeded.
     */
    private void sendUserInfo(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .getRoomUserInfo(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-onUserInfo-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-onUserInfo-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 21 calls getRoomUserListAll; as with the other senders, the list in the response stops
     * at the subscriber.
     */
    private void sendOnlineUserList(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .getRoomUserListAll(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-onlineUser-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-onlineUser-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 22 calls getRoomUserListThree but logs the same onlineUser text as type 21, so the log
     * alone does not tell the two apart.
     */
    private void sendOnlineUserCount(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .getRoomUserListThree(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-onlineUser-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-onlineUser-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 1003 pushes room text through pushRoom; success and failure reach the callback as with
     * the other senders.
     */
    private void sendRoomText(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .pushRoom(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-pushRoomText-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-pushRoomText-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 7 calls the leaveMic endpoint; the outcome goes to the callback, not to the socket
     * handler as for type 6.
     */
    private void sendGetOnMic(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .leaveMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-getOnMic-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-getOnMic-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    // The result is passed on to the socket message handler instead of the callback
    private void sendGetOnMicAck(RequestBody requestBody, final ResultCallback callback) {
        // Runs on the same schedulers as the other senders, but neither outcome writes an error
        // log, shows a toast or touches the callback.
        ApiClient.getInstance()
                .getApiService()
                .onMic(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    // Feeds the literal text with msgId 6 and code 1, plus a newline, into the
                    // socket handler, so listeners see it as if that message had come over the
                    // socket.
                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-getOnMic-onSuccess-");
                        RoomSocketManager.getInstance().handleSocketMessage("{\"msgId\":6,\"code\":1}\n");
                    }

                    // The failure code becomes the message code: state 5100 yields
                    // {"msgId":-6,"code":5100}, the case RoomListener.onBindPhoneRequired
                    // describes. No toast is shown here, so any message for the user comes from
                    // whatever handles msgId -6.
                    @Override
                    protected void onError(int state, String error) {
                        RoomSocketManager.getInstance().handleSocketMessage("{\"msgId\":-6,\"code\":" + state + "}\n");
                    }
                });
    }

    /**
     * Type 1 calls checkAuth; its failure is shown as a toast like the others, even though it is
     * an auth step.
     */
    private void sendCheckAuth(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .checkAuth(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        LogUtils.log(logTag,"toSendSocket-checkAuth-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-checkAuth-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Type 2 calls getRoomInfo with the same raw subscriber and String cast as
     * sendStartUndercoverGame. handleResult logs a fixed line and reports success, so the room
     * info in the response does not reach the callback.
     */
    private void sendGetRoomInfo(RequestBody requestBody, final ResultCallback callback) {
        ApiClient.getInstance()
                .getApiService()
                .getRoomInfo(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSocketSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResult((String) o);
                    }

                    protected void handleResult(String data) {
                        LogUtils.log(logTag,"toSendSocket-getRoomInfo-onSuccess-");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    // Failure follows the shared pattern: log with the getRoomInfo tag, tell the
                    // callback if present, then toast the error text.
                    @Override
                    protected void onError(int state, String error) {
                        LogUtils.log(logTag,"toSendSocket-getRoomInfo-onError-" + state+"==="+error);
                        if (callback != null) {
                            callback.onError(state, error);
                        }
                        SafeToastUtils.showShortToast(error);
                    }
                });
    }
}
