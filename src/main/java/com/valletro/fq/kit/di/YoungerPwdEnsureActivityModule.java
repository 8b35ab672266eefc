/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for the YoungerPwdEnsureActivity screen.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.YoungerPwdEnsureActivity;

import dagger.android.AndroidInjector;

public abstract class YoungerPwdEnsureActivityModule {

    public interface Subcomponent extends AndroidInjector<YoungerPwdEnsureActivity> {
        abstract class Builder extends AndroidInjector.Builder<YoungerPwdEnsureActivity> {
        }
    }
}
