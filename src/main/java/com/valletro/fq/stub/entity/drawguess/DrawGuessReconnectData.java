package com.valletro.fq.stub.entity.drawguess;

import java.util.List;

/**
 * Snapshot used to restore game state; unlike the other messages it has no pluginId, msgId or
 * gameInfo wrapper.
 */
public class DrawGuessReconnectData {
    /**
     * The field name is spelled anrAatar, so renaming it changes the key it maps to.
     */
    public String anrAatar;// 头像
    public String anrNickname;// 昵称
    public int anrSid;// 麦位id
    public int ttl;// 剩余时间
    public int gameId;
    public String userId;
    public String status;// 阶段
    public String roomId;// 房间id
    public String tip;// 提示
    public String word;// 词语
    public List<DrawGuessCanWordBean> canWord;
    public List<PlayerInfo> playerInfo;

    /**
     * A non-static inner class, so each instance is tied to an enclosing DrawGuessReconnectData
     * instance.
     */
    public class PlayerInfo {
        public String userId;
        public int seatId;// 麦位id
        public int ready;// 准备标识 0未准备 1准备
        public int score;// 分数
        public int role;// 角色 1-画手 2-猜词者
    }
}
