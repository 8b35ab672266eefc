/*
 * Base data-binding fragment: onCreateView inflates getLayoutId, by default caches the root view
 * across calls, then runs initView and onLazyLoad. These run at once unless isLazyLoadEnabled
 * returns true, and then only once the view exists and setUserVisibleHint(true) has arrived, once
 * per inflation. onCreate resolves mBundle, from saved state or else arguments, before any view is
 * built, and onSaveInstanceState stores it under "bundle". Classes annotated with
 * RuntimeTypeMarker are registered on the default EventBus in onCreateView, and onDestroy
 * unregisters them.
 */
package com.valletro.fq.stub.base;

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

import com.valletro.fq.core.di.Injectable;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment2<T extends ViewDataBinding> extends Fragment implements Injectable {

    protected T mDataBinding;
    protected final String tag = this.getClass().getSimpleName();
    protected Bundle mBundle;
    /**
     * The same binding and bundle as mDataBinding and mBundle, under the names some fragments use.
     */
    protected T binding;
    protected Bundle arguments;
    /**
     * True once initView has run for the current inflation; inflateView resets it.
     */
    private boolean mLoadStatus; // 记录数据状态
    private boolean mIsCreated;
    private boolean isVisibleToUser;
    protected Context context;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBundle != null) {
            outState.putBundle("bundle", mBundle);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state takes priority over arguments; with neither, an empty Bundle is used, and
        // arguments aliases the same object.
        if (savedInstanceState != null) {
            mBundle = savedInstanceState.getBundle("bundle");
        } else {
            mBundle = getArguments() == null ? new Bundle() : getArguments();
        }
        arguments = mBundle;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming hidden only records the flag; loading is attempted only when becoming visible.
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // Called from both setUserVisibleHint and onCreateView, so whichever of the two completes
        // the conditions triggers the load.
        if (mIsCreated && isVisibleToUser && !mLoadStatus) {
            lazyLoad();
        }
    }


    protected void onLazyLoad() {
    }

    ;

    private void lazyLoad() {
        // The flag is set before initView, so a tryLazyLoad reached during initView does not load
        // again.
        mLoadStatus = true;
        initView(mRootView);
        onLazyLoad();
    }

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view cannot have two parents, so a cached root still attached to an old container is
        // detached before being returned again.
        if (shouldCacheView()) {
            if (mRootView == null) {
                inflateView(inflater, container);
            }
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            inflateView(inflater, container);
        }
        // With lazy loading off, lazyLoad runs on every onCreateView call, including calls that
        // reuse the cached view.
        if (isLazyLoadEnabled()) {
            tryLazyLoad();
        } else {
            lazyLoad();
        }


        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            // registerEventBus checks isRegistered first, so repeated onCreateView calls do not
            // double-register, which EventBus rejects with an exception.
            registerEventBus(this);
        }
        return mRootView;
    }

    /**
     * 是否启用懒加载
     */
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * @Des 初始化view
     */
    private void inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                false);
        binding = mDataBinding;
        mRootView = mDataBinding.getRoot();
        // Marks the view as created and clears the load flag, so the new view gets initView.
        mIsCreated = true;
        mLoadStatus = false;
    }

    protected boolean shouldCacheView() {

        return true;
    }

    /**
     * @Des 获取布局
     */
    protected abstract int getLayoutId();

    /**
     * @Des 初始化view
     */
    protected abstract void initView(View view);




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs for every subclass; for fragments that never registered, the isRegistered check
        // makes it a no-op.
        unregisterEventBus(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    protected void showToast(String msg) {
        SafeToastUtils.showShortToast(msg);
    }

    @Override
    public Context getContext() {
        return context;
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
        if (isEventBusRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

}
