/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * VisitorsActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.VisitorsActivity;

import dagger.android.AndroidInjector;

public abstract class VisitorsActivityModule {

    public interface Subcomponent extends AndroidInjector<VisitorsActivity> {
        abstract class Builder extends AndroidInjector.Builder<VisitorsActivity> {
        }
    }
}
