/*
 * Runs a fixed setup sequence in onCreate and offers empty hooks for each step, often under
 * several names, so subclasses override whichever name they use. The intent hooks run first, then
 * the saved-state hooks on recreation, then initParams, and only then is the layout bound, so the
 * binding fields are null in all the earlier hooks. After binding come the optional EventBus
 * registration and the view and listener hooks. onDestroy ends lifecycle-bound RxJava 1 streams,
 * disposes the RxJava 2 click subscriptions, hides the loading dialog and unregisters from
 * EventBus.
 */
package com.valletro.fq.stub.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base activity with data binding: reads the intent (and saved state), sets the content view
 * through DataBindingUtil, then calls initView and initListener.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity
        implements HasSupportFragmentInjector {

    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected final String tag = TAG;

    protected T mBinding;
    protected Context mContext;
    /**
     * The same binding and context as mBinding and mContext, under the names some screens use.
     */
    protected T binding;
    protected Context context;

    protected LoadingDialog mLoadingDialog;
    private boolean swipeBackEnabled = true;
    private CompositeDisposable mClickDisposables;
    private final PublishSubject<Object> destroySubject = PublishSubject.create();

    /**
     * Set by ActivityInjector; hands the fragments of this activity their injections.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the @Autowired fields from the intent's extras.
        ARouter.getInstance().inject(this);
        context = this;
        Intent intent = getIntent();
        handleIntent(intent, false);
        parseIntent(intent, false);
        readIntent(intent, false);
        readExtras(intent, false);
        // Saved state replaces what the intent gave.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            readState(savedInstanceState);
            handleSavedInstanceState(savedInstanceState);
            loadRoomId(savedInstanceState);
        }
        // On recreation initParams receives the saved Bundle, not the intent extras. If there is
        // neither, as on a first start without extras, it is not called at all.
        Bundle params = savedInstanceState != null ? savedInstanceState : intent.getExtras();
        if (params != null) {
            initParams(params);
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        binding = mBinding;
        // Only classes carrying RuntimeTypeMarker register here; unregisterEventBus in onDestroy
        // checks registration first, so it runs for every class.
        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            registerEventBus(this);
        }
        initView();
        initListener();
        initListeners();
        bindClickEvents();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the new one; the hooks then
        // run with true, and by now the binding exists.
        setIntent(intent);
        handleIntent(intent, true);
        parseIntent(intent, true);
        readIntent(intent, true);
        readExtras(intent, true);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns whatever was assigned to fragmentInjector, which is null until then.
        return fragmentInjector;
    }

    /**
     * Read the extras of the starting intent (isNewIntent false) or of a new one (true).
     */
    protected void handleIntent(Intent intent, boolean isNewIntent) {
    }

    protected void parseIntent(Intent intent, boolean isNewIntent) {
    }

    protected void readIntent(Intent intent, boolean isNewIntent) {
    }

    /**
     * Receives the Intent and the new-intent flag, in that order, like the three hooks before it.
     */
    protected void readExtras(Intent extras, boolean fromInstance) {
    }

    /**
     * Read back what onSaveInstanceState wrote; they run only on recreation, after the intent.
     */
    protected void restoreState(Bundle savedInstanceState) {
    }

    protected void readState(Bundle savedInstanceState) {
    }

    protected void handleSavedInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Public, unlike the other state hooks, and runs only when there is saved state.
     */
    public void loadRoomId(Bundle savedInstanceState) {
    }

    /**
     * Gets the saved state on recreation, otherwise the starting intent's extras.
     */
    protected void initParams(Bundle params) {
    }

    /**
     * The layout; screens name it getLayoutId or getLayoutResId.
     */
    protected int getLayoutId() {
        // Falls back to getLayoutResId, which returns 0, so a subclass must override one of the
        // two to supply a layout.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Sets up the views once the layout is bound; screens name it initView, init or initUi.
     */
    protected void initView() {
        // An override of initView that does not call super skips both init and initUi.
        init();
        initUi();
    }

    protected void init() {
    }

    protected void initUi() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void bindClickEvents() {
    }

    /**
     * Clicks on the view reach the consumer at most once a second.
     */
    protected void subscribeClick(View view, Consumer<Object> consumer) {
        // Created on first use and disposed in onDestroy, which ends every click subscription at
        // once.
        if (mClickDisposables == null) {
            mClickDisposables = new CompositeDisposable();
        }
        // throttleFirst passes the first click and drops any others within the next second: taps
        // at 0 s, 0.4 s and 1.2 s reach the consumer at 0 s and 1.2 s.
        mClickDisposables.add(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
    }

    protected void setOnClick(View view, Consumer<Object> consumer) {
        subscribeClick(view, consumer);
    }

    protected void setViewClick(View view, Consumer<Object> consumer) {
        subscribeClick(view, consumer);
    }

    /**
     * Ends the stream when this activity is destroyed.
     */
    protected <E> Observable.Transformer<E, E> bindToLifecycle() {
        // takeUntil completes the wrapped stream when onDestroy emits on destroySubject; apply it
        // with compose(bindToLifecycle()).
        return observable -> observable.takeUntil(destroySubject);
    }

    protected <E> Observable.Transformer<E, E> bindLifecycle() {
        return bindToLifecycle();
    }

    protected <E> Observable.Transformer<E, E> bindUntilDestroy() {
        return bindToLifecycle();
    }

    /**
     * Swipe-back closing of the screen (on by default).
     */
    protected void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
    }

    protected void setSwipeBackEnabled(boolean enable) {
        setSwipeBackEnable(enable);
    }

    protected void showToast(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    protected void toastShort(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    protected void showLoading() {
        // Created once and reused on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    protected void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lifecycle-bound streams end first, then the click subscriptions, and then the loading
        // dialog is closed so it does not outlive the activity.
        destroySubject.onNext(this);
        if (mClickDisposables != null) {
            mClickDisposables.dispose();
            mClickDisposables = null;
        }
        hideLoading();
        unregisterEventBus(this);
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        // Checks first because EventBus throws when a subscriber it already holds is registered
        // again.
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
