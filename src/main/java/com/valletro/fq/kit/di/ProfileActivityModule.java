/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * ProfileActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.ProfileActivity;

import dagger.android.AndroidInjector;

public abstract class ProfileActivityModule {

    public interface Subcomponent extends AndroidInjector<ProfileActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }
}
