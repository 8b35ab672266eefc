/*
 * Fetches the fans ranking list through the injected API model and exposes it as observable
 * resource state. fetchFansRank hands ResourceHelper an adapter: its loadData issues the request
 * and its adaptResult unwraps the data list from the envelope.
 */
package com.valletro.fq.voice.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.FansRankBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;

import java.util.List;

public class FansRankRepository extends ModelHolder {


    public FansRankRepository(ApiService model) {
        super(model);
    }

    /**
     * Loads the fans ranking for a signature and status as LiveData wrapped in a Resource.
     */
    public LiveData<Resource<List<FansRankBean>>> fetchFansRank(final String signature, final String status) {
        // signature and status are final so the anonymous adapter can capture them for the request
        // it makes in loadData.
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<FansRankBean>, BaseApiResult<List<FansRankBean>>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<List<FansRankBean>>>> loadData() {
                return model.getFansRankList(signature, status);
            }

            @Override
            public List<FansRankBean> adaptResult(BaseApiResult<List<FansRankBean>> result) {
                // A null envelope yields null instead of throwing; otherwise the result is
                // whatever getData holds, which may itself be null.
                if (result != null) {
                    return result.getData();
                }

                return null;
            }
        });
    }
}
