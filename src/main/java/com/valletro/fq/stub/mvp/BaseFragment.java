/*
 * Builds the layout binding and the presenter once per fragment instance and keeps the root view,
 * so a recreated view reuses them instead of inflating again. Setup through initView and
 * initListener runs at most once: in onCreateView, or for lazy fragments on the first of
 * onCreateView, setUserVisibleHint(true) or onResume at which the view exists and the fragment
 * counts as visible. Subclasses marked with RuntimeTypeMarker stay registered on the default
 * EventBus until onDestroy. The rest are shared helpers for presenters' IView calls: throttled
 * click subscriptions, the loading dialog and error toasts.
 */
package com.valletro.fq.stub.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.di.Injectable;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base fragment of the MVP screens: binds the layout, attaches the presenter and, for lazy
 * fragments, runs initView and initListener only once the fragment is first visible.
 */
public abstract class BaseFragment<P extends BasePresenter, T extends ViewDataBinding> extends Fragment implements IView, Injectable {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Binding, presenter and root view are created on the first onCreateView and kept for the life
     * of the fragment instance, not of its view.
     */
    protected T mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected View mView;
    /**
     * The arguments (or what onSaveInstanceState kept of them); never null after onCreate.
     */
    protected Bundle mBundle;

    protected LoadingDialog mLoadingDialog;

    /**
     * Set once the view exists; tryLazyLoad waits on it because setUserVisibleHint can arrive
     * before onCreateView.
     */
    private boolean mIsCreated;
    /**
     * Keeps setup to one run even when onCreateView is called again for a recreated view.
     */
    private boolean mLoaded;
    /**
     * Latest visibility seen, from setUserVisibleHint or onResume.
     */
    private boolean isVisibleToUser;
    /**
     * Created by the first subscribeClick, then disposed and nulled in onDestroy.
     */
    private CompositeDisposable mClickDisposables;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for showProgress, which builds the loading dialog with it.
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved "bundle" wins over the arguments, so a recreated fragment sees what
        // onSaveInstanceState wrote.
        if (savedInstanceState != null && savedInstanceState.getBundle("bundle") != null) {
            mBundle = savedInstanceState.getBundle("bundle");
        } else {
            // An empty bundle lets subclasses read mBundle without a null check.
            mBundle = getArguments() == null ? new Bundle() : getArguments();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBundle != null) {
            // Same key that onCreate reads back.
            outState.putBundle("bundle", mBundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Not attached to the container, because the fragment manager adds the returned view
            // itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mView = mBinding.getRoot();
            mPresenter = (P) initPresenter();
            if (mPresenter != null) {
                // The presenter is attached once, with this fragment as its view, alongside the
                // first inflation.
                mPresenter.onAttach(this);
            }
            mIsCreated = true;
        } else {
            // The cached root is detached from its old parent before it is returned again.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        // registerEventBus skips a subscriber that is already registered, so repeating this on
        // every onCreateView never registers twice.
        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            registerEventBus(this);
        }
        // Non-lazy fragments set up on the first view creation; load's guard turns later calls
        // into no-ops.
        if (!isLazyView()) {
            load();
        } else {
            tryLazyLoad();
        }
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // A false hint is only recorded; it never undoes setup.
        if (isVisibleToUser && isLazyView()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyView() && !isHidden()) {
            // Once seen as visible, it stays visible here. getUserVisibleHint defaults to true, so
            // a lazy fragment that never gets a hint loads on its first resume while not hidden.
            isVisibleToUser = isVisibleToUser || getUserVisibleHint();
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // For example, a true hint before the view exists finds mIsCreated false and does nothing;
        // the tryLazyLoad at the end of onCreateView then loads.
        if (mIsCreated && isVisibleToUser && !mLoaded) {
            load();
        }
    }

    private void load() {
        if (mLoaded) {
            return;
        }
        // Set before initView, so a call to load made from within setup cannot run it twice.
        mLoaded = true;
        initView(mView);
        initListener();
    }

    /**
     * A lazy fragment sets itself up only when it is first shown.
     */
    protected boolean isLazyView() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter initPresenter();

    protected abstract void initView(View view);

    protected void initListener() {
    }

    /**
     * Clicks on the view reach the consumer at most once a second.
     */
    protected void subscribeClick(View view, Consumer<Object> consumer) {
        if (mClickDisposables == null) {
            mClickDisposables = new CompositeDisposable();
        }
        // The first click passes and others within the following second are dropped: taps at 0 ms,
        // 400 ms and 1200 ms deliver the first and the third.
        mClickDisposables.add(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
    }

    protected void showToast(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    protected void toastShort(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    protected void showProgress(String message) {
        // The dialog is built once, with the first call's message; a message passed on a later
        // call is not applied to it.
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
        // Does nothing if no dialog was ever built or if it is already dismissed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The code is not used; only the message is shown.
        hideProgress();
        SafeToastUtils.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mClickDisposables != null) {
            mClickDisposables.dispose();
            // Nulled so that a later subscribeClick starts a new container.
            mClickDisposables = null;
        }
        // Only acts for fragments that were registered, such as those marked with
        // RuntimeTypeMarker.
        unregisterEventBus(this);
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        // EventBus throws when a subscriber registers twice, hence the check.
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
