/*
 * Declares the subcomponent that injects SchemeActivity, with an abstract builder extending
 * AndroidInjector.Builder.
 */
package com.dornebex.mua.di.activity;

import com.dornebex.mua.ui.scheme.SchemeActivity;

import dagger.android.AndroidInjector;

public abstract class SchemeActivityModule {
    public interface SchemeActivitySubcomponent extends AndroidInjector<SchemeActivity> {
        abstract class Builder extends AndroidInjector.Builder<SchemeActivity> {}
    }
}
