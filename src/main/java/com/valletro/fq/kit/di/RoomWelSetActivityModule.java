/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RoomWelSetActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomWelSetActivity;

import dagger.android.AndroidInjector;

public abstract class RoomWelSetActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomWelSetActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomWelSetActivity> {
        }
    }
}
