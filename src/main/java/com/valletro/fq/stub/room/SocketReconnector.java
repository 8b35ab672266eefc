/*
 * Retries a dropped room socket connection after a timed delay. reconnect stores the room id and
 * schedules one attempt, with a delay that grows with retryCount. When the timer finishes,
 * connectSocket picks the controller from the mini-window room type. Each scheduling makes a
 * single attempt, so further retries need reconnect to be called again. stopReconnect sets the
 * stopped flag, cancels the pending timer and clears the counters, while resetRetryCount clears
 * only the count.
 */
package com.valletro.fq.stub.room;

import android.os.CountDownTimer;
import android.util.Log;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.host.HostUrlsHolder;

/**
 * Description: socket断线重连
 */
public class SocketReconnector {
    /**
     * Checked in onFinish, so a timer that still fires after stopReconnect does not connect.
     */
    private boolean stopped;//是否停止重连倒计时
    CountDownTimer reconnectTimer;//断线重连计时器
    int retryCount = 0;//重连次数
    private long retryDelay = 0;//间隔时间
    private String roomId;
    private long lastRetryTime = 0L;

    /**
     * 断线重连
     *
     * @param roomId
     */
    public void reconnect(String roomId) {
        this.roomId = roomId;
        stopped = false;
        LogUtils.debug("掉线重连-onTick-reconnect>>");
        scheduleReconnect();
    }


    /**
     * 获取socket 地址并连接
     */
    public void connectSocket(int type) {
        // The type argument is only logged.
        log("语聊房间 获取socket地址---》》》" + type);
        LogUtils.debug("掉线重连-onTick-getSocketUrl>>");
        String url = HostUrlsHolder.getInstance().getSocketUrl();
        LogUtils.debug("掉线重连-onTick-getSocketUrl>>" + url);
        // The room joined last (RoomJoiner's type) is reconnected through its own controller.
        switch (MiniWindowManager.getInstance().getRoomType()) {
            case 4:
                RoomController.getInstance().connectSocket(url, roomId);
                break;
            case 5:
                RoomController2.getInstance().joinRoom(url, roomId);
                break;
            default:
                RoomSocketManager.getInstance().connect(url, roomId);
                break;
        }
    }

    /**
     * 倒计时重连-状态清除
     */
    public void stopReconnect() {
        LogUtils.debug("掉线重连-stopConnect->>" + stopped);
        stopped = true;
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        retryCount = 0;
        retryDelay = 0;
    }


    public void resetRetryCount() {
        retryCount = 0;
    }

    public int getRetryCount() {
        return retryCount;
    }

    private void scheduleReconnect() {
        LogUtils.debug("掉线重连-onTick-countDown>>");
        // Cancels any pending timer so at most one attempt is scheduled at a time.
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        // The toast is shown only for the first three attempts (counts 0 to 2).
        if (retryCount < 3) {
            SafeToastUtils.showShortToast("正在重连语音服务");
        }
        // Waits 1000 ms for counts 0 to 7, 2000 ms for 8 to 14 and 3000 ms from 15 on; for
        // example, retryCount 10 waits 2000 ms.
        retryDelay = retryCount < 8 ? 1000L : (retryCount < 15 ? 2000L : 3000L);
        reconnectTimer = new CountDownTimer(retryDelay, 10) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The count rises when the timer fires, even if stopped is set.
                retryCount++;
                LogUtils.debug("掉线重连-onFinish->>" + !stopped + "===>>>" + roomId + "--" + retryCount);
                if (!stopped) {
                    connectSocket(1);
                }
            }

        }.start();

    }

    private void log(String msg) {
        Log.d("mua", "掉线重连 " + msg);
    }


}
