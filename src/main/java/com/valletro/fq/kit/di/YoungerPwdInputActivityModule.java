/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for YoungerPwdInputActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.YoungerPwdInputActivity;

import dagger.android.AndroidInjector;

public abstract class YoungerPwdInputActivityModule {

    public interface Subcomponent extends AndroidInjector<YoungerPwdInputActivity> {
        abstract class Builder extends AndroidInjector.Builder<YoungerPwdInputActivity> {
        }
    }
}
