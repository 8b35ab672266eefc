/*
 * Shows the card of a user on a mic seat and turns each tapped control into an AvatarListener
 * call. Each call carries the user id or the type and number from microUser. onClick compares the
 * tapped view against the binding's views one by one. After those checks it dismisses the card for
 * every tap, and the level view then also copies userNumber. The card is 78% wide.
 */
package com.valletro.fq.voice.dialog;

import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.utils.ClipboardUtils2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserInfoBinding;

/**
 * 描述：查看麦序列表用户信息
 */
public class UserAvatarDialog extends BaseDialog<UserInfoBinding> {

    /**
     * Supplies the user id, type and number for listener calls; it must be set before any of those
     * views is tapped.
     */
    private MicroUser microUser;
    /**
     * Passed to onCopyClick and to the level-view copy.
     */
    private String userNumber;
    private AvatarListener listener;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_avatar;
    }

    public void setOnAvatarListener(AvatarListener listener) {
        this.listener = listener;
    }

    /**
     * Listener calls are skipped when no listener is set, but the card still closes at the end.
     */
    public void onClick(View v) {
        if (v == mBinding.closeIv) { // 关闭
            dismiss();
        }
        if (v == mBinding.avatarIv || v == mBinding.nickTv) { // 资料
            if (listener != null) {
                listener.onProfileClick(microUser.getUser().getUserId());
            }
        }
        if (v == mBinding.chatTv) { // 聊天
            if (listener != null) {
                listener.onTalkClick(microUser.getUser().getUserId(), "1");
            }
        }
        if (v == mBinding.giftTv) { // 礼物
            if (listener != null) {
                listener.onGiftClick(microUser.getUser().getUserId());
            }
        }
        if (v == mBinding.reportTv) { // 举报
            if (listener != null) {
                listener.onReportClick(microUser.getUser().getUserId(), microUser.getType(), microUser.getNumber());
            }
        }
        if (v == mBinding.holdMicTv) { // mic/off
            if (listener != null) {
                // Passes the mic view's current selected state unchanged to the listener.
                listener.onMicToggle(mBinding.holdMicTv.isSelected());
            }
        }
        if (v == mBinding.lockMicTv) {

        }
        if (v == mBinding.homepageTv || v == mBinding.atTv) { // ID copy
            if (listener != null) {
                listener.onCopyClick(userNumber);
            }
        }
        if (v == mBinding.setManagerTv) { // 设置
            if (listener != null) {
                listener.onSeatSettings(microUser.getType(), microUser.getNumber());
            }
        }
        if (v == mBinding.downMicTv || v == mBinding.kickOutTv) { // 踢掉麦上
            if (listener != null) {
                listener.onKickClick(microUser.getType(), microUser.getNumber());
            }
        }
        if (v == mBinding.clearCharmTv) {

        }
        // Runs for every tapped view, so each action closes the card; the level copy happens after
        // closing.
        dismiss();
        if (v == mBinding.levelTv) {
            ClipboardUtils2.copyId(userNumber);
        }
    }


    @Override
    protected float getWidthPercent() {
        // Reports 0.78 to BaseDialog as the width fraction.
        return 0.78f;
    }

    /**
     * Passes a null context to BaseDialog; only subclasses or this package can construct the
     * dialog.
     */
    protected UserAvatarDialog() {
        super(null);
    }

    /**
     * Callbacks for the card's actions; uid arguments come from microUser's user, and type and
     * number come from microUser.
     */
    public interface AvatarListener {
        void onProfileClick(String uid);

        void onReportClick(String uid, int type, int number);

        void onTalkClick(String text, String type);

        void onMicToggle(boolean open);

        void onKickClick(int type, int number);

        void onGiftClick(String uid);

        void onCopyClick(String text);

        void onSeatSettings(int type, int number);
    }

}
