/*
 * Passes UserRepository requests through unchanged: SplashActivity observes getUser to set its
 * login state and getStartPage to save the splash adverts.
 */
package com.dornebex.mua.ui.splash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dornebex.mua.repository.UserRepository;
import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.StartPageBean;

public class SplashViewModel extends ViewModel {
    private final UserRepository repository;

    public SplashViewModel(UserRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<User>> getUser() {
        return repository.getUser();
    }

    public LiveData<Resource<StartPageBean>> getStartPage() {
        return repository.getStartPage();
    }
}
