/*
 * Callback for a room's multi-send event, carrying its MultiSend data, and for a recharge request.
 */
package com.valletro.fq.stub.dialog;

import com.valletro.fq.stub.entity.socket.MultiSend;

public interface RoomEventListener {
    public void onMultiSend(MultiSend multiSend);

    public void onRecharge();
}
