/*
 * Generic base for data-bound dialogs: onAttach keeps the context, then onCreateDialog inflates
 * the subclass layout into a themed Dialog, attaches the presenter, styles the window and calls
 * initView then initListener. Gravity, width share, dim and animation come from overridable
 * values. It also unregisters from EventBus on destroy and backs the IView progress calls with a
 * lazily built loading dialog.
 */
package com.valletro.fq.stub.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.core.R;
import com.valletro.fq.stub.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment<T extends ViewDataBinding, P extends BasePresenter> extends DialogFragment implements IView {
    /**
     * Takes the runtime subclass name, which also serves as the fragment tag passed to showNow.
     */
    protected final String TAG = getClass().getSimpleName();

    protected T mBinding;
    protected P mPresenter;
    protected View view;
    protected Context mContext;

    protected LoadingDialog mLoadingDialog;


    /**
     * Read only in onCreateDialog, so showAtBottom and showAtCenter set it before show; changing
     * it once the dialog exists does not move its window.
     */
    protected int mGravity = Gravity.CENTER;

    @Override
    public void onAttach(Context context) {
        Log.e(TAG, "onAttach: ");
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e(TAG, "onCreateDialog: ");
        // Inflated with no parent because the root becomes the dialog's content view; mContext
        // must already have been set by onAttach.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
        view = mBinding.getRoot();
        Dialog mDialog = new Dialog(mContext, getThemeResId());
        mDialog.setContentView(view);
        // The presenter is attached before initView, so view setup can already call into it.
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        Window mWindow = mDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            // Only the width is forced to full screen; the height stays as the theme and layout
            // give it.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(lp);
            // 弹窗后其它地方背景透明度值
            mWindow.setDimAmount(getDimAmount());
            // 动画
            mWindow.setWindowAnimations(getAnimationResId());
            // 弹窗位置
            mWindow.setGravity(mGravity);
        }
        initView();
        initListener();
        return mDialog;
    }

    protected int getThemeResId() {
        return R.style.dialog;
    }

    public int getWidth() {
        // getWidthPercent scales the screen width, e.g. 1080 px at 0.8 gives 864, and the product
        // is truncated to an int.
        return (int) (mContext.getResources().getDisplayMetrics().widthPixels * getWidthPercent());
    }

    /**
     * 屏幕大小比例
     */
    protected float getWidthPercent() {
        return 1f;
    }

    /**
     * 弹窗动画
     */
    protected int getAnimationResId() {
        return 0;
    }

    public void show(FragmentManager fragmentManager) {
        // Adding an already added fragment again would fail, so repeat calls while it is shown do
        // nothing.
        boolean isAdd = isAdded();
        if (!isAdd)
            super.showNow(fragmentManager, TAG);
    }

    /**
     * 底部弹出
     */
    public void showAtBottom(FragmentManager fragmentManager) {
        mGravity = Gravity.BOTTOM;

        show(fragmentManager);
    }

    /**
     * 居中
     */
    public void showAtCenter(FragmentManager fragmentManager) {
        mGravity = Gravity.CENTER;
        show(fragmentManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }


    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        if (!isEventBusRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        // The check lets onDestroy call this whether or not the subclass ever registered.
        if (isEventBusRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    protected void showProgress(String message) {
        // The dialog is built once, so only the first message sticks and later calls reuse it with
        // that text.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, message);
        }
        mLoadingDialog.show();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        // Does nothing if no loading dialog was ever created or if it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    /**
     * 子类实现此方法以完成布局
     *
     * @return layout ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Presenter
     *
     * @return Presenter object or null
     */
    protected abstract BasePresenter initPresenter();

    /**
     * 初始化View
     */
    protected abstract void initView();

    protected void initListener() {

    }

    /**
     * 其它地方屏幕透明度值
     */
    protected float getDimAmount() {
        return 0.5f;
    }

}
