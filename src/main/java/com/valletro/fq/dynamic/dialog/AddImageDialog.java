/*
 * Shows a two-option dialog from the dialog_addimg layout, sends a tap on either text view to an
 * optional Listener and then closes itself. With no listener set, a tap only closes the dialog.
 */
package com.valletro.fq.dynamic.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.DialogTwoTextBinding;

public class AddImageDialog extends BaseDialog<DialogTwoTextBinding> {

    private Listener listener;

    public interface Listener {
        void onGallery();
        void onCamera();
    }

    public AddImageDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addimg;
    }

    @Override
    protected void initListener() {
        // messageTv triggers the camera callback and confirmTv the gallery one; only this wiring
        // decides which action the caller gets.
        mBinding.messageTv.setOnClickListener(v -> onCameraClick(v));
        mBinding.confirmTv.setOnClickListener(v -> onGalleryClick(v));
    }

    private void onCameraClick(View view) {
        if (listener != null) {
            listener.onCamera();
        }
        // The dialog is dismissed after the callback, so the listener runs while it is still
        // showing.
        dismiss();
    }

    private void onGalleryClick(View view) {
        if (listener != null) {
            listener.onGallery();
        }
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
