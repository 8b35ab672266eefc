/*
 * Hosts a gift panel view, feeding it gift lists, packs, the balance and the set of possible
 * receivers. It relays the panel's send and recharge events to an outside RoomEventListener.
 * Receivers are built from the room's mic slots. Only occupied slots are used, and the current
 * user is left out unless their account allows sending to themselves.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.PresentViewBinding;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class VoiceGiftDialog extends BaseDialog<PresentViewBinding> {

    /**
     * Optional; each panel event is forwarded only when it is set.
     */
    private RoomEventListener presentListener;

    public VoiceGiftDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_gift;
    }

    @Override
    protected void initListener() {
        mBinding.presentView.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend payload) {
                if (presentListener != null)
                    presentListener.onMultiSend(payload);
            }

            @Override
            public void onRecharge() {
                // Closes the panel first, then forwards the recharge request.
                dismiss();
                if (presentListener != null)
                    presentListener.onRecharge();
            }
        });
    }

    public void showGifts(List<GiftBean> gifts){
        mBinding.presentView.setGiftData(gifts);
    }

    public void showVipGifts(List<GiftBean> gifts){
        mBinding.presentView.setVipGiftData(gifts);
    }

    public void showActivityGifts(List<GiftBean> activityGifts) {
        mBinding.presentView.setActivityGiftData(activityGifts);
    }

    public void showPacks(List<PackBean> packs){
        mBinding.presentView.setPackData(packs);
    }

    public void setBalance(String balance){
        mBinding.presentView.setBalance(balance);
    }

    /**
     * 设置选中的麦位
     */
    public void selectMicroUser(MicroUser micro) {
        // Adds the mic user at position 0 of the receiver list and selects that position.
        mBinding.presentView.addMicroUser(micro, 0);
        setSelectedMicro(0);
    }

    public void setSelectedMicro(int position) {
        mBinding.presentView.setMicroDataSelect(position);
    }

    public void showReceivers(List<RoomData.MicroInfosBean> microUsers, MicroUser current) {
        List<MicroUser> landMicroUsers = null;
        if (microUsers != null) {
            landMicroUsers = new ArrayList<>();
            for (RoomData.MicroInfosBean microInfo : microUsers) {
                // The flag is read for every slot; when true, every occupied slot is kept,
                // including the current user's own.
                if (UserManager.getUser().isSendOneself()) {
                    if (microInfo.getUser() != null) {
                        MicroUser p = new MicroUser();
                        LogUtils.d("设置全麦用户数据--" + microInfo.getMicid());
                        p.setMicId(microInfo.getMicid());
                        p.setUser(microInfo.getUser());
                        landMicroUsers.add(p);
                    }
                } else {
                    // Otherwise the current user's own slot is skipped: TextUtils.equals compares
                    // the slot user's id with the logged-in uid.
                    if (microInfo.getUser() != null && !TextUtils.equals(microInfo.getUser().getUserId(), UserManager.getUser().getUid())) {
                        MicroUser p = new MicroUser();
                        LogUtils.d("设置全麦用户数据--" + microInfo.getMicid());
                        p.setMicId(microInfo.getMicid());
                        p.setUser(microInfo.getUser());
                        landMicroUsers.add(p);
                    }
                }
            }
        }

        // A null microUsers passes null to the panel rather than an empty list.
        mBinding.presentView.setReceiverData(landMicroUsers);
        // Stays -1 when current is null, has no user, or is not among the receivers. For example,
        // slots [A, empty, B, self] with sending to oneself off give receivers [A, B], and a
        // current user of B selects index 1.
        int selectedIndex = -1;
        if (landMicroUsers != null && landMicroUsers.size() > 0 && current != null && current.getUser() != null) {
            for (int i = 0; i < landMicroUsers.size(); i++) {
                if (landMicroUsers.get(i).getUser().getUserId().equals(current.getUser().getUserId())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        mBinding.presentView.setMicroDataSelect(selectedIndex);
    }

    /**
     * Uses the same filtering as showReceivers but does not call setMicroDataSelect afterwards.
     */
    public void updateReceivers(List<RoomData.MicroInfosBean> microUsers) {
        List<MicroUser> landMicroUsers = null;
        if (microUsers != null) {
            landMicroUsers = new ArrayList<>();
            for (RoomData.MicroInfosBean microInfo : microUsers) {
                if (UserManager.getUser().isSendOneself()) {
                    if (microInfo.getUser() != null) {
                        MicroUser p = new MicroUser();
                        LogUtils.d("设置全麦用户数据--" + microInfo.getMicid());
                        p.setMicId(microInfo.getMicid());
                        p.setUser(microInfo.getUser());
                        landMicroUsers.add(p);
                    }
                } else {
                    if (microInfo.getUser() != null && !TextUtils.equals(microInfo.getUser().getUserId(), UserManager.getUser().getUid())) {
                        MicroUser p = new MicroUser();
                        LogUtils.d("设置全麦用户数据--" + microInfo.getMicid());
                        p.setMicId(microInfo.getMicid());
                        p.setUser(microInfo.getUser());
                        landMicroUsers.add(p);
                    }
                }
            }
        }

        mBinding.presentView.setReceiverData(landMicroUsers);
    }

    public void setOnPresentListener(RoomEventListener presentListener) {
        this.presentListener = presentListener;
    }

    @Override
    public void show() {
        // Resets the panel each time before it is shown.
        mBinding.presentView.resetState();
        super.show();
    }

    /**
     * Rebuilds the selection: the adapter's selected users are cleared first, then toggleSelection
     * is called once for each item whose user id is in uidList. Uids that match no item are
     * ignored, and the redraw and select-all refresh run after the loop.
     */
    public void selectReceiversByUid(List<String> uidList){
        List<MicroUser> users = mBinding.presentView.getUserAdapter().getItems();
        mBinding.presentView.getUserAdapter().getSelectedUsers().clear();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) != null && users.get(i).getUser() != null
                    && uidList.contains(users.get(i).getUser().getUserId())){
                mBinding.presentView.getUserAdapter().toggleSelection(i);
            }
        }
        mBinding.presentView.getUserAdapter().notifyDataSetChanged();
        mBinding.presentView.updateSelectAllState();
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }
}
