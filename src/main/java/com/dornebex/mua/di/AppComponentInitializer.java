/*
 * Builds the application component, injects it into the App, then installs the activity injector.
 * App.onCreate calls this once, before any activity is created.
 */
package com.dornebex.mua.di;

import com.dornebex.mua.app.App;
import com.dornebex.mua.di2.DaggerAppComponent;
import com.valletro.fq.core.di.ActivityInjector;

public class AppComponentInitializer {
    public static void init(App app) {
        DaggerAppComponent.builder().application(app).build().inject(app);

        //注册页面注入器
        ActivityInjector.install(app);
    }
}
