/*
 * Wraps the app's password, monitor and parent-mode API calls so each returns a LiveData of
 * Resource<BaseApiResult>. Every method hands ResourceHelper.loadResource an anonymous
 * ResultAdapter. Its loadData issues one call, and its adaptResult returns the BaseApiResult
 * unchanged. Two call paths exist. Most methods use the model inherited from ModelHolder.
 * switchMonitor, setMonitorPassword and renewTime instead fetch the service from RetrofitClient
 * with selector 1. The class keeps no state of its own beyond that inherited model.
 */
package com.valletro.fq.mine.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.RetrofitClient;

public class MineRepository extends ModelHolder {

    /**
     * The injected ApiService goes to ModelHolder, which exposes it as the model field that most
     * methods below call.
     */
    public MineRepository(ApiService model) {
        super(model);
    }

    /**
     * Does not use the injected model. The service is looked up from RetrofitClient inside
     * loadData, so replacing the injected ApiService does not change where this call goes.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> switchMonitor(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).switchmonitor(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                // No unwrapping is done. The whole BaseApiResult, not its data, becomes the
                // resource's value, so callers read its fields themselves. PackRepository unwraps
                // its result instead.
                return result;
            }
        });
    }

    /**
     * Calls setChildPassword on the injected model with the given password.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setChildPassword(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                // Unlike switchMonitor, this goes through the injected model.
                return model.setChildPwd(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Arguments go to setMonitorPassword in the order (oldPassword, newPassword). Callers must keep this
     * positional order, because both are plain Strings and a swap still compiles.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setMonitorPassword(String oldPassword, String newPassword) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                // Uses the same RetrofitClient service with selector 1 as switchMonitor, not the
                // injected model.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).setMonitor(oldPassword, newPassword);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Takes the same RetrofitClient path as switchMonitor, forwarding the password unchanged to
     * renewaltime.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> renewTime(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).renewaltime(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * The only method here with no argument. It asks the injected model's getCheckParStatus.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> checkParentStatus() {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.getCheckParStatus();
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls checkParentPassword on the injected model. The password is passed straight through
     * as its only argument.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> checkParentPassword(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.getCheckPaPwd(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Forwards to upCheckPaPwd, a different model method from the getCheckPaPwd used by
     * checkParentPassword. Both take one String, so swapping these two methods would still
     * compile.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> upCheckParentPassword(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.upCheckPaPwd(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * The password passes unchanged to model.closeParent. It is not checked or trimmed here.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> closeParentMode(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.closeParent(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls setParentPwd, whereas updateParentPassword calls upParentPwd. Both take one String, so
     * picking the wrong method still compiles.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setParentPassword(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.setParentPwd(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls updateParentPassword on the injected model, passing the password unchanged.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> updateParentPassword(String password) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.upParentPwd(password);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }
}
