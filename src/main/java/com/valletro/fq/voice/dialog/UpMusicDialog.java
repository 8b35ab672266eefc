/*
 * Shows a single message, set through setMusicName, with one button that closes the dialog. The
 * button is registered through ViewUtils.throttleClicks, and the width share is 0.78, the same as
 * for the invite and kick dialogs.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ContentCancelBaseBinding;

public class UpMusicDialog extends BaseDialog<ContentCancelBaseBinding> {
    public UpMusicDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_up_music;
    }

    @Override
    protected void initListener() {
        ViewUtils.throttleClicks(mBinding.cancelText, v -> onCloseClick(v));
    }

    private void onCloseClick(Object v) throws Exception {
        dismiss();
    }

    public void setMusicName(String msg){
        mBinding.contentText.setText(msg);
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

}
