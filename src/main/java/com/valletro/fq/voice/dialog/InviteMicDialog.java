/*
 * Asks whether to accept an invitation to go on the mic; the constructor sets the prompt and both
 * button labels. The view bound as cancelText carries the 好的 label and runs onAcceptClick, which
 * dismisses the dialog and then calls InviteMicListener.onInviteAccepted. confirmText shows 再想想
 * and only dismisses.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ConfirmDialogBaseBinding;

public class InviteMicDialog extends BaseDialog<ConfirmDialogBaseBinding> {
    private InviteMicListener listener;

    public InviteMicDialog(@NonNull Context context) {
        super(context);
        mBinding.contentText.setText("邀请你上麦，是否上麦");
        mBinding.cancelText.setText("好的");
        mBinding.confirmText.setText("再想想");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_close;
    }

    public void setListener(InviteMicListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        // The handlers are crossed relative to the view names, matching the labels: confirmText
        // closes without notifying, and cancelText accepts.
        ViewUtils.throttleClicks(mBinding.confirmText, v -> onCancelClick(v));
        ViewUtils.throttleClicks(mBinding.cancelText, v->onAcceptClick(v));
    }

    private void onCancelClick(Object v) throws Exception {
        dismiss();
    }

    private void onAcceptClick(Object v) throws Exception {
        // Dismissal comes first. The listener is optional and is skipped when null.
        dismiss();
        if (listener != null) {
            listener.onInviteAccepted();
        }
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    public interface InviteMicListener {
        void onInviteAccepted();
    }
}
