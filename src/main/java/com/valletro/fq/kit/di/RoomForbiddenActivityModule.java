/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for RoomForbiddenActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomForbiddenActivity;

import dagger.android.AndroidInjector;

public abstract class RoomForbiddenActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomForbiddenActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomForbiddenActivity> {
        }
    }
}
