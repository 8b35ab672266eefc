/*
 * Builds SplashViewModel objects. Each get() reads the current UserRepository from the provider
 * and passes it to the constructor, and create only wraps the provider without fetching anything.
 */
package com.dornebex.mua.ui.splash.viewmodel;

import com.dornebex.mua.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<UserRepository> repositoryProvider;

    public SplashViewModel_Factory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(repositoryProvider.get());
    }

    public static Factory<SplashViewModel> create(
            Provider<UserRepository> repositoryProvider) {
        return new SplashViewModel_Factory(repositoryProvider);
    }
}
