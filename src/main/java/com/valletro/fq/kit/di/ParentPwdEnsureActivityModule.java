/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for ParentPwdEnsureActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.ParentPwdEnsureActivity;

import dagger.android.AndroidInjector;

public abstract class ParentPwdEnsureActivityModule {

    public interface Subcomponent extends AndroidInjector<ParentPwdEnsureActivity> {
        abstract class Builder extends AndroidInjector.Builder<ParentPwdEnsureActivity> {
        }
    }
}
