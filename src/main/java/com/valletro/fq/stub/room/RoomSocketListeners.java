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
        void onStatusChanged(int status);
        void onSeatUpdated(int currentOnline, int followers);
        void onTimeUpdated(int currentOnline, long followers);
        void onTextUpdated(int currentOnline, String followers);
        void onFlagChanged(int currentOnline, boolean isMic);
        void onCountDown(CountDown countDown);
        void onMicUser(MicroUser microUser);
        /**
         * isNew tells the receiver whether this mic message is a fresh one.
         */
        void onBaseMicMsg(BaseMicroMsg baseMicroMsg, boolean isNew);
        void onDownMic(DownMicroMsg downMicroMsg);
        void onFullRadio(FullRadioMsg fullRadioMsg);
        void onLuckyBox(LuckyBoxFlutterMsg luckyBoxFlutterMsg);
        void onUpMic(UpMicroMsg upMicroMsg);

        void onEnabledChanged(boolean isCloseMic);
        void onNoticeText(int type, String str);
        void onSwitchChanged(int type, boolean isSwitch);
        void onGiftReceived(GiftGivingPresentBean presentBean);
        void onFlagToggled(boolean flag);
        void onGiftSent(GiftGivingPresentBean giftGivingPresentBean);

        void onRoomNameChanged(String roomName);
        void onRoomNoticeChanged(String notice);
        void onRoomTitleChanged(String title);
        void onRoomBgChanged(String bg);
        void onRefreshRequested();
        void onRefreshDone();

        void onClosed();
        void onOpened();

        void onReset();
    }
}
