/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * SearchMoreActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.SearchMoreActivity;

import dagger.android.AndroidInjector;

public abstract class SearchMoreActivityModule {

    public interface Subcomponent extends AndroidInjector<SearchMoreActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchMoreActivity> {
        }
    }
}
