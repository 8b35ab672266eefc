/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * AssistActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.AssistActivity;

import dagger.android.AndroidInjector;

public abstract class AssistActivityModule {

    public interface Subcomponent extends AndroidInjector<AssistActivity> {
        abstract class Builder extends AndroidInjector.Builder<AssistActivity> {
        }
    }
}
