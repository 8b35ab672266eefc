package com.valletro.fq.stub.mvp;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.utils.ARouterUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class NewSubscriberCallBack<T> extends Subscriber<ResponseModel<T>> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResponseModel<T> t) {


        // Codes 5000, 5001 and 5002 trigger the token-expired broadcast, but they still fall
        // through to the branches below, so onError also receives them.
        if (t.code == 5000 || t.code == 5001 || t.code == 5002) {
            Context context = ApplicationUtils.getApplication().getApplicationContext();
            Intent intent = new Intent();
            intent.setAction("com.dornebex.mua.token_expired_a");
            context.sendBroadcast(intent);  //给所有注册了这个广播的接收这条广播
        }

        // Code 3000 opens the update screen and then also reaches onError below.
        if (t.code == 3000) {
            ARouterUtils.buildRoute("/mine/update").withString("url", t.apk_url).navigation();
        }

        if (t.code == 0) { //成功
            onSuccess(t.data);
        } else {
            onError(t.code, t.desc);
        }
    }

    @Override
    public void onError(Throwable e) {

        // Transport and parse failures are all reported with code 0, so callers cannot tell them
        // apart from a server code of 0 by the code alone.
        if (e instanceof HttpException) {

            onError(0, "服务器错误，请检查！");
            return;
        }
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onError(0, "解析错误！");
            return;
        }
        if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException
                || e instanceof SocketException) {
            onError(0, "网络连接异常，请检查网络！");
            return;
        }
        // The message may be null for exceptions that carry none.
        onError(0, e.getMessage());
    }

    protected abstract void onSuccess(T t);


    protected abstract void onError(int code, String msg);

}
