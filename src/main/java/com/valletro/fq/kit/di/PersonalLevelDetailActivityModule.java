/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for the PersonalLevelDetailActivity screen.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.PersonalLevelDetailActivity;

import dagger.android.AndroidInjector;

public abstract class PersonalLevelDetailActivityModule {

    public interface Subcomponent extends AndroidInjector<PersonalLevelDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<PersonalLevelDetailActivity> {
        }
    }
}
