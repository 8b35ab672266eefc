package com.valletro.fq.stub.utils;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

/**
 * 请求的统一管理
 */
public class ApiManager {

    private static class InstanceHolder{
        private static ApiManager instance = new ApiManager();
    }

    public static ApiManager getInstance(){
        return InstanceHolder.instance;
    }

    public void requestById(int id) {
        try {
            RetrofitClient.getInstance().
                    getServiceForUrl(ApiService.class, 1).
                    report(id, -1).
                    b(rx.e.a_2.b()).
                    a(rx.android.b.a_2.a()).
                    b(new NewSubscriberCallBack<Object>() {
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
                    b(rx.e.a_2.b()).
                    a(rx.android.b.a_2.a()).
                    b(new NewSubscriberCallBack<Object>() {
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
            RetrofitClient.getInstance().
                    getServiceForUrl(ApiService.class, 0).
                    reportToken(token, TokenUtils.getSignature()).
                    b(rx.e.a_2.b()).
                    a(rx.android.b.a_2.a()).
                    b(new NewSubscriberCallBack<Object>() {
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
