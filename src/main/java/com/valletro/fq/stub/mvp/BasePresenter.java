/*
 * Base presenter that binds itself to a view and to that view's lifecycle, collects RxJava
 * subscriptions and cancels them all when the owner is destroyed. Subclasses chain transformer
 * onto their requests and fetch Retrofit services through getApi.
 */
package com.valletro.fq.stub.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.network.RetrofitClient;

import java.lang.reflect.Field;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter implements IPresenter {
    protected final String TAG = getClass().getSimpleName();
    private CompositeSubscription mCompositeSubscription;

    @Override
    public <T extends IView> void onAttach(T view) {
        // Registering as an observer is what makes the annotated IPresenter callbacks fire,
        // including the cleanup in onDestroy; a view that is not a LifecycleOwner never triggers
        // it.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
        // Only fields declared on the concrete presenter class are scanned, not inherited ones.
        // Every field whose type the view can be assigned to receives the view, so two such fields
        // both get it. Failures are printed and skipped.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().isAssignableFrom(view.getClass())) {
                try {
                    field.setAccessible(true);
                    field.set(this, view);
                    field.setAccessible(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        unsubscribe();
        owner.getLifecycle().removeObserver(this);
    }


    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

    protected void addSubscription(Subscription subscription) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    private void unsubscribe() {
        if (this.mCompositeSubscription != null) {
            this.mCompositeSubscription.unsubscribe();
            // Nulling matters because a CompositeSubscription, once unsubscribed, immediately
            // unsubscribes anything added later, so the next addSubscription builds a fresh one.
            this.mCompositeSubscription = null;
        }
    }

    //获取主线程工作
    protected final <S> Observable.Transformer<S, S> transformer() {
        // Subscribes on the IO scheduler and delivers results on the Android main thread.
        return ( observable) -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回retrofit创建的service
     */
    protected <E> E getApi(Class<E> api) {
        return RetrofitClient.getInstance().getService(api);
    }

    public <T> T getApi(Class<T> api, int des) {
        return RetrofitClient.getInstance().getServiceForUrl(api,des);
    }
}
