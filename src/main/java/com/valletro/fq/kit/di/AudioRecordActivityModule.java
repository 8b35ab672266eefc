/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for AudioRecordActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.dynamic.view.AudioRecord.AudioRecordActivity;

import dagger.android.AndroidInjector;

public abstract class AudioRecordActivityModule {

    public interface Subcomponent extends AndroidInjector<AudioRecordActivity> {
        abstract class Builder extends AndroidInjector.Builder<AudioRecordActivity> {
        }
    }
}
