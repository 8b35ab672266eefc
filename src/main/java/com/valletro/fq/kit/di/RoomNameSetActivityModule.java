/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for RoomNameSetActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomNameSetActivity;

import dagger.android.AndroidInjector;

public abstract class RoomNameSetActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomNameSetActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomNameSetActivity> {
        }
    }
}
