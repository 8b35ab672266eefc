/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * RechargeActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.RechargeActivity;

import dagger.android.AndroidInjector;

public abstract class RechargeActivityModule {

    public interface Subcomponent extends AndroidInjector<RechargeActivity> {
        abstract class Builder extends AndroidInjector.Builder<RechargeActivity> {
        }
    }
}
