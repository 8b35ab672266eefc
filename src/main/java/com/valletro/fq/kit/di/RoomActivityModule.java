/*
 * Declares a Dagger Android subcomponent and abstract builder creating an AndroidInjector for
 * RoomActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomActivity;

import dagger.android.AndroidInjector;

public abstract class RoomActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomActivity> {
        }
    }
}
