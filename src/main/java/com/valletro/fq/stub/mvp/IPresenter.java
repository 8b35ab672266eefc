/*
 * Lifecycle observer contract for presenters: the lifecycle library dispatches each annotated
 * method on its matching event, and onAttach binds the view.
 */
package com.valletro.fq.stub.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface IPresenter extends LifecycleObserver {
    <T extends IView> void onAttach(T view);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(LifecycleOwner owner);

    /**
     * ON_ANY fires for every event alongside the specific callback and passes the event itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void  onLifecycleChanged(LifecycleOwner owner,Lifecycle.Event event);
}
