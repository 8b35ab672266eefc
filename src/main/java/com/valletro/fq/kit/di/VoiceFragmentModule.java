/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * EggRankingFragment.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.fragment.EggRankingFragment;

import dagger.android.AndroidInjector;

public abstract class VoiceFragmentModule {

    public interface Subcomponent extends AndroidInjector<EggRankingFragment> {
        abstract class Builder extends AndroidInjector.Builder<EggRankingFragment> {
        }
    }
}
