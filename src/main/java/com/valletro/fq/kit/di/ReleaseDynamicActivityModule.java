/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for ReleaseDynamicActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;

import dagger.android.AndroidInjector;

public abstract class ReleaseDynamicActivityModule {

    public interface Subcomponent extends AndroidInjector<ReleaseDynamicActivity> {
        abstract class Builder extends AndroidInjector.Builder<ReleaseDynamicActivity> {
        }
    }
}
