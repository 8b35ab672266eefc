/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for PresentWallActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.PresentWallActivity;

import dagger.android.AndroidInjector;

public abstract class PresentWallActivityModule {

    public interface Subcomponent extends AndroidInjector<PresentWallActivity> {
        abstract class Builder extends AndroidInjector.Builder<PresentWallActivity> {
        }
    }
}
