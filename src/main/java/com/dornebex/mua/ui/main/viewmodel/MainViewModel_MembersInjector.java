/*
 * Sets the package-visible networkApi field on a MainViewModel; MainViewModel_Factory calls it
 * right after construction.
 */
package com.dornebex.mua.ui.main.viewmodel;

import com.valletro.fq.core.network.ApiClient;

public final class MainViewModel_MembersInjector {
    public static void injectNetworkApi(MainViewModel instance,
                                        ApiClient networkApi) {
        instance.networkApi = networkApi;
    }
}
