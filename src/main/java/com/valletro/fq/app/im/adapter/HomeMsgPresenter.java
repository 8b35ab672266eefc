/*
 * Runs two API requests through BasePresenter's subscription and transformer helpers and hands
 * each result to the HomeMsgView held in view. Every callback checks view for null first, so
 * responses that arrive after onDestroy are dropped instead of reaching a destroyed screen.
 * sayHello reports a SayHelloBean, sendMessage reports an integer count, and errors go to
 * view.onError with a code chosen per request.
 */
package com.valletro.fq.app.im.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.SayHelloBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

public class HomeMsgPresenter extends BasePresenter {

    private HomeMsgContract.HomeMsgView view;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before super.onDestroy so that pending callbacks see null and skip the view.
        this.view = null;
        super.onDestroy(owner);
    }

    public void sayHello(int type) {
        addSubscription(getApi(ApiService.class, 1)
                .getCallList(type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response body is cast directly, so any other payload type throws
                        // ClassCastException here.
                        handleSayHello((SayHelloBean) o);
                    }

                    protected void handleSayHello(SayHelloBean sayHelloBean) {
                        if (view != null) {
                            view.showSayHello(sayHelloBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (view != null) {
                            // The error code follows type: type 1 reports 1, and any other type,
                            // such as 3, reports 2.
                            view.onError(type != 1 ? 2 : 1, msg);
                        }
                    }
                }));
    }


    public void sendMessage(String content, int type) {
        addSubscription(getApi(ApiService.class, 1)
                .clearAllMsg(content, type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A null count would fail when it is unboxed for showCount(int).
                        handleCount((Integer) o);
                    }

                    protected void handleCount(Integer count) {
                        if (view != null) {
                            view.showCount(count);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (view != null) {
                            // Errors from this request always report code 0.
                            view.onError(0, msg);
                        }
                    }


                }));
    }


}
