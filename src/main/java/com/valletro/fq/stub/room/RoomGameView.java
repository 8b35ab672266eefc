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
    interface DrawGuessView extends RoomSocketListeners.RoomListener{
        void showReady(DrawGuessReadyData data);
        void showChangePainter(DrawGuessChangePainterData data);
        void showTimeWarning(DrawGuessTimeWarningData data);
        void showAnswerWord(DrawGuessAnswerWordData data);
        void showGameOver(DrawGuessGameOverData data);

        void showWord(String word);
        /**
         * The type argument is passed through as given; its values are set by the caller.
         */
        void showMessages(List<RoomMsgBean> messages,int type);
        void showChoseWord(DrawGuessChoseWordData data);
        void showStart(DrawGuessStartData data);
        void showMicMessage(UpMicroMsg message);

        void showOnlineUser(OnlineUser onlineUser);

        /**
         * Called to clear game state so the view can be reused for another round.
         */
        void reset();
    }
    /**
     * Undercover game views; role, round and status come straight from socket data.
     */
    interface UndercoverView extends RoomSocketListeners.RoomListener{
        void showStatus(int status);

        void showWordInfo(int time, String icon, int role);

        void showGameInfo(int time, String icon, UndercoverData.GameInfoBean bean);

        void showPlayResult(UndercoverGameResultData.PlayResBean playResBean);

        void showPrompt();

        void showPlayerIds(List<Integer> playerIds, int round);

        void showMessages(List<RoomMsgBean> msgs, int type);

        void showOnlineUser(OnlineUser om);

        /**
         * Reveals a player's word; is_undercover is an int flag rather than a boolean.
         */
        void showWordReveal(String user_name,String word,int is_undercover,UndercoverData.GameInfoBean playerinfo);

    }
}
