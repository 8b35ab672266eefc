/*
 * ResourceObserver that shows a LoadingDialog, created on the first LOADING state and reused
 * afterwards. It dismisses the dialog on error, after the base toast, or just before onSuccess.
 */
package com.valletro.fq.stub.base;

import android.content.Context;

import com.valletro.fq.stub.dialog.LoadingDialog;

public abstract class LoadingObserver<T> extends ResourceObserver<T> {
    private LoadingDialog loadingDialog;
    private Context context;

    public LoadingObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onLoading() {
        showDialog();
    }

    @Override
    public void onError(String message, int  retryCount) {
        super.onError(message, retryCount);
        hideDialog();
    }

    //请求成功的时候隐藏掉对话框
    @Override
    protected void onBeforeSuccess() {
        hideDialog();
    }

    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * Public so callers can dismiss the dialog themselves; does nothing if the dialog was never
     * shown.
     */
    public void hideDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
