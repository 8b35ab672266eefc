/*
 * Adapts the QQ SDK's IUiListener to a one-method Callback: completion, error and cancel become
 * type codes 0, 1 and 2, errors are also logged, and the response object of a completion is not
 * passed on.
 */
package com.valletro.fq.core.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ share result listener: every outcome is handed to the callback as one type code.
 */
public class ShareListener implements IUiListener {

    public static final int TYPE_COMPLETE = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_CANCEL = 2;

    public interface Callback {
        void onResult(int type);
    }

    private final Callback callback;

    public ShareListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        notify(TYPE_COMPLETE);
    }

    @Override
    public void onError(UiError error) {
        LogUtils.w("ShareListener", "QQ share failed: " + error);
        notify(TYPE_ERROR);
    }

    @Override
    public void onCancel() {
        notify(TYPE_CANCEL);
    }

    /**
     * A null callback is allowed; results are then dropped.
     */
    private void notify(int type) {
        if (callback != null) {
            callback.onResult(type);
        }
    }
}
