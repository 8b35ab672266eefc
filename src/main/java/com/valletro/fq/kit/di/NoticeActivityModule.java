/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * NoticeActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.app.im.activity.NoticeActivity;

import dagger.android.AndroidInjector;

public abstract class NoticeActivityModule {

    public interface Subcomponent extends AndroidInjector<NoticeActivity> {
        abstract class Builder extends AndroidInjector.Builder<NoticeActivity> {
        }
    }
}
