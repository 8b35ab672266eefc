/*
 * Supplies the ApiService by asking the RetrofitClient singleton to build a service for the
 * ApiService interface.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.network.RetrofitClient;

/**
 * 网络模块
 */
public class NetworkModule {

    /**
     * 提供ApiService实例
     */
    ApiService provideApiService() {
        return RetrofitClient.getInstance().getService(ApiService.class);
    }
}
