/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RoomCreateActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomCreateActivity;

import dagger.android.AndroidInjector;

public abstract class RoomCreateActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomCreateActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomCreateActivity> {
        }
    }
}
