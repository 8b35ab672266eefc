/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * SettingActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {

    public interface Subcomponent extends AndroidInjector<SettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
