/*
 * Retrofit asks this factory about each service method's return type; it claims only
 * LiveData<ApiResponse<T>> and hands T to CallLiveDataAdapter.
 */
package com.valletro.fq.stub.network;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.response.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return LiveData<ApiResponse<T>>: such calls are run by
 * CallLiveDataAdapter when the LiveData is first observed.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Null tells Retrofit to try its next factory, so other return types are unaffected.
            return null;
        }
        // Raw LiveData, LiveData of anything but ApiResponse, or a raw ApiResponse fail here, when
        // the service method is first used.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("LiveData type must be ApiResponse");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized");
        }
        // For LiveData<ApiResponse<User>>, the body type is User; upper bounds let wildcards such
        // as ? extends resolve too.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new CallLiveDataAdapter<>(bodyType);
    }
}
