/*
 * Presents an action sheet for one microphone seat. Each option button reports a fixed integer
 * code to the listener and closes the dialog, while cancel only closes it. refreshButtons takes
 * the seat states directly, and bindMicroInfo derives them from seat data. Both switch the lock,
 * disable and countdown labels between doing and undoing, and show the countdown option only when
 * role is 1.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.CancelOptionsBinding;
import com.valletro.fq.stub.entity.socket.RoomData;

import java.util.Date;

import org.joda.time.DateTime;

public class EmptyMpDialog extends BaseDialog<CancelOptionsBinding> {

    public interface EmptyMpListener {
        void onOptionSelected(int type);
    }

    private EmptyMpListener listener;

    public EmptyMpDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_empty_mp;
    }

    @Override
    protected void initListener() {
        // Codes sent to the listener: oneText 1, threeText 2, permanentText 3, cancelTimeText 4,
        // disabledText 5. Receivers rely on these numbers, so they must not be reordered.
        mBinding.oneText.setOnClickListener(v -> onFirstOptionClick(v));
        mBinding.threeText.setOnClickListener(v -> onLockClick(v));
        mBinding.permanentText.setOnClickListener(v -> onMuteClick(v));
        mBinding.cancelTimeText.setOnClickListener(v -> onTimerClick(v));
        mBinding.disabledText.setOnClickListener(v -> onSpecialOptionClick(v));
        mBinding.cancelText.setOnClickListener(v -> onCancelClick(v));
    }

    private void onFirstOptionClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(1);
        }
        dismiss();
    }

    private void onLockClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(2);
        }
        dismiss();
    }

    private void onMuteClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(3);
        }
        dismiss();
    }

    private void onTimerClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(4);
        }
        dismiss();
    }

    private void onSpecialOptionClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(5);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setEmptyMpListener(EmptyMpListener listener) {
        this.listener = listener;
    }

    /**
     * Same labelling as bindMicroInfo but with the states supplied by the caller.
     */
    public void refreshButtons(boolean isMpLock, boolean isMpTimer, boolean hasDisabled, int role) {

        mBinding.threeText.setText(isMpLock ? "取消锁麦" : "锁麦");
        mBinding.disabledText.setText(hasDisabled ? "取消禁麦" : "禁麦");
        mBinding.cancelTimeText.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mBinding.cancelTimeText.setText(isMpTimer ? "取消倒计时" : "添加倒计时");
    }
    /**
     * data must not be null. The lock and disable states come straight from the seat; the
     * countdown state is computed below.
     */
    public void bindMicroInfo(RoomData.MicroInfosBean data, int role) {
        boolean isDisabled = false;
        boolean isMpTimer = false;

        // the countdown counts as running while its end time has not passed yet
        if (data.getDaojishiShichang() > 0) {
            Date endTime = new DateTime(data.getDaojishiShijiandian()).toDate();
            long afterTime = (endTime.getTime() - System.currentTimeMillis()) / 1000;
            isMpTimer = afterTime >= 0;
        }

        isDisabled = data.isIsDisabled();
        mBinding.threeText.setText(data.isIsLocked() ? "取消锁麦" : "锁麦");
        mBinding.disabledText.setText(isDisabled ? "取消禁麦" : "禁麦");
        mBinding.cancelTimeText.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mBinding.cancelTimeText.setText(isMpTimer ? "取消倒计时" : "添加倒计时");
    }
}
