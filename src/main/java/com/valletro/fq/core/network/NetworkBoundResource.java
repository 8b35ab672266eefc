/*
 * Merges a cached database source and a network call into one LiveData stream of Resource states.
 * The constructor emits loading, then either watches the database or goes straight to the network;
 * the first database value decides through shouldFetch whether to keep following the database as
 * success or to fetch while showing cached data as loading. A successful fetch is saved by
 * saveCallResult on the disk executor and then read back from a fresh loadFromDb source on the
 * main executor; a failed one follows the database again as error. The constructor already calls
 * the abstract hooks, so they must not rely on subclass fields set after super().
 */
package com.valletro.fq.core.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.network.util.ObjectUtils;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    // LiveData，用于向上抛数据
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    // 在构造函数中创建核心逻辑
    public NetworkBoundResource(ApiClient executors) {
        this.executors = executors;
        // MediatorLiveData's setValue and addSource must run on the main thread, so the resource
        // has to be constructed there.
        result.setValue(Resource.loading(null));
        if (shouldLoadFromDb()) {
            LiveData<ResultType> dbSource = loadFromDb();
            result.addSource(dbSource, (ResultType data) -> handleLocalData(dbSource, data));
        } else {
            loadFromNetwork();
        }
    }

    /**
     * 1、处理本地缓存
     */
    private void handleLocalData(LiveData<ResultType> dbSource, ResultType data) {
        // Detached after the first value so this decision runs once; both branches re-attach the
        // same source with a different observer.
        result.removeSource(dbSource);
        if (shouldFetch(data)) {
            handleCachedResult(dbSource);
        } else {
            // Without a fetch, every later database emission is passed on as success.
            result.addSource(dbSource, newData -> postSuccessResult(newData));
        }
    }

    private void postSuccessResult(ResultType data) {
        setResultIfChanged(Resource.success(data));
    }


    private void setResultIfChanged(Resource<ResultType> newResult) {
        // Equal states, compared by ObjectUtils.equal, are dropped so observers don't get repeated
        // emissions.
        if (!ObjectUtils.equal(result.getValue(), newResult)) {
            result.setValue(newResult);
        }
    }

    /**
     * 2、加载网络
     */
    private void loadFromNetwork() {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> handleNetworkResponse(apiResponse, response));
    }

    private void handleNetworkResponse(LiveData<ApiResponse<RequestType>> apiResponse,
                                       ApiResponse<RequestType> response) {
        // The call LiveData is detached after its first response, so later emissions from it are
        // ignored.
        result.removeSource(apiResponse);
        if (response.isSuccessful()) {
            // On this direct path nothing is saved; the body goes through convertResult, which
            // yields null unless overridden.
            setResultIfChanged(Resource.success(convertResult(response.body)));
        } else {
            // No cache is involved on this path, so the error carries no data.
            Resource<ResultType> error = Resource.error(response.errorMessage,null);
            error.retryCount = response.code;
            setResultIfChanged(error);
        }
    }

    /**
     * 3、处理缓存
     */
    private void handleCachedResult(LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // While the call is in flight, each database emission is shown as loading with the cached
        // data.
        result.addSource(dbSource, data -> postCachedResult(data));
        result.addSource(apiResponse,
                response -> handleFetchResult(dbSource, apiResponse, response));
    }

    private void postCachedResult(ResultType data) {
        setResultIfChanged(Resource.loading(data));
    }

    private void handleFetchResult(LiveData<ResultType> dbSource,
                                   LiveData<ApiResponse<RequestType>> apiResponse,
                                   ApiResponse<RequestType> response) {
        // Both are detached so the cached source stops emitting loading once the response is in.
        result.removeSource(dbSource);
        result.removeSource(apiResponse);

        if (response.isSuccessful()) {
            // Saving runs on the disk executor, off the main thread; the shown result is then read
            // back from the database, not taken from the response.
            executors.getDiskIO().execute(() -> saveNetworkResult(response));
        } else {
            // On failure the database is followed again, each value wrapped as an error carrying
            // the cached data and the response code.
            result.addSource(dbSource, data -> createResource(response, data));
        }
    }

    private void saveNetworkResult(ApiResponse<RequestType> response) {
        saveCallResult(extractBody(response));
        // Back on the main thread because addSource and setValue must run there.
        executors.getMainThread().execute(() -> reloadFromDb());
    }

    private void reloadFromDb() {
        // A new loadFromDb source reads the saved rows fresh; it stays attached and keeps emitting
        // success.
        result.addSource(loadFromDb(), (ResultType newData) -> postSavedResult(newData));
    }

    private void postSavedResult(ResultType newData) {
        setResultIfChanged(Resource.success(newData));
    }

    private void createResource(ApiResponse<RequestType> response, ResultType newData) {
        Resource<ResultType> error = Resource.error(response.errorMessage, newData);
        error.retryCount = response.code;
        setResultIfChanged(error);
    }

    public LiveData<Resource<ResultType>> getResult() {
        return result;
    }


    // --- callback ---
    protected abstract boolean shouldLoadFromDb();

    /**
     * 从数据库加载
     */
    protected abstract LiveData<ResultType> loadFromDb();

    /**
     * Supplies the disk and main-thread executors used after a successful fetch.
     */
    private final ApiClient executors;

    /**
     * 是否请求API从Net获取数据，并更新至数据库
     *
     * @param data Database输出
     * @return true：请求API，更新数据库 false：不请求API
     */
    protected abstract boolean shouldFetch(ResultType data);

    /**
     * 从Net请求数据，并返回liveData
     */
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Override to choose what saveCallResult stores; by default it is the response body.
     */
    protected RequestType extractBody(ApiResponse<RequestType> response) {
        return response.body;
    }

    /**
     * 保存数据至数据库
     */
    protected abstract void saveCallResult(RequestType item);

    protected ResultType convertResult(RequestType item) {
        return null;
    }

}
