/*
 * Puts the user into a room of any of the three kinds through one path. joinRoom asks the server
 * whether the room can be joined, and handleJoinResult may swap in a room id the server returns.
 * joinByType either reuses a live session for the same room or tears down the current one, then
 * sets up the matching back end with this object as its result callback, and fetchSocketAddress
 * records the room type and connects. The back end then calls onSuccess, which opens the room
 * screen, removes the floating card and forwards to the optional listener, or onError, which shows
 * the message and forwards it.
 */
package com.valletro.fq.stub.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.config.SocketConfig;
import com.valletro.fq.stub.dialog.LoadingDialog;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.entity.IsJoinRoomBean;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

/**
 * Description: 统一进房业务处理
 */
public class RoomJoiner implements RoomSocketListeners.SimpleResultCallback {

    private String tag = RoomJoiner.class.getSimpleName();
    /**
     * Set in joinByType and read by onSuccess to pick the screen to open.
     */
    private int roomType;
    private Context context;
    private String roomId;
    private LoadingDialog loadingDialog;//loading
    private ParentLockDialog waitDialog;//等待提示
    /**
     * Set only through join, so callers of joinRoom get navigation but no result callback.
     */
    private RoomSocketListeners.SimpleResultCallback listener;//操作结果回调

    /**
     * 统一进房入口
     *
     * @param roomId   房间ID
     * @param activity 当前Activity
     * @param l        业务回调
     */
    public void join(String roomId, Context activity, RoomSocketListeners.SimpleResultCallback l) {
        this.listener = l;
        joinRoom(roomId, activity);
    }

    /**
     * 统一进房入口
     *
     * @param roomId 房间ID
     * @param ctx    上下文信息
     */
    public void joinRoom(String roomId, Context ctx) {

        //停止播放
        MusicPlayerManager.getInstance().stop();

        // roomId and context are stored before the repeat guard, so even a call the guard drops
        // overwrites them.
        this.roomId = roomId;
        this.context = ctx;
        //防止重复进房
        if (System.currentTimeMillis() - lastJoinTime < 2000) {
            return;
        }
        lastJoinTime = System.currentTimeMillis();

        //调用前再次验证网络状态
        if (!ResourceHelper.checkNetwork(context)) {
            dismissLoading();
            return;
        }

        String uid = UserManager.getUser().getUid();

        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .isJoinRoom(roomId, uid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<IsJoinRoomBean>() {
                    @Override
                    protected void onSuccess(IsJoinRoomBean data) {
                        handleJoinResult(data);
                    }

                    protected void handleJoinResult(IsJoinRoomBean bean) {
                        // A room_close value of "1" stops the join with a toast.
                        if (bean.getRoom_close().equals("1")) {
                            SafeToastUtils.showShortToast("房间已关闭");
                            return;
                        }
                        // When is_joinin is 1 and this preference is still 0, a non-empty room_id
                        // from the server replaces the requested id before joining; otherwise the
                        // requested id is kept.
                        int firstJoin = SpUtils.getInt("SPECIAL_CHANNEL_FIRST_ROOMJOIN", 0);
                        if (bean.getIs_joinin() == 1) {
                            Log.i(tag, "specialJoinRoom:" + firstJoin);
                            if (firstJoin == 0) {
                                String room_id = bean.getRoom_id();
                                Log.i(tag, "specialJoinRoom1 old:" + RoomJoiner.this.roomId + "  new:" + room_id);
                                if (!room_id.equals("")) {
                                    RoomJoiner.this.roomId = room_id;
                                    Log.i(tag, "specialJoinRoom2 old:" + RoomJoiner.this.roomId + "  new:" + room_id);
                                } else {
                                    Log.i(tag, "specialJoinRoom into old room!");
                                }
                            }
                            // 按房间类型进房：语音房、你画我猜、谁是卧底
                            joinByType(bean.getRoom_type());

                        } else {
                            SafeToastUtils.showShortToast("房间人数已满~");
                        }
                    }

                    @Override
                    protected void onError(int error, String msg) {
                        SafeToastUtils.showShortToast(msg);
                    }
                });
    }

    private long lastJoinTime = 0;//上次进房时间

    /**
     * 取消等待文本
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 按房间类型进房
     *
     * @param type 房间类型
     */
    private void joinByType(int type) {
        // roomType must be set before fetchSocketAddress and onSuccess, which both branch on it.
        roomType = type;
        // For each kind, a session for the same id and type that is still connected goes straight
        // to onSuccess; a matching but disconnected session is reset and reconnected without
        // tearing anything down; any other state first destroys the current room, whatever its
        // type, and removes the IsMuteRemote preference.
        switch (type) {
            case 1://语音房
                RoomSnapshot roomState = RoomSocketManager.getInstance().getRoomState();
                // Types are compared as strings, so stored data giving "1" matches type 1 whatever
                // type getRoomType returns.
                if (roomState != null && TextUtils.equals(roomId, roomState.getTitle())
                        && TextUtils.equals(roomState.getRoomData().getRoomType() + "", type + "")) {
                    if (RoomSocketManager.getInstance().isConnected()) {//如果socket已连接
                        onSuccess();
                        return;
                    }
                } else {
                    MiniWindowManager.getInstance().destroyCurrentRoom();
                    SpUtils.remove("IsMuteRemote");
                }
                // Components are reset and this instance registered as listener before connecting,
                // so the connect result reaches onSuccess/onError.
                RoomSocketManager.getInstance().initComponents();
                RoomSocketManager.getInstance().setJoinCallback(this);//注册消息监听
                fetchSocketAddress(type);
                break;
            case 4://你画我猜

                RoomState store = RoomController.getInstance().getRoomStore();
                if (store != null && TextUtils.equals(roomId, store.getTitle())
                        && TextUtils.equals(store.getRoomData().getRoomType() + "", type + "")) {
                    if (RoomController.getInstance().isInRoom()) {
                        onSuccess();
                        return;
                    }
                } else {
                    MiniWindowManager.getInstance().destroyCurrentRoom();
                    SpUtils.remove("IsMuteRemote");
                }

                RoomController.getInstance().initRoomState();
                //注册消息接收监听
                RoomController.getInstance().setRoomCallback(this);
                fetchSocketAddress(type);
                break;
            case 5://谁是卧底

                RoomState store1 = RoomController2.getInstance().getRoomInfoStore();
                if (store1 != null && TextUtils.equals(roomId, store1.getTitle())
                        && TextUtils.equals(store1.getRoomData().getRoomType() + "", type + "")) {
                    if (RoomController2.getInstance().isInRoom()) {
                        onSuccess();
                        return;
                    }
                } else {
                    MiniWindowManager.getInstance().destroyCurrentRoom();
                    SpUtils.remove("IsMuteRemote");
                }

                RoomController2.getInstance().initModules();
                RoomController2.getInstance().setStateCallback(this);
                fetchSocketAddress(type);
                break;
        }
    }

    /**
     * 获取socket地址
     */
    private void fetchSocketAddress(int type) {
        LogUtils.log("获取socket地址>0>>" + type);
        // Recording the type here lets MiniWindowManager and the card pick this room's back end
        // from now on.
        MiniWindowManager.getInstance().setRoomType(roomType);
        LogUtils.log("获取socket地址>11>>" + type);

        // All three kinds connect to the same address from SocketConfig.
        String socketAddress = SocketConfig.getInstance().getSocketAddress();
        switch (type) {
            case 1:
                RoomSocketManager.getInstance().connect(socketAddress, roomId);
                break;
            case 4:
                //进入房间
                RoomController.getInstance().connectSocket(socketAddress, roomId);
                break;
            case 5:
                //进入房间
                RoomController2.getInstance().joinRoom(socketAddress, roomId);
                break;
        }
    }

    /**
     * 弹出等待窗口
     */
    private void showWaitDialog() {
        // Created once per instance with the context of the latest joinRoom call at that time,
        // then reused.
        if (waitDialog == null) {
            waitDialog = new ParentLockDialog(context);
            waitDialog.setLockTypeText(true);

        }
        waitDialog.show();
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialogs() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        dismissLoading();
    }

    @Override
    public void onSuccess() {

        // An unknown roomType opens no screen but still removes the card and notifies the
        // listener.
        switch (roomType) {
            case 1:
                ARouterUtils.buildRoute("/voice/room").navigation();
                break;
            case 4:
                ARouterUtils.buildRoute("/game/drawguess").navigation();
                break;
            case 5:
                ARouterUtils.buildRoute("/game/undercover").navigation();
                break;
        }

        MiniWindowManager.getInstance().hideMiniWindow();

        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(int code, String error) {
        if (!TextUtils.isEmpty(error)) {
            SafeToastUtils.showShortToast(error);
        }
        dismissLoading();
        // Code 10 also opens the waiting dialog after the toast.
        if (code == 10) {
            showWaitDialog();
        }

        if (listener != null) {
            listener.onError(code, error);
        }
    }
}
