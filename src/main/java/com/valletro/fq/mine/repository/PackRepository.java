/*
 * Loads the list of PackBean for a signature as a LiveData resource. The adapter unwraps the
 * BaseApiResult to its data list, so observers get the list itself rather than the wrapper.
 */
package com.valletro.fq.mine.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;

import java.util.List;

public class PackRepository extends ModelHolder {

    public PackRepository(ApiService model) {
        super(model);
    }

    public LiveData<Resource<List<PackBean>>> getPacks(String signature) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<List<PackBean>, BaseApiResult<List<PackBean>>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<List<PackBean>>>> loadData() {
                // The signature is passed unchanged to model.getPacks. PackViewModel supplies it
                // from TokenUtils.
                return model.getPacks(signature);
            }

            @Override
            public List<PackBean> adaptResult(BaseApiResult<List<PackBean>> result) {
                // Yields null when either the result or its data is null, and never an empty list
                // in their place. For example, a result whose getData() is null gives null.
                // getData() is called twice, so the value returned is the second call's.
                return result != null && result.getData() != null ? result.getData() : null;
            }
        });
    }

}
