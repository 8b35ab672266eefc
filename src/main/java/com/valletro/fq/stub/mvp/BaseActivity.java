/*
 * Base activity for the MVP screens. onCreate runs in a fixed order: ARouter injection, intent and
 * saved state handling, layout binding, presenter attach, optional EventBus registration, then
 * initView and initListener. Subclasses supply the layout id, the presenter and the view setup,
 * and can override the intent and saved-state hooks. It also holds a loading dialog for IView,
 * throttled click subscriptions and EventBus helpers, and onDestroy releases the clicks, the
 * dialog and the EventBus registration.
 */
package com.valletro.fq.stub.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base activity of the MVP screens: binds the layout, attaches the presenter (which follows the
 * activity's lifecycle) and shows the loading dialog for IView.
 */
public abstract class BaseActivity<T extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements IView {
    /**
     * TAG is the runtime subclass's simple name, so log lines show the concrete screen.
     */
    protected final String TAG = getClass().getSimpleName();

    protected T mBinding;
    /**
     * The presenter is public, while the binding and context are only protected.
     */
    public P mPresenter;
    protected Context mContext;

    protected LoadingDialog mLoadingDialog;

    /**
     * The click subscriptions are created lazily by subscribeClick and disposed in onDestroy.
     */
    private CompositeDisposable mClickDisposables;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the @Autowired fields from the intent's extras.
        ARouter.getInstance().inject(this);
        // This runs after ARouter injection, so handleIntent can already read the injected fields.
        handleIntent(getIntent(), false);
        // Saved state replaces what the intent gave.
        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        }
        // The layout is bound only after the intent and saved state are read, so a subclass can
        // choose its layout from them.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // The presenter is cast to P without a check. initPresenter may return null, in which case
        // nothing is attached.
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        // Only subclasses annotated with RuntimeTypeMarker are registered on EventBus. The
        // unregister in onDestroy checks registration first, so it is harmless for the others.
        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            registerEventBus(this);
        }
        // initView runs after the presenter is attached, so the view setup may already call the
        // presenter.
        initView();
        initListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is called before handleIntent, so later getIntent calls return the new intent,
        // not the one that started the activity.
        setIntent(intent);
        handleIntent(intent, true);
    }

    /**
     * Reads the extras of the starting intent (isNewIntent false) or of a new one (true).
     */
    protected void handleIntent(Intent intent, boolean isNewIntent) {
    }

    /**
     * Reads back what onSaveInstanceState wrote; runs before initView.
     */
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter initPresenter();

    protected abstract void initView();

    protected void initListener() {
    }

    /**
     * Clicks on the view reach the consumer at most once a second.
     */
    protected void subscribeClick(View view, Consumer<Object> consumer) {
        if (mClickDisposables == null) {
            mClickDisposables = new CompositeDisposable();
        }
        // throttleFirst lets the first click through and drops the rest for one second. Clicks at
        // 0, 400 and 1200 ms deliver only the first and the last.
        mClickDisposables.add(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
    }

    /**
     * Dark status-bar icons (for a light bar) when dark is true, light icons otherwise.
     */
    protected void setNativeLightStatusBar(boolean dark) {
        // Below API 23 the flag does not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing the flag with AND NOT removes only this bit and keeps the other system
                // UI flags as they were.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    protected void toastShort(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    /**
     * The dialog is built only on the first call, so the message from that call stays for the
     * activity's life; messages passed later are not applied.
     */
    protected void showProgress(String message) {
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
        // Dismissing only when the dialog is showing makes hideProgress harmless to call
        // repeatedly or before any dialog exists.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Any error hides the loading dialog first, so a failed request never leaves the spinner
        // on screen.
        hideProgress();
        SafeToastUtils.showShortToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the throttled click streams, and the field is set back to null so that a
        // later subscribeClick would build a new container.
        if (mClickDisposables != null) {
            mClickDisposables.dispose();
            mClickDisposables = null;
        }
        // The dialog is dismissed here so that it does not outlive the destroyed activity.
        hideProgress();
        unregisterEventBus(this);
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        // The registration check makes repeat calls harmless, since EventBus rejects registering
        // the same subscriber twice.
        if (!isEventBusRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (isEventBusRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
