/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * HomeChildFragment.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.fragment.HomeChildFragment;

import dagger.android.AndroidInjector;

public abstract class VoiceRankFragmentModule {

    public interface Subcomponent extends AndroidInjector<HomeChildFragment> {
        abstract class Builder extends AndroidInjector.Builder<HomeChildFragment> {
        }
    }
}
