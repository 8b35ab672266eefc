/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for NoticeDetailActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.app.im.activity.NoticeDetailActivity;

import dagger.android.AndroidInjector;

public abstract class NoticeDetailActivityModule {

    public interface Subcomponent extends AndroidInjector<NoticeDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<NoticeDetailActivity> {
        }
    }
}
