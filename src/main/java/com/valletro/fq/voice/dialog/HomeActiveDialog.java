/*
 * Shows an activity image from an ActiveBean in a full-screen dialog. Tapping the backdrop or the
 * close button dismisses it. Tapping the image copies the bean's link to the clipboard, when there
 * is one, and then dismisses.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.ActiveBean;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ActiveCloseBinding;

public class HomeActiveDialog extends BaseDialog<ActiveCloseBinding> {
    public HomeActiveDialog(Context context) {
        super(context);
        // These layout flags let the dialog content extend behind the system bars.
        view.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_active;
    }

    @Override
    protected void initListener() {
        mBinding.containerLayout.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss(); // 直接关闭弹窗
    }

    /**
     * Must be called after construction to load the image and attach the close and image
     * listeners; active must be non-null.
     */
    public void bindActive(ActiveBean active) {
        ImageLoader.loadImage(mBinding.activeImage, active.getImages());

        // 关闭按钮点击事件
        mBinding.closeButton.setOnClickListener(this::onCloseClick);

        mBinding.activeImage.setOnClickListener(v -> onLinkClick(active, v));
    }

    private void onCloseClick(View view) {
        dismiss(); // 关闭弹窗
    }

    private void onLinkClick(ActiveBean active, View view) {
        String link = active.getLink_url();
        // A null or empty link skips the copy, but the dialog still closes.
        if (!TextUtils.isEmpty(link)) {
            ClipboardUtils.copyToClipboard(link);
        }
        dismiss();
    }
}
