/*
 * Turns game events for one seat into partial rebinds of UndercoverMicAdapter. Each method calls
 * notifyItemChanged with an integer event code as the payload, and the parent's onBindViewHolder
 * switch sends that code to the matching bind step instead of doing a full bind. The animation
 * methods first store the URL on the seat's item, because the parent reads it from there and
 * clears it once played. micIndex is the adapter position of the seat.
 */
package com.example.game.undercover.adapter;

import android.content.Context;

import com.valletro.fq.stub.entity.socket.WsUser;

public class UndercoverMicNotifier extends UndercoverMicAdapter {
    public UndercoverMicNotifier(Context context) {
        super(context);
    }

    public void playMicEffect(int micIndex) {
        notifyItemChanged(micIndex, 100);

    }

    /**
     * Codes 101 and 104 both go to bindResultAnimation, so this method and showAnimationLoop
     * behave the same. The URL plays only if no result or action URL is pending on the same seat.
     */
    public void showAnimation(int micIndex, String animationUrl) {
        getItem(micIndex).setAnimUrl(animationUrl);
        notifyItemChanged(micIndex, 101);
    }

    public void showActionAnimation(int micIndex, String animationUrl) {
        getItem(micIndex).setActionUrl(animationUrl);
        notifyItemChanged(micIndex, 102);
    }

    /**
     * Code 103 shows the stored result URL directly and drops any pending action URL.
     */
    public void showResultAnimation(int micIndex, String animationUrl) {
        getItem(micIndex).setResultUrl(animationUrl);
        notifyItemChanged(micIndex, 103);
    }

    public void showAnimationLoop(int micIndex, String animationUrl) {
        getItem(micIndex).setAnimUrl(animationUrl);
        notifyItemChanged(micIndex, 104);
    }

    public void updateUser(int micIndex, WsUser user) {
        notifyItemChanged(micIndex, 105);
    }

    public void setLocked(int micIndex, boolean locked) {
        notifyItemChanged(micIndex, 107);
    }
    public void setDisabled(int micIndex, boolean disabled) {
        notifyItemChanged(micIndex, 108);
    }

    public void refreshVoteState(int micIndex) {
        // 重新加载投票状态
        notifyItemChanged(micIndex, 110);
    }
    /**
     * Code 111 runs bindEmptySeat, which resets the vote, out and role overlays for the seat.
     */
    public void refreshPlayerRole(int micIndex) {
        notifyItemChanged(micIndex, 111);
    }

    /**
     * Code 113 runs bindRole, which replaces the seat number with the role badge on occupied
     * seats.
     */
    public void refreshGameStart(int micIndex) {
        // 重新分配身份
        notifyItemChanged(micIndex, 113);
    }

    public void setVoteState(int micIndex,boolean show) {
        notifyItemChanged(micIndex, 112);
    }

    public int getSpanSize(int position) {
        return 0;
    }
}
