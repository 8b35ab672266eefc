/*
 * Gift-sending dialog that wraps the present view from its layout binding. The setters push gift
 * lists, pack items, the balance and a target user straight into that view. initListener relays
 * the view's send and recharge events to the listener set through setOnPresentListener. show
 * resets the view before displaying the dialog, so it opens in a reset state each time.
 */
package com.netease.nim.uikit.business.iu;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.PresentViewBinding;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.MultiSend;

import java.util.List;

public class P2PGiftDialog extends BaseDialog<PresentViewBinding> {

    private RoomEventListener mListener;

    public P2PGiftDialog(Context context) {
        super(context);
    }


    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_gift;
    }

    @Override
    protected void initListener() {


        // Events arrive at this inner listener. It checks mListener on every call, so the listener
        // can be set or replaced after the dialog is built, and events that arrive before one is
        // set are dropped.
        mBinding.presentView.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend multiSend) {
                if (null != mListener) {
                    mListener.onMultiSend(multiSend);
                }
            }

            @Override
            public void onRecharge() {
                // The dialog closes before the recharge callback runs, while a multi-send leaves
                // it open.
                dismiss();
                if (null != mListener) {
                    mListener.onRecharge();
                }
            }
        });

    }

    public void setGiftData(List<GiftBean> giftBeans) {
        mBinding.presentView.setGiftData(giftBeans);
    }

    public void setActGiftData(List<GiftBean> giftBeans) {
        mBinding.presentView.setActivityGiftData(giftBeans);
    }

    public void setVipGiftData(List<GiftBean> giftBeans) {
        mBinding.presentView.setVipGiftData(giftBeans);
    }

    public void setPackData(List<PackBean> beans) {
        mBinding.presentView.setPackData(beans);
    }

    public void setBalance(String balance) {
        mBinding.presentView.setBalance(balance);
    }

    /**
     * 设置房间位置单独送礼
     *
     * @param microUser
     */
    public void setSingleData(MicroUser microUser) {
        mBinding.presentView.addMicroUser(microUser, 1);
    }

    /**
     * 礼物消息回调
     *
     * @param listener
     */
    public void setOnPresentListener(RoomEventListener listener) {
        mListener = listener;
    }

    public void isShowUsers(boolean isShow) {
        mBinding.presentView.setSendPanelVisible(isShow);
    }

    @Override
    public void show() {
        // The reset runs before super.show, so the view is already reset when the dialog appears.
        mBinding.presentView.resetState();
        super.show();
    }
}
