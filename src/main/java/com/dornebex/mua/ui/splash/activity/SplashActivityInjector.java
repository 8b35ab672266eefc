/*
 * Static setters that write SplashActivity's injected fields. sessionStore and sdkHelper must be
 * set before initView, which builds the view model from sessionStore and registers a listener on
 * sdkHelper.
 */
package com.dornebex.mua.ui.splash.activity;

import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.utils.ModelFactory;

public final class SplashActivityInjector {
    public static void injectNetworkService(SplashActivity instance,
                                            ApiClient networkService) {
        instance.networkService = networkService;
    }

    public static void injectSessionStore(SplashActivity instance,
                                          ModelFactory sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectSdkHelper(SplashActivity instance,
                                       CountdownTimer sdkHelper) {
        instance.sdkHelper = sdkHelper;
    }
}
