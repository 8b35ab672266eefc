/*
 * Declares the subcomponent that injects SplashActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.dornebex.mua.di.activity;

import com.dornebex.mua.ui.splash.activity.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityModule {
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
