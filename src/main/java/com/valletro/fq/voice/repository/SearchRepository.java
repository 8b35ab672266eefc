/*
 * Runs a home search by keyword and publishes the search content as resource LiveData. The adapter
 * in searchHome calls searchMore on an ApiService taken from RetrofitClient with argument 1 rather
 * than the injected model, then unwraps the envelope's data.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;
import com.valletro.fq.stub.network.RetrofitClient;

public class SearchRepository extends ModelHolder {
    public SearchRepository(ApiService model) {
        super(model);
    }

    /**
     * The keyword is passed on unchanged: empty or null keywords are not filtered here and reach
     * searchMore as given.
     */
    public LiveData<Resource<HomeSearchContentBean>> searchHome(final String keyword) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<HomeSearchContentBean, BaseApiResult<HomeSearchContentBean>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<HomeSearchContentBean>>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).searchMore(keyword);
            }

            @Override
            public HomeSearchContentBean adaptResult(BaseApiResult<HomeSearchContentBean> result) {
                // A null envelope yields null instead of a NullPointerException.
                if (result != null) {
                    return result.getData();
                }

                return null;
            }
        });
    }
}
