/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for RoomModeSetActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomModeSetActivity;

import dagger.android.AndroidInjector;

public abstract class RoomModeSetActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomModeSetActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomModeSetActivity> {
        }
    }
}
