/*
 * Declares the widest room event contract. ExtendedRoomListener adds user, gift, red packet,
 * radio, seat and room-state events on top of the RoomListener, MicListener and MessageListener
 * chain from RoomSocketListeners. There is no code or state here; the interfaces only fix which
 * methods an event source may call and a screen must implement.
 */
package com.valletro.fq.stub.room;

import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.DukeRadioMsg;
import com.valletro.fq.stub.entity.socket.EnterUser;
import com.valletro.fq.stub.entity.socket.FlightExchangeBean;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.RenewalVipBean;
import com.valletro.fq.stub.entity.socket.ThreeIndianaBean;
import com.valletro.fq.stub.entity.socket.receive.LuckyBagMsg;
import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.SysRedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;

import java.util.List;

/**
 * Extending RoomSocketListeners makes its nested types, such as RoomListener and ResultCallback,
 * members of this interface too, which is how RoomListener resolves below without an import.
 */
public interface RoomExtListeners extends RoomSocketListeners {
    /**
     * Every inherited method is abstract as well, so an implementer supplies the whole chain;
     * adding a method here or in a parent interface breaks each implementing class until it gets
     * that method too.
     */
    interface ExtendedRoomListener extends RoomListener {
        void onDukeRadio(DukeRadioMsg dukeRadioMsg);
        void onUserEnter(EnterUser enterUser);
        void onFlightExchange(FlightExchangeBean flightExchangeBean);
        void onUserJoin(JoinUser joinUser, int status);
        void onOnlineUser(OnlineUser onlineUser, int status);
        void onVipRenewal(RenewalVipBean renewalVipBean);
        void onThreeIndiana(ThreeIndianaBean threeIndianaBean);
        void onLuckyBag(LuckyBagMsg luckyBagMsg);
        /**
         * The same RedPacketMsg type carries a new packet and a change to one already shown, so
         * the method called, not the payload type, tells a listener which case it has.
         */
        void onRedPacket(RedPacketMsg redPacketBean);
        /**
         * System red packets follow the same pattern with SysRedPacketMsg: a new packet, an
         * update, and the end event, all sharing one payload type.
         */
        void onSysRedPacket(SysRedPacketMsg sysRedPacketBean);
        void onRedPacketUpdate(RedPacketMsg redPacketBean);
        void onSysRedPacketUpdate(SysRedPacketMsg sysRedPacketBean);
        void onUpMicUpdate(UpMicroMsg upMicroMsg);
        void onRoomMsgs(List<RoomMsgBean> bean);
        /**
         * Public chat was closed (msgId 1011): the messages shown so far go.
         */
        void onPublicChatClosed();
        void onSysRedPacketEnd(SysRedPacketMsg sysRedPacketBean);
        /**
         * The room was locked or unlocked (msgId 1008).
         */
        void onRoomLockChanged(boolean isLocked);

        /**
         * The room's visitor count or heat changed.
         */
        void onNumberChanged(String number);
        void onModeNameChanged(String modeName);
        /**
         * A gift message that updates the counts already shown.
         */
        void onGiftUpdate(GiftGivingPresentBean giftGivingPresentBean);
        /**
         * Carries no payload, so a listener learns only that the room managers changed, not who
         * changed.
         */
        void onManagerChanged();
        /**
         * A seat's emoji result (its animation url) for the mic with this id.
         */
        void onEmoticon(int micId, String emoticonUrl);
    }
}
