/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * UndercoverActivity.
 */
package com.valletro.fq.kit.di;

import com.example.game.activity.UndercoverActivity;

import dagger.android.AndroidInjector;

public abstract class UndercoverActivityModule {

    public interface Subcomponent extends AndroidInjector<UndercoverActivity> {
        abstract class Builder extends AndroidInjector.Builder<UndercoverActivity> {
        }
    }
}
