/*
 * Declares a Dagger Android subcomponent and abstract builder creating an AndroidInjector for
 * VipActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.VipActivity;

import dagger.android.AndroidInjector;

public abstract class VipActivityModule {

    public interface Subcomponent extends AndroidInjector<VipActivity> {
        abstract class Builder extends AndroidInjector.Builder<VipActivity> {
        }
    }
}
