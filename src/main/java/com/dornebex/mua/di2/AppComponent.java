/*
 * Root component contract: give the builder the App, build the component, then inject that same
 * App.
 */
package com.dornebex.mua.di2;

import com.dornebex.mua.app.App;

public interface AppComponent {
    interface Builder {
        Builder application(App application);

        AppComponent build();
    }

    void inject(App app);
}
