/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for DynamicMsgActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.app.im.activity.DynamicMsgActivity;

import dagger.android.AndroidInjector;

public abstract class DynamicMsgActivityModule {

    public interface Subcomponent extends AndroidInjector<DynamicMsgActivity> {
        abstract class Builder extends AndroidInjector.Builder<DynamicMsgActivity> {
        }
    }
}
