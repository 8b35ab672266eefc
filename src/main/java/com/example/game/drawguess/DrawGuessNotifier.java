/*
 * Seat-level operations on DrawGuessAdapter: each update changes the seat's MicroInfosBean, or
 * relies on the caller having done so, then posts a partial rebind whose int payload onBindPayload
 * dispatches. The URL setters store the URL before notifying so bindAnimation can find it.
 * updateUser, setLocked, setDisabled, refreshResult and refreshScore only notify and ignore their
 * other arguments. The list helpers read and replace the adapter's items.
 */
package com.example.game.drawguess;

import android.content.Context;

import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.WsUser;

import java.util.ArrayList;
import java.util.List;

public class DrawGuessNotifier extends DrawGuessAdapter {
    public DrawGuessNotifier(Context context) {
        super(context);
    }

    public void startAnimation(int position) {
        notifyItemChanged(position, 100);
    }

    public void setAnimUrl(int position, String animUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setAnimUrl(animUrl);
        notifyItemChanged(position, 101);
    }

    public void setActionUrl(int position, String actionUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setActionUrl(actionUrl);
        notifyItemChanged(position, 102);
    }

    public void setResultUrl(int position, String resultUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setResultUrl(resultUrl);
        notifyItemChanged(position, 103);
    }

    /**
     * Writes the same field as setAnimUrl; only the payload differs, and both reach bindAnimation.
     */
    public void updateAnimUrl(int position, String animUrl) {
        ((RoomData.MicroInfosBean) getItem(position)).setAnimUrl(animUrl);
        notifyItemChanged(position, 104);
    }

    public void updateUser(int position, WsUser user) {
        notifyItemChanged(position, 105);
    }

    public void notifyStatus(int position, String status, int value) {
        notifyItemChanged(position, 106);
    }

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

    public int getItemState(int position) {
        return 0;
    }

    public void setMicMuted(int position, boolean isMuted) {
    }

    public void setMicroList(List<RoomData.MicroInfosBean> micros) {
        setItems(micros);
    }

    @SuppressWarnings("unchecked")
    public List<RoomData.MicroInfosBean> getMicroList() {
        List<RoomData.MicroInfosBean> items = getItems();
        // Never returns null, so callers can loop over the result without checking it.
        return items == null ? new ArrayList<>() : items;
    }

    public RoomData.MicroInfosBean getMicro(int position) {
        return (RoomData.MicroInfosBean) getItem(position);
    }

    /** The seat's position in the list, or -1; seat 999 (the host) sits at position 0. */
    public int indexOfMicro(int micId) {
        List<RoomData.MicroInfosBean> items = getMicroList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMicid() == micId) {
                return i;
            }
        }
        // If no seat has micid 999, the host is taken to be row 0 as long as the list is
        // non-empty. With micids 0 to 7, micId 999 gives 0 and micId 9 gives -1.
        return micId == 999 && !items.isEmpty() ? 0 : -1;
    }

    public void resetMicroUser(int position) {
        RoomData.MicroInfosBean bean = getMicro(position);
        if (bean != null) {
            bean.setUser(null);
            // Payload 105 sends the row through bindUser, which now draws the empty-seat state.
            notifyItemChanged(position, 105);
        }
    }

    /**
     * Sets the lock flag on every bean and posts one 107 per row, so each row toggles lock and
     * avatar without a full rebind.
     */
    public void setAllLocked(boolean locked) {
        List<RoomData.MicroInfosBean> items = getMicroList();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsLocked(locked);
            notifyItemChanged(i, 107);
        }
    }
}
