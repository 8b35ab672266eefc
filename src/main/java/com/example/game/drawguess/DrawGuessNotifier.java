package com.example.game.drawguess;

import android.content.Context;

import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.WsUser;

/**
 * Maps seat events to payload codes, which onBindPayload in DrawGuessAdapter dispatches. Codes
 * must stay in step with its switch.
 */
public class DrawGuessNotifier extends DrawGuessAdapter {
    public DrawGuessNotifier(Context context) {
        super(context);
    }

    public void startAnimation(int position) {
        notifyItemChanged(position, 100);
    }

    /**
     * Stores the URL on the bean before notifying, because the bind reads it back from the bean
     * and then clears it.
     */
    public void setAnimUrl2(int position, String animUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setAnimUrl(animUrl);
        notifyItemChanged(position, 101);
    }

    public void setActionUrl2(int position, String actionUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setActionUrl(actionUrl);
        notifyItemChanged(position, 102);
    }

    public void setResultUrl2(int position, String resultUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setResultUrl(resultUrl);
        notifyItemChanged(position, 103);
    }

    public void updateAnimUrl(int position, String animUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setAnimUrl(animUrl);
        notifyItemChanged(position, 104);
    }

    /**
     * Does not store the user. The caller must update the bean before calling, since payload 105
     * only rebinds from the bean.
     */
    public void updateUser(int position, WsUser user) {
        notifyItemChanged(position, 105);
    }

    public void notifyStatus(int position, String status, int value) {
        notifyItemChanged(position, 106);
    }

    /**
     * The lock flag is not written here. The bean must already hold the new isIsLocked value.
     */
    public void setLocked(int position, boolean lock) {
        notifyItemChanged(position, 107);
    }


    public void setDisabled(int position, boolean lock) {
        notifyItemChanged(position, 108);
    }

    public void updateTime(int position, long time) {
        notifyItemChanged(position, 109);
    }

    public void refreshResult(int position, RoomData.MicroInfosBean bean) {
        notifyItemChanged(position, 114);
    }

    public void refreshScore(int position, RoomData.MicroInfosBean bean) {
        notifyItemChanged(position, 115);
    }

    /**
     * Always returns 0, whatever the position.
     */
    public int getItemState(int position) {
        return 0;
    }

    public void setMicMuted(int position, boolean isMuted) {
    }
}
