/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for ProfileEditActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.ProfileEditActivity;

import dagger.android.AndroidInjector;

public abstract class ProfileEditActivityModule {

    public interface Subcomponent extends AndroidInjector<ProfileEditActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProfileEditActivity> {
        }
    }
}
