package com.valletro.fq.stub.network;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.response.ApiResponse;

/**
 * @desc 存放一些网络接口定义
 */
public interface NetworkContracts {

    /**
     * 将S结果类型转换为R
     */
    interface ResultAdapter<R, S> {
        /**
         * 结果类型转换
         */
        R adaptResult(S response);

        /**
         * 加载数据
         */
        LiveData<ApiResponse<S>> loadData();
    }
}
