/*
 * Declares the subcomponent that injects LoginActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.dornebex.mua.di.activity;

import com.dornebex.mua.ui.login.activity.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
