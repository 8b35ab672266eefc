/*
 * Exposes MineRepository's password, monitor and parent-mode operations to the UI one to one. Each
 * method forwards its arguments to the repository method of the same name and returns that
 * LiveData as it is. It adds no validation, caching or state of its own. Which network path a call
 * takes is decided in the repository.
 */
package com.valletro.fq.mine.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.mine.repository.MineRepository;
import com.valletro.fq.stub.data.BaseApiResult;

public class MineViewModel extends ViewModel {

    /**
     * The only field, set once in the constructor. It is never replaced.
     */
    private final MineRepository repository;

    public MineViewModel(MineRepository repository) {
        this.repository = repository;
    }

    /**
     * switchMonitor, setMonitorPassword and renewTime reach the repository's RetrofitClient path.
     * The other methods reach the injected model.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> switchMonitor(String password) {
        return repository.switchMonitor(password);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setChildPassword(String password) {
        return repository.setChildPassword(password);
    }

    /**
     * Arguments are forwarded positionally, in the repository's order (oldPassword, newPassword).
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setMonitorPassword(String oldPassword, String newPassword) {
        return repository.setMonitorPassword(oldPassword, newPassword);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> renewTime(String password) {
        return repository.renewTime(password);
    }

    /**
     * Takes no input, so the UI can query this status without any password.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> checkParentStatus() {
        return repository.checkParentStatus();
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> checkParentPassword(String password) {
        return repository.checkParentPassword(password);
    }

    /**
     * Kept separate from checkParentPassword because each forwards to a different repository
     * method with the same signature.
     */
    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> upCheckParentPassword(String password) {
        return repository.upCheckParentPassword(password);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> closeParentMode(String password) {
        return repository.closeParentMode(password);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> setParentPassword(String password) {
        return repository.setParentPassword(password);
    }

    public LiveData<com.valletro.fq.core.network.resource.Resource<BaseApiResult>> updateParentPassword(String password) {
        return repository.updateParentPassword(password);
    }
}
