/*
 * Turns two settings updates into LiveData streams of Resource. Each method hands
 * ResourceHelper.loadResource an adapter whose loadData issues the ApiService call and whose
 * adaptResult reduces the response envelope to the value the screen wants. The ApiService comes in
 * through the constructor, so the ViewModel needs a factory that supplies it.
 */
package com.valletro.fq.app.im.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.ResourceHelper;

/**
 * Saves the message settings that live on the server: the push notice switch and the fans-menu
 * status.
 */
public class MsgSettingViewModel extends ViewModel {

    private final ApiService model;

    public MsgSettingViewModel(ApiService model) {
        this.model = model;
    }

    /**
     * Saves the push notice switch (1 on, 0 off); the result carries the updated user.
     */
    public LiveData<Resource<User>> updatePushNotice(final int pushNotice) {
        // Each call builds a new LiveData, so callers observe the returned value rather than a
        // shared field.
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<User, BaseApiResult<User>>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult<User>>> loadData() {
                return model.updatePushNotice(pushNotice);
            }

            @Override
            public User adaptResult(BaseApiResult<User> result) {
                // A null envelope yields a null user instead of throwing.
                return result != null ? result.getData() : null;
            }
        });
    }

    /**
     * Saves the fans-menu status ("0" on, "1" off); the raw envelope is passed on.
     */
    public LiveData<Resource<BaseApiResult>> updateFansMenuStatus(final String status) {
        return ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<ApiResponse<BaseApiResult>> loadData() {
                return model.fansmenusatatus(status);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                // Passed through unchanged, so callers get the whole envelope, not just its data.
                return result;
            }
        });
    }
}
