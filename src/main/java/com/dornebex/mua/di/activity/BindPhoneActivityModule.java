/*
 * Declares the subcomponent that injects BindPhoneActivityA, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.dornebex.mua.di.activity;

import com.dornebex.mua.ui.login.activity.BindPhoneActivityA;

import dagger.android.AndroidInjector;

public abstract class BindPhoneActivityModule {
    public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivityA> {
        abstract class Builder extends AndroidInjector.Builder<BindPhoneActivityA> {}
    }
}
