package com.valletro.fq.mine.repository;

import androidx.lifecycle.LiveData;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.holder.ModelHolder;
import com.valletro.fq.stub.network.NetworkContracts;
import com.valletro.fq.stub.network.RetrofitClient;

/**
 * Repository whose methods each wrap one ApiService call in a Resource LiveData. Results pass
 * through unchanged.
 */
public class MineRepository extends ModelHolder {

    public MineRepository(ApiService model) {
        super(model);
    }

    /**
     * Calls switchMonitor. Note the call goes to the service from
     * RetrofitClient.getServiceForUrl(ApiService.class, 1), not the injected model.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchInfo(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                // The service is looked up again on every load, so it is never held by this
                // repository.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).switchmonitor(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls setChildPassword on the injected model with the given signature.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchStatus(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.setChildPwd(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Arguments go to setMonitorPassword in the order (gender, signature). Callers must keep this
     * positional order, because both are plain Strings and a swap still compiles.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> updateInfo(String gender, String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                // Uses the same RetrofitClient service with selector 1 as fetchInfo, not the
                // injected model.
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).setMonitor(gender, signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls renewTime through the RetrofitClient service with selector 1.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchRecords(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).renewaltime(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls checkParentStatus on the injected model. This is the only call here that takes no
     * argument.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchSummary() {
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
     * Calls checkParentPassword on the injected model. The packId value is passed straight through
     * as its only argument.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchItems(String packId) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.getCheckPaPwd(packId);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls upCheckParentPassword on the injected model.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchDetails(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.upCheckPaPwd(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls closeParentMode on the injected model.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchHistory(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.closeParent(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls setParentPassword on the injected model.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchStats(String signature) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.setParentPwd(signature);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }

    /**
     * Calls updateParentPassword on the injected model, passing packId unchanged.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchNotices(String packId) {
        return com.valletro.fq.stub.network.ResourceHelper.loadResource(new NetworkContracts.ResultAdapter<BaseApiResult, BaseApiResult>() {
            @Override
            public LiveData<com.valletro.fq.core.network.response.ApiResponse<BaseApiResult>> loadData() {
                return model.upParentPwd(packId);
            }

            @Override
            public BaseApiResult adaptResult(BaseApiResult result) {
                return result;
            }
        });
    }
}
