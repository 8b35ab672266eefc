/*
 * Declares the subcomponent that injects MainActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.dornebex.mua.di.activity;

import com.dornebex.mua.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class  MainActivityModule {
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
