/*
 * Fetches temporary OSS credentials and keeps them refreshed on a timer. A successful request
 * stores the config as JSON under "oss_token", hands it to the callback and starts a 1500-second
 * countdown. When the countdown ends, the stored token and the OSS client are cleared and a new
 * request runs with no callback, which starts the countdown again on success. A failed request
 * reports null and starts no countdown, so refreshing stops there; clearToken also cancels the
 * timer and so ends the cycle.
 */
package com.valletro.fq.stub.room;

import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.mvp.ResponseModel;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.OssManager;
import com.valletro.fq.stub.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.http.POST;

import rx.Observable;

/**
 * Description: 获取OSS临时Token
 */
public class OssTokenManager {

    /**
     * Holds the one running countdown; startTimer disposes any previous one before replacing it.
     */
    private io.reactivex.disposables.Disposable refreshDisposable;

    private static class InstanceHolder {
        private static OssTokenManager instance = new OssTokenManager();
    }

    public static OssTokenManager getInstance() {
        return InstanceHolder.instance;
    }

    private OssTokenManager() {
    }

    /**
     * 请求OSS临时Token
     *
     * @param callback 回调
     */
    private void requestToken(OssTokenCallback callback) {
        // The request runs on RxJava 1 schedulers while the countdown uses RxJava 2; both deliver
        // results on the main thread.
        RetrofitClient.getInstance().getService(OssTokenApi.class)
                .getStsToken()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean data) {
                        onTokenReady(data);
                    }

                    protected void onTokenReady(OSSConfigBean config) {
                        // 存储token
                        SpUtils.put("oss_token", (Object) JsonUtils.toJson(config));
                        if (callback != null) {
                            callback.onTokenReady(config);
                        }
                        // 每隔25分钟重新获取一次token
                        startCountdown(1500);
                    }

                    @Override
                    protected void onError(int error, String msg) {
                        if (callback != null) {
                            callback.onTokenReady(null);
                        }
                    }
                });
    }

    private void startCountdown(long timeSecond) {
        startTimer(timeSecond, 1, TimeUnit.SECONDS);
    }

    private void startTimer(long timeSecond, long interval, TimeUnit timeUnit) {
        // A non-positive length returns before cancelling, so an existing countdown keeps running.
        if (timeSecond <= 0) {
            return;
        }
        cancelTimer();
        // interval(0, 1 s) emits 0 at once and then one value each second; take(1500) stops after
        // values 0 to 1499, so the last tick comes about 1499 seconds after the start.
        refreshDisposable = io.reactivex.Observable
                .interval(0, interval, timeUnit)
                .take(timeSecond)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> onTimerTick(timeSecond, aLong));
    }

    private void onTimerTick(long timeSecond, Long aLong) throws Exception {
        // Acts only on the last tick: with 1500, value 1499 gives 1500 and triggers the refresh,
        // and every earlier tick does nothing.
        if (aLong + 1 == timeSecond) {
            clearToken();
            requestToken(null);
        }
    }

    private void cancelTimer() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    public void clearToken() {
        cancelTimer();

        SpUtils.remove("oss_token");

        OssManager.getInstance().releaseClient();
    }

    public interface OssTokenCallback {

        /**
         * 获取到OSS临时密钥
         *
         * @param config 临时密钥
         */
        void onTokenReady(OSSConfigBean config);
    }

    public interface OssTokenApi {

        @POST("index.php/api/alists/getststoken")
        Observable<ResponseModel<OSSConfigBean>> getStsToken();
    }
}
