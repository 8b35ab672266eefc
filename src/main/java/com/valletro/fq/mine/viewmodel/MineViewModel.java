package com.valletro.fq.mine.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.mine.repository.MineRepository;
import com.valletro.fq.stub.data.BaseApiResult;

/**
 * Thin pass-through to MineRepository. Each method returns a fresh LiveData per call, so repeated
 * calls issue repeated requests.
 */
public class MineViewModel extends ViewModel {

    private final MineRepository repository;

    public MineViewModel(MineRepository repository) {
        this.repository = repository;
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchInfo(String userInfo) {
        return repository.fetchInfo(userInfo);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchStatus(String requestPlay) {
        return repository.fetchStatus(requestPlay);
    }

    /**
     * Arguments are forwarded positionally. mobileNo becomes the repository's gender parameter and
     * gender becomes its signature parameter.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> updateInfo(String mobileNo, String gender) {
        return repository.updateInfo(mobileNo, gender);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchRecords(String timestamp) {
        return repository.fetchRecords(timestamp);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchSummary() {
        return repository.fetchSummary();
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchItems(String secretKey) {
        return repository.fetchItems(secretKey);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchDetails(String packId) {
        return repository.fetchDetails(packId);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchHistory(String secretKey) {
        return repository.fetchHistory(secretKey);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchStats(String packId) {
        return repository.fetchStats(packId);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> fetchNotices(String secretKey) {
        return repository.fetchNotices(secretKey);
    }
}
