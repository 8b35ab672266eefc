/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * ParentActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.ParentActivity;

import dagger.android.AndroidInjector;

public abstract class ParentActivityModule {

    public interface Subcomponent extends AndroidInjector<ParentActivity> {
        abstract class Builder extends AndroidInjector.Builder<ParentActivity> {
        }
    }
}
