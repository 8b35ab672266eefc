/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * FansRankFragment.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.fragment.FansRankFragment;

import dagger.android.AndroidInjector;

public abstract class VoiceListFragmentModule {

    public interface Subcomponent extends AndroidInjector<FansRankFragment> {
        abstract class Builder extends AndroidInjector.Builder<FansRankFragment> {
        }
    }
}
