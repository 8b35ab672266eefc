/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * SearchActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.SearchActivity;

import dagger.android.AndroidInjector;

public abstract class SearchActivityModule {

    public interface Subcomponent extends AndroidInjector<SearchActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
