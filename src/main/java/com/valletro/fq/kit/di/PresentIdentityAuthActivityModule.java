/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for the PresentIdentityAuthActivity screen.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.PresentIdentityAuthActivity;

import dagger.android.AndroidInjector;

public abstract class PresentIdentityAuthActivityModule {

    public interface Subcomponent extends AndroidInjector<PresentIdentityAuthActivity> {
        abstract class Builder extends AndroidInjector.Builder<PresentIdentityAuthActivity> {
        }
    }
}
