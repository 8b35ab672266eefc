/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RoomSetActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomSetActivity;

import dagger.android.AndroidInjector;

public abstract class RoomSetActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomSetActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomSetActivity> {
        }
    }
}
