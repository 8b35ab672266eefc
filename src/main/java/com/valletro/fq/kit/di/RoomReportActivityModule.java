/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RoomReportActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.voice.activity.RoomReportActivity;

import dagger.android.AndroidInjector;

public abstract class RoomReportActivityModule {

    public interface Subcomponent extends AndroidInjector<RoomReportActivity> {
        abstract class Builder extends AndroidInjector.Builder<RoomReportActivity> {
        }
    }
}
