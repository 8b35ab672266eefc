/*
 * Retrofit call adapter that wraps a Call in a LiveData of ApiResponse, which fires the request
 * the first time it gains an active observer. Replies are judged by ResponseHelper, which may also
 * broadcast a token expiry or open the update screen. Non-2xx answers and transport failures both
 * end as an error with code 500, and the message is chosen by current network availability.
 */
package com.valletro.fq.stub.network;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class CallLiveDataAdapter<R> implements CallAdapter {

    private final Type responseType;

    public CallLiveDataAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Object adapt(Call call) {
        return toLiveData(call);
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    public LiveData<ApiResponse<R>> toLiveData(Call<R> call) {
        return new LiveData<ApiResponse<R>>() {
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // compareAndSet makes the request run once per LiveData; later reactivations keep
                // the last posted value instead of enqueuing the same Call again.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            if (response.isSuccessful()) {
                                if (ResponseHelper.isSuccess(response)) {
                                    // For a body that is not a BaseApiResult, isSuccess is true
                                    // while getErrorCode gives 500, so a success can carry code
                                    // 500.
                                    postValue(new ApiResponse<R>(response, ResponseHelper.getErrorCode(response)));
                                } else {
                                    postValue(new ApiResponse<R>(ResponseHelper.getErrorDesc(response), ResponseHelper.getErrorCode(response)));
                                }
                            } else {
                                // Passing nulls works here because onFailure reads neither
                                // argument.
                                onFailure(null, null);
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            if (NetworkUtils.isNetworkAvailable(ApplicationUtils.getApplication().getApplicationContext())) {
                                postValue(new ApiResponse<R>("请重试", 500));
                            } else {
                                postValue(new ApiResponse<R>("当前网络不可用，请检查网络设置", 500));
                            }

                        }
                    });
                }
            }
        };
    }
}
