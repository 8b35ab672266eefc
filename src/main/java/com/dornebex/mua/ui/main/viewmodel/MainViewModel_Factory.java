/*
 * Builds MainViewModel objects. Each get() pulls a MainRepository for the constructor, then pulls
 * an ApiClient that MainViewModel_MembersInjector writes into the new object before it is
 * returned.
 */
package com.dornebex.mua.ui.main.viewmodel;

import com.dornebex.mua.repository.MainRepository;
import com.valletro.fq.core.network.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<MainRepository> repositoryProvider;

    private final Provider<ApiClient> networkApiProvider;

    public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
                                 Provider<ApiClient> networkApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public MainViewModel get() {
        MainViewModel instance = new MainViewModel(repositoryProvider.get());
        // Field injection happens after construction, so the constructor cannot use networkApi.
        MainViewModel_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
        return  instance;
    }

    /**
     * Only wraps the two providers; nothing is fetched until get() is called.
     */
    public static Factory<MainViewModel> create(
            Provider<MainRepository> repositoryProvider,
            Provider<ApiClient> networkApiProvider) {
        return new MainViewModel_Factory(repositoryProvider, networkApiProvider);
    }
}
