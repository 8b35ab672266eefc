/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * HomeChildFragment2.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.fragment.HomeChildFragment2;

import dagger.android.AndroidInjector;

public abstract class VoiceHomeFragmentModule {

    public interface Subcomponent extends AndroidInjector<HomeChildFragment2> {
        abstract class Builder extends AndroidInjector.Builder<HomeChildFragment2> {
        }
    }
}
