/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * YoungersActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.YoungersActivity;

import dagger.android.AndroidInjector;

public abstract class YoungersActivityModule {

    public interface Subcomponent extends AndroidInjector<YoungersActivity> {
        abstract class Builder extends AndroidInjector.Builder<YoungersActivity> {
        }
    }
}
