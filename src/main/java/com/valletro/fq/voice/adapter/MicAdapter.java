/*
 * Seat-list adapter for a voice room that finds seats by mic id or by user id and pushes partial
 * row refreshes. Each update method may first write a new value into the seat's model, then calls
 * notifyItemChanged with a distinct integer payload so the row can be rebound for just that
 * change.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.WsUser;

import java.util.List;

public class MicAdapter extends MicroAdapter {

    public MicAdapter(Context context) {
        super(context);
    }

    /**
     * Linear scan that returns the first seat whose mic id matches, or -1 when none matches or the
     * list is null.
     */
    public int indexOfMicId(int micId) {
        List<RoomData.MicroInfosBean> items = getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                RoomData.MicroInfosBean item = items.get(i);
                if (item.getMicid() == micId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Null seats and seats with no user are skipped; TextUtils.equals also counts two null ids as
     * a match.
     */
    public int indexOfUserId(String userId) {
        List<RoomData.MicroInfosBean> items = getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                RoomData.MicroInfosBean item = items.get(i);
                if (item != null && item.getUser() != null && TextUtils.equals(item.getUser().getUserId(), userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 更新麦位声音大小
     *
     * @param pos  麦位
     * @param size 声音大小
     */
    public void updateVoicePrint(int pos, int size) {
        // The model is updated only if a seat exists at pos, but the notification is posted either
        // way.
        if (getItem(pos) != null) {
            ((RoomData.MicroInfosBean) getItem(pos)).setVoicePrint(size);
        }
        // Each method uses its own payload code (100 here), so the bind code can tell a volume
        // change from an animation or state change.
        notifyItemChanged(pos, 100);
    }

    /**
     * 更新动画地址
     */
    public void updateAnimUrl(int pos, String url) {
        if (getItem(pos) != null) {
            ((RoomData.MicroInfosBean) getItem(pos)).setAnimUrl(url);
        }
        // Writes the same field as refreshAnimUrl but sends payload 101 instead of 104, so the two
        // arrive as different changes.
        notifyItemChanged(pos, 101);
    }

    /**
     * 广播动画表情
     */
    public void updateActionUrl(int pos, String url) {
        if (getItem(pos) != null) {
            ((RoomData.MicroInfosBean) getItem(pos)).setActionUrl(url);
        }
        LogUtils.d("广播动画表情" + "   onGameEmojiAnima--->>" + pos);
        notifyItemChanged(pos, 102);
    }

    /**
     * 更新结果地址
     */
    public void updateResultUrl(int pos, String url) {
        if (getItem(pos) != null) {
            ((RoomData.MicroInfosBean) getItem(pos)).setResultUrl(url);
        }
        notifyItemChanged(pos, 103);
    }

    /**
     * 刷新动画
     */
    public void refreshAnimUrl(int pos, String url) {
        if (getItem(pos) != null) {
            ((RoomData.MicroInfosBean) getItem(pos)).setAnimUrl(url);
        }
        notifyItemChanged(pos, 104);
    }

    /**
     * 更新麦位用户
     */
    public void refreshUser(int pos, WsUser user) {
        // Only the payload is posted here; the row is rebound from whatever its item already
        // holds.
        notifyItemChanged(pos, 105);
    }

    /**
     * 更新该麦位状态
     */
    public void refreshMicState(int pos, String s, int upOrDown) {
        notifyItemChanged(pos, 106);
    }

    /**
     * 更新是否禁麦
     */
    public void refreshMuteState(int pos, boolean isForbid) {
        notifyItemChanged(pos, 107);
    }

    /**
     * 更新是否锁麦
     */
    public void refreshLockState(int pos, boolean isLock) {
        notifyItemChanged(pos, 117);
    }


    /**
     * 更新是否在讲话
     */
    public void refreshSpeaking(int pos, boolean isSpeaking) {
        notifyItemChanged(pos, 108);
    }

    /**
     * 刷新倒计时
     */
    public void refreshCountdown(int pos, long countdown) {
        notifyItemChanged(pos, 109);
    }

    /**
     * 刷新举手状态
     */
    public void refreshHandState(int pos, boolean isHand) {
        // A raised hand posts payload 112 and a lowered one 116, so the two states arrive as
        // distinct changes.
        notifyItemChanged(pos, isHand ? 112 : 116);
    }


}
