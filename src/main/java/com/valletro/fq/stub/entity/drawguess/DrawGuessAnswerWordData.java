/*
 * Holds one answer event in the draw-and-guess game: plugin and message ids plus the answering
 * player's seat, profile, text, points and the correct answer.
 */
package com.valletro.fq.stub.entity.drawguess;

import java.util.List;

public class DrawGuessAnswerWordData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int is_vip;// 会员
        private List<Integer> attires;// 是否有魅力光环
        public String roomId;
        public String userId;
        public String gameId;
        public int seatId;// 坐标
        public String nickname;
        public String avatar;
        public int score;// 加几分
        public int totalScore;
        public int isRight;// 是否正确 1-正确 0-错误
        public String msg;// 内容
        public String answer;// 正确答案

        /**
         * Returns 1 when attires contains 138 and 0 otherwise, including when attires is null, so
         * callers get a flag instead of the list.
         */
        public int getAttires() {
            if (null == attires) {
                return 0;
            }
            if (attires.contains(138)) {
                return 1;
            } else {
                return 0;
            }
        }

        public void setAttires(List<Integer> attires) {
            this.attires = attires;
        }
    }
}
