/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * SayHelloActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.app.im.activity.SayHelloActivity;

import dagger.android.AndroidInjector;

public abstract class SayHelloActivityModule {

    public interface Subcomponent extends AndroidInjector<SayHelloActivity> {
        abstract class Builder extends AndroidInjector.Builder<SayHelloActivity> {
        }
    }
}
