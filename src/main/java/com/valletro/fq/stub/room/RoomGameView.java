package com.valletro.fq.stub.room;

import com.valletro.fq.stub.entity.drawguess.DrawGuessAnswerWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChangePainterData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChoseWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessGameOverData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessReadyData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessStartData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessTimeWarningData;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxFlutterMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.entity.undercover.UndercoverData;
import com.valletro.fq.stub.entity.undercover.UndercoverGameResultData;

import java.util.List;

/**
 * Callbacks a room UI implements for the socket-driven mini-games on top of the base room
 * listeners.
 */
public interface RoomGameView extends RoomSocketListeners {
    /**
     * Draw-and-guess game views: one callback per game phase plus chat, mic and online-user
     * updates.
     */
    /**
     * The draw-and-guess room screen, as RoomController drives it.
     */
    interface DrawGuessView {
        void onReady(DrawGuessReadyData data);
        void onChangePainter(DrawGuessChangePainterData data);
        void onTimeWarning(DrawGuessTimeWarningData data);
        void onAnswerWord(DrawGuessAnswerWordData data);
        void onGameOver(DrawGuessGameOverData data);
        void onChoseWord(DrawGuessChoseWordData data);
        void onGameStart(DrawGuessStartData data);
        /**
         * New chat lines; status 0 appends them.
         */
        void onRoomMessages(List<RoomMsgBean> data, int status);
        void onOnlineUser(OnlineUser data);
        /**
         * Drawing data from the other players (room text of type 4).
         */
        void onSyncData(String data);
        /**
         * Every raw socket text, before it is handled.
         */
        void onSocketText(String text);
        void onReceiveMessage(ReceiveMessage data);
        void onGiftGiving(GiftGivingPresentBean data);
        void onRoleChanged(int oldRole, int newRole, int disconnected);
        /**
         * Ids of the users speaking now.
         */
        void onSpeakersChanged(List<String> speakerIds);
        void onFaceSendFinish();
        /**
         * The room was joined again after the connection dropped.
         */
        void onRoomJoined();
        void onVisitorNum(String data);
        void onUpMicro(UpMicroMsg data);
        void onMicroUserUpdate(UpMicroMsg data);
        void onDownMicro(DownMicroMsg data);
        void onMicroDisabled(int micId, boolean isDisabled);
        void onMicroLocked(BaseMicroMsg micBean, boolean isLocked);
        void onCountDown(CountDown bean);
        void onRoomClosed();
        void onShowUserData(MicroUser microUser);
        void onRoomNameChanged(String data);
        void onMicroEmoji(int micId, String data);
        void onMicroFace(int micId, String data);
        void onFullRadio(FullRadioMsg data);
        void onKickedOut();
        void onRoomModeChanged(String data);
        void onRoomBackground(String data);
        void onIdentityChanged();
        /**
         * Users came or went; the seats are loaded again.
         */
        void onMicroListRefresh();
        void onUserEnter(GiftGivingPresentBean data);
        void onFullGiftRadio(GiftGivingPresentBean data);
        void onAllMicroLocked(boolean isLocked);
        void onMicroTimer(int micId, long currentTime);
        void onMicroMuted(int positionId, boolean isMuted);
        void onFaceSendStart();
        void onInviteUpMicro(int micId);
        void onNoGold();
        void onMicroCount(int count, int total);
        void onLuckyBoxFlutter(LuckyBoxFlutterMsg data);
        void onRoomNotice(String data);
        void onRoomClose(boolean isClose);

        /*
         * Room events this screen shows nothing for.
         */
        default void onSocketOpen() {
        }

        default void onMicReleased(int micId) {
        }

        default void showNetworkQuality(int rxQuality, int txQuality) {
        }

        default void showWeakNetwork(int micId, boolean weak) {
        }

        default void showHeartBeat(boolean heartBeat) {
        }

        default void onMicLockedError() {
        }

        default void showPraise(GiftGivingPresentBean praise) {
        }

        default void showHeartValue(int micId, long heartValue) {
        }
    }
    /**
     * The who-is-undercover room screen, as RoomController2 drives it: the room events of
     * RoomListener plus the game's own.
     */
    interface UndercoverView extends RoomSocketListeners.RoomListener {
        /**
         * New chat lines; status 0 appends them.
         */
        void showMessages(List<RoomMsgBean> msgBeans, int status);
        void showPlayerCount(String msg);
        /**
         * A gift was given in the room: its animation starts.
         */
        void onGiftStart(GiftGivingPresentBean bean);
        void onOnlineUser(OnlineUser user);
        void onNoticeChanged(String notice);
        /**
         * The game started: its status, this player's word and the stage time.
         */
        void onSpeakChanged(String gameStatus, String word, int stageTime, UndercoverData.GameInfoBean playResBean);
        /**
         * The seat (and user) whose turn it is to speak.
         */
        void onSpeakerChanged(int seatId, String userId, int stageTime);
        /**
         * Voting started: the seats that can be voted for.
         */
        void showPlayerIds(List<Integer> seatIds, int stageTime);
        void showStatus(int stageType);
        void showWordInfo(int gameStatus, String word, UndercoverData.GameInfoBean playResBean);
        void showGameResult(UndercoverGameResultData.PlayResBean playResBean);
        void showRoomName(String s);
        /**
         * This user's identity (manager or not) changed.
         */
        void onIdentityChanged();
        void onInviteUpMicro(int micId);
        void onMicroListRefresh();
        void showVoteState(int micId, boolean on);
        /**
         * The seat emoji this user sent has been played.
         */
        void onFaceSendFinish();

        /*
         * RoomListener events, handed to this screen's own handlers.
         */
        @Override
        default void onMicReleased(int micId) {
            onInviteUpMicro(micId);
        }

        @Override
        default void onMicWeakNetwork(int micId, boolean isWeak) {
            showVoteState(micId, isWeak);
        }

        @Override
        default void onRoomTitleChanged(String title) {
            showRoomName(title);
        }

        @Override
        default void onSeatEmojiFinished() {
            onMicroListRefresh();
        }

        @Override
        default void onRoomNoticeChanged(String notice) {
        }

        @Override
        default void onRoomReconnected() {
        }

        /*
         * Room events this screen shows nothing for.
         */
        default void onSocketOpen() {
        }

        default void onSocketMessage(String text) {
        }

        default void onMicChanged(int micId) {
        }

        default void onMicUnavailable() {
        }

        default void onWeakNetwork(int micId, boolean weak) {
        }

        default void onHeartBeat(boolean heartBeat) {
        }

        default void onNetworkQuality(int rxQuality, int txQuality) {
        }
    }
}
