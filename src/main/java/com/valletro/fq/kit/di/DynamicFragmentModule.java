/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * DynamicFragment.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.dynamic.fragment.DynamicFragment;

import dagger.android.AndroidInjector;

public abstract class DynamicFragmentModule {

    public interface Subcomponent extends AndroidInjector<DynamicFragment> {
        abstract class Builder extends AndroidInjector.Builder<DynamicFragment> {
        }
    }
}
