/*
 * Helpers for network-only loading on top of the core NetworkBoundResource, plus a connectivity
 * check that warns the user with a toast. loadResource turns any ResultAdapter into a LiveData of
 * Resource by forwarding createCall to loadData and convertResult to adaptResult.
 */
package com.valletro.fq.stub.network;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.network.NetworkBoundResource;
import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.core.utils.EmptyLiveData;
import com.valletro.fq.core.utils.NetworkUtils;
import com.valletro.fq.core.utils.SafeToastUtils;

/**
 *  通用加载Resource请求
 */
public class ResourceHelper {

    /**
     * This is the core network ApiClient, not the stub one; a single instance is created with the
     * class and shared by every resource built here.
     */
    private static final ApiClient sharedSource = new ApiClient();

    /**
     * Network-only loading: shouldLoadFromDb is false and the cache is always empty and invalid, so
     * results come from adapter.loadData; nothing is stored.
     */
    public static <R, S> LiveData<Resource<R>> loadResource(NetworkContracts.ResultAdapter<R, S> adapter) {
        return new NetworkBoundResource<R, S>(sharedSource) {
            @Override
            protected boolean shouldLoadFromDb() {
                return false;
            }

            @Override
            protected LiveData<R> loadFromDb() {
                return EmptyLiveData.createEmpty();
            }

            @Override
            protected R convertResult(S call) {
                return adapter.adaptResult(call);
            }

            @Override
            protected LiveData<ApiResponse<S>> createCall() {
                return adapter.loadData();
            }

            // Nothing is persisted, which matches the empty database side above.
            @Override
            protected void saveCallResult(S response) {

            }

            @Override
            protected boolean shouldFetch(R data) {
                return false;
            }
        }.getResult();
    }

    /**
     * 检测网络是否可用
     */
    public static boolean checkNetwork(Context context) {
        // Returns false and shows a short toast when no network is available, so callers can skip
        // the request in that case.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SafeToastUtils.showShortToast("当前网络不可用，请检查网络设置");
            return false;
        }
        return true;
    }
}
