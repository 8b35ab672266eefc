package com.valletro.fq.stub.entity.socket;

/**
 * Function: 画猜
 */
public class DrawGuess {

    /**
     * 正确答案
     */
    public String word;

    /**
     * 当前画猜的游戏状态
     * 0 空闲状态（可以在麦位的坑位上画画）
     * 1 正在作画
     * 2 不在作画状态（不可以在麦位的坑位上画画）
     * 3 他人猜对了（不可以在麦位的坑位上画画）
     */
    public int gameState;

    /**
     * 个人在当前游戏中积分
     */
    public int score;

    /**
     * 当前麦位积分
     */
    public int totalScore;
}
