/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * WealthRankActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.WealthRankActivity;

import dagger.android.AndroidInjector;

public abstract class WealthRankActivityModule {

    public interface Subcomponent extends AndroidInjector<WealthRankActivity> {
        abstract class Builder extends AndroidInjector.Builder<WealthRankActivity> {
        }
    }
}
