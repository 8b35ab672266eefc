/*
 * Static setters that write injected objects straight into package-visible fields of a
 * MainActivity. Each call changes one field and nothing else, and a later call replaces the
 * earlier value.
 */
package com.dornebex.mua.ui.main;

import com.valletro.fq.stub.lifecycle.AppForegroundWatcher;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.utils.ModelFactory;

public final class MainActivityInjector {
    public static void injectSessionHelper(MainActivity instance,
                                           AppForegroundWatcher appActiveManager) {
        instance.appActiveManager = appActiveManager;
    }

    /**
     * Both this method and injectRoomHelper take a CountdownTimer, so the method chosen decides
     * which field receives it.
     */
    public static void injectLoginHelper(MainActivity instance,
                                         CountdownTimer teenModeTimer) {
        instance.teenModeTimer = teenModeTimer;
    }

    public static void injectRoomHelper(MainActivity instance,
                                        CountdownTimer sdkHelper) {
        instance.sdkHelper = sdkHelper;
    }

    public static void injectAccountHelper(MainActivity instance,
                                           ModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
