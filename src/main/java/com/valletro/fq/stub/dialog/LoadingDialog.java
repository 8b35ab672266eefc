/*
 * Shows a loading dialog that cannot be cancelled, with an animated icon and an optional message,
 * and closes itself after a delay. Each show() posts a delayed dismissIfShowing on a main-looper
 * handler. dismiss() clears every pending callback first, so closing by hand cancels the timer and
 * a later show() starts a fresh one.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valletro.fq.core.databinding.LoadingBinding;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;

public class LoadingDialog extends BaseDialog<LoadingBinding> {
    /**
     * Milliseconds before the automatic close; 5000 closes the dialog five seconds after show().
     */
    private long autoDismissDelay = 5000;
    public int stateCode = -10000;
    public float progress = 0f;
    private Handler handler ;

    public LoadingDialog(@NonNull Context context) {
        this(context, null);
    }
    
    public LoadingDialog(@NonNull Context context, String msg) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        setCancelable(false);
        TextView tv = this.findViewById(R.id.loading_tv);
        tv.setText(msg);
        // A null or empty message hides the text view rather than leaving an empty line.
        tv.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        ImageLoader.loadResourceBitmap(mBinding.loadingIcon, R.drawable.loading_gif);
    }

    @Override
    protected float getDimAmount() {
        // Returns the public progress field as the dim amount, which is 0f unless a caller changes
        // it.
        return progress;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    private void scheduleAutoDismiss() {
        handler.postDelayed(this::dismissIfShowing, autoDismissDelay);
    }

    private void dismissIfShowing() {
        // The timed close acts only on a dialog that is still visible.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        scheduleAutoDismiss();
        super.show();
    }

    @Override
    public void dismiss() {
        try {
            // Passing null removes all callbacks and messages on this handler, which includes the
            // pending automatic close. Any exception from the close is caught and printed, not
            // thrown to the caller.
            handler.removeCallbacksAndMessages(null);
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
