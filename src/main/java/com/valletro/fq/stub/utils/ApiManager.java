/*
 * Fires report requests through a Retrofit service and discards the outcome. Each method follows
 * the same path: get a service from the shared RetrofitClient, call an endpoint, run the call on
 * the RxJava io scheduler and deliver the result on the Android main thread to a subscriber whose
 * callbacks take no action. The manager holds no state of its own. Its only instance comes from a
 * lazily loaded holder class.
 */
package com.valletro.fq.stub.utils;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求的统一管理
 */
public class ApiManager {

    /**
     * The JVM initializes this nested class once, on the first getInstance call, so the instance
     * is created lazily without explicit locking.
     */
    private static class InstanceHolder{
        private static ApiManager instance = new ApiManager();
    }

    public static ApiManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * The -1 sent as the second report argument is the only difference from requestPaged, which
     * sends a caller-given value in that slot.
     */
    public void requestById(int id) {
        try {
            // The try only covers building and subscribing; errors raised later on the io thread
            // reach the subscriber's onError instead, and exceptions caught here are dropped
            // silently.
            RetrofitClient.getInstance().
                    getServiceForUrl(ApiService.class, 1).
                    report(id, -1).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onError(int code, String msg) {

                        }

                        @Override
                        protected void onSuccess(Object result) {

                        }
                    });
        }catch (Exception e){
        }
    }

    public void requestPaged(int from, int to) {
        try {
            RetrofitClient.getInstance().
                    getServiceForUrl(ApiService.class, 1).
                    report(from, to).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onError(int code, String msg) {

                        }

                        @Override
                        protected void onSuccess(Object result) {

                        }
                    });
        }catch (Exception e){
        }
    }

    public void requestByToken(String token) {
        try {
            // This request uses service index 0, unlike the others, and sends a signature from
            // TokenUtils along with the token.
            RetrofitClient.getInstance().
                    getServiceForUrl(ApiService.class, 0).
                    reportToken(token, TokenUtils.getSignature()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onError(int code, String msg) {
                        }

                        @Override
                        protected void onSuccess(Object result) {
                        }
                    });
        }catch (Exception e){
        }
    }
}
