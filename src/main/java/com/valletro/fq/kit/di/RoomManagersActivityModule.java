/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for RoomManagersActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomManagersActivity;

import dagger.android.AndroidInjector;

public abstract class RoomManagersActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomManagersActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomManagersActivity> {
        }
    }
}
