/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for ParentPwdInputActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.ParentPwdInputActivity;

import dagger.android.AndroidInjector;

public abstract class ParentPwdInputActivityModule {

    public interface Subcomponent extends AndroidInjector<ParentPwdInputActivity> {
        abstract class Builder extends AndroidInjector.Builder<ParentPwdInputActivity> {
        }
    }
}
