/*
 * Submits feedback through the injected model's setFeedbackLive and exposes the outcome as a
 * LiveData resource. The BaseApiResult passes through unchanged.
 */
package com.valletro.fq.mine.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;

public class ProfileRepository extends ModelHolder {

    public ProfileRepository(ApiService model) {
        super(model);
    }

    /**
     * The caller supplies signature. ProfileViewModel reads it from TokenUtils rather than taking
     * it from the UI.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> submitFeedback(String content, String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                // Both strings are forwarded in the order (content, signature), with no null or
                // empty check here.
                return model.setFeedbackLive(content, signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }
}
