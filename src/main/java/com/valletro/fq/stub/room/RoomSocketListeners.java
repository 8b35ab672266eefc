package com.valletro.fq.stub.room;

import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxFlutterMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;

import java.util.List;

/**
 * Groups the callback types used by the room socket layer. Nested interfaces are static and
 * public, so implementers refer to them as RoomSocketListeners.X without implementing this outer
 * interface.
 */
public interface RoomSocketListeners {
    /**
     * Single-outcome result of one request. SocketSender calls exactly one of the two methods per
     * request that reaches the network, and never calls either when the socket is disconnected or
     * the message type is unknown.
     */
    interface ResultCallback {
        void onSuccess();
        void onError(int code, String msg);
    }
    /**
     * Same shape as ResultCallback. SocketSender does not use it.
     */
    interface SimpleResultCallback {
        void onSuccess();
        void onError(int code, String msg);
    }
    /**
     * Base listener for room messages. MicListener and RoomListener extend it, so a RoomListener
     * implementation must also handle these three methods.
     */
    interface MessageListener {
        /**
         * The local user's voice role changed (1 broadcaster, 2 audience). disconnected is 1 when
         * the connection was lost, 0 when the user went up or down a seat.
         */
        void onRoleChanged(int oldRole, int newRole, int disconnected);
        void onMessageReceived(ReceiveMessage message);
        /**
         * Ids of the users speaking now.
         */
        void onSpeakersChanged(List<String> speakerIds);
    }
    /**
     * Adds socket events on top of MessageListener. Every method here is abstract, so
     * implementers must supply all of them even if they ignore some.
     */
    interface MicListener extends MessageListener {
        /**
         * Every raw socket text, before it is handled.
         */
        void onSocketText(String text);
        void onSocketConnected();
        /**
         * The room data (msgId 2) arrived while a screen is attached: the room was joined again.
         */
        void onRoomDataLoaded();
    }
    /**
     * Full room listener combining seat, mic, gift, room-info and lifecycle events. Adding a
     * method here breaks every implementer, including those of
     * RoomExtListeners.ExtendedRoomListener.
     */
    interface RoomListener extends MicListener {
        /**
         * The reply to this user's leave-seat request (msgId 7), for the seat with this id.
         */
        void onMicReleased(int micId);
        /**
         * A seat's heart value (msgId 37 in a server push), from RoomSocketManager, which also
         * sends the local network quality (txQuality, rxQuality) through it.
         */
        void onSeatHeartValue(int micId, int heartValue);
        /**
         * A seat's heart value (msgId 37 in a server push), from RoomController2.
         */
        void onHeartValueChanged(int micId, long heartValue);
        /**
         * A seat emoji (room text of type 2) to play on the seat with this id.
         */
        void onSeatEmoji(int micId, String emoticonUrl);
        /**
         * The mic of a seat was banned or allowed again (msgId 1010).
         */
        void onMicDisabled(int micId, boolean isDisabled);
        void onCountDown(CountDown countDown);
        void onMicUser(MicroUser microUser);
        /**
         * A seat was locked or unlocked (msgId 1009).
         */
        void onMicLocked(BaseMicroMsg baseMicroMsg, boolean isLocked);
        void onDownMic(DownMicroMsg downMicroMsg);
        void onFullRadio(FullRadioMsg fullRadioMsg);
        void onLuckyBox(LuckyBoxFlutterMsg luckyBoxFlutterMsg);
        void onUpMic(UpMicroMsg upMicroMsg);

        void onEnabledChanged(boolean isCloseMic);
        /**
         * The result of a seat emoji (room text of type 3); null clears it from the seat.
         */
        void onSeatEmojiResult(int micId, String emoticonUrl);
        /**
         * The user on this seat has a weak network (msgId 1012).
         */
        void onMicWeakNetwork(int micId, boolean isWeak);
        void onGiftReceived(GiftGivingPresentBean presentBean);
        /**
         * The room was opened (true) or closed (false) by its owner (msgId 1016).
         */
        void onRoomOpenStateChanged(boolean isOpen);
        void onGiftSent(GiftGivingPresentBean giftGivingPresentBean);

        void onRoomNameChanged(String roomName);
        void onRoomNoticeChanged(String notice);
        void onRoomTitleChanged(String title);
        void onRoomBgChanged(String bg);
        /**
         * This user was kicked out of the room (msgId 9).
         */
        void onKickedOut();
        /**
         * The reply to a seat emoji (msgId 61): the emoji is done. RoomController2 sends it when
         * a user comes in or leaves (msgId 1001, 1002) instead.
         */
        void onSeatEmojiFinished();

        /**
         * The room was closed (msgId 71).
         */
        void onRoomClosed();
        /**
         * The room data (msgId 2) arrived again after the connection dropped.
         */
        void onRoomReconnected();

        /**
         * Going up a seat was refused with 5100 (msgId -6): a phone must be bound first.
         */
        void onBindPhoneRequired();
    }
}
