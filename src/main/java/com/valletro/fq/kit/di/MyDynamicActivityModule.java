/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * MyDynamicActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.dynamic.activity.MyDynamicActivity;

import dagger.android.AndroidInjector;

public abstract class MyDynamicActivityModule {

    public interface Subcomponent extends AndroidInjector<MyDynamicActivity> {
        abstract class Builder extends AndroidInjector.Builder<MyDynamicActivity> {
        }
    }
}
