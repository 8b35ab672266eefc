/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RoomRankActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomRankActivity;

import dagger.android.AndroidInjector;

public abstract class RoomRankActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomRankActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomRankActivity> {
        }
    }
}
